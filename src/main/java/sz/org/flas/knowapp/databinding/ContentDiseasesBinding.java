/*
 * Wraps the root of the content_diseases layout, which exposes no child views, so bind only
 * rejects null and casts the root to ConstraintLayout.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sz.org.flas.knowapp.R;

public final class ContentDiseasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentDiseasesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; addView attaches the view
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.content_diseases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDiseasesBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so null is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentDiseasesBinding((ConstraintLayout) rootView);
  }
}
