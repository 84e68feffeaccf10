/*
 * Binds the four required views of the fragment_contraceptive_details layout to typed fields: a
 * header, its title, a back image and a WebView. Both inflate methods end in bind, which looks up
 * each view by ID. It builds the binding only when all four are found and otherwise throws, naming
 * the first missing ID.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class FragmentContraceptiveDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contraceptiveHeader;

  @NonNull
  public final TextView contraceptivesTitle;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final WebView termsWebView;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private FragmentContraceptiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contraceptiveHeader, @NonNull TextView contraceptivesTitle,
      @NonNull ImageView linkBack, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.contraceptiveHeader = contraceptiveHeader;
    this.contraceptivesTitle = contraceptivesTitle;
    this.linkBack = linkBack;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContraceptiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContraceptiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout's own top rather than parent. In that case parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_contraceptive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContraceptiveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contraceptiveHeader;
      ConstraintLayout contraceptiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (contraceptiveHeader == null) {
        break missingId;
      }

      id = R.id.contraceptivesTitle;
      TextView contraceptivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (contraceptivesTitle == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      // The view with this ID must be an android.webkit.WebView, or the assignment here throws
      // ClassCastException.
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new FragmentContraceptiveDetailsBinding((ConstraintLayout) rootView,
          contraceptiveHeader, contraceptivesTitle, linkBack, termsWebView);
    }
    // id still holds the ID of the lookup that returned null, since each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
