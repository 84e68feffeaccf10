/*
 * Gives typed access to the views of fragment_service_details. inflate builds the tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * four children by id in a fixed order and either builds the binding or throws with the first id
 * it could not find, so every public field of a built binding is set.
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

/**
 * Typed handles to the four required children of fragment_service_details. The root must be a
 * ConstraintLayout for bind to succeed.
 */
public final class FragmentServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final WebView termsWebView;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private FragmentServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView linkBack, @NonNull ImageView serviceIcon, @NonNull TextView serviceTitle,
      @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.linkBack = linkBack;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by addView below, so the root's layout params still
    // come from the parent but the view is added once.
    View root = inflater.inflate(R.layout.fragment_service_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id holds the first of linkBack, serviceIcon, serviceTitle and termsWebView, in that
    // order, that was not found.
    missingId: {
      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      // The result is cast to WebView on assignment, so a termsWebView of another class throws
      // ClassCastException instead of taking the missing-view path.
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast then needs the layout's root element to
      // be a ConstraintLayout.
      return new FragmentServiceDetailsBinding((ConstraintLayout) rootView, linkBack, serviceIcon,
          serviceTitle, termsWebView);
    }
    // getResourceName turns the id into package:type/name, so a missing serviceIcon gives a
    // message ending in id/serviceIcon; since linkBack is checked first, a tree missing both names
    // only linkBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
