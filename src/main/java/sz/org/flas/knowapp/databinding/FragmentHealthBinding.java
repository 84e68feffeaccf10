/*
 * Wraps the fragment_health layout, exposing only its root FrameLayout and no child views. inflate
 * builds the layout and passes its root to bind, which checks it for null and casts it.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sz.org.flas.knowapp.R;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHealthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same steps as the other bindings: parent only supplies layout params unless attachToParent
    // adds the root to it afterwards.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a non-null view of another
    // type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHealthBinding((FrameLayout) rootView);
  }
}
