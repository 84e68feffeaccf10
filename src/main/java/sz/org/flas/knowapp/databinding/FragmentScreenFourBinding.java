/*
 * Gives typed access to the views of fragment_screen_four. inflate builds the tree detached,
 * attaches it to the parent only on request, and hands the root to bind. bind fetches six children
 * by id in a fixed order; it builds the binding only if every one is found, and otherwise throws
 * naming the first that is absent. bind can also be called directly on a tree inflated elsewhere.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

/**
 * Typed handles to the six required children of fragment_screen_four. The root must be a
 * ConstraintLayout for bind to succeed.
 */
public final class FragmentScreenFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout buttonNext;

  @NonNull
  public final ConstraintLayout buttonSkip;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentScreenFourBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ConstraintLayout buttonNext, @NonNull ConstraintLayout buttonSkip,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.constraintLayout3 = constraintLayout3;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by addView below, so the root is added at most once
    // and its layout params still come from the parent.
    View root = inflater.inflate(R.layout.fragment_screen_four, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id holds the first of appLogo, buttonNext, buttonSkip, constraintLayout3,
    // txtSubtitle and txtTitle, in that order, that was not found.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      // The found view is cast to ConstraintLayout on assignment, so a buttonNext of another class
      // throws ClassCastException rather than being reported as missing.
      ConstraintLayout buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // Checked after appLogo and buttonNext, so a tree missing buttonSkip and txtTitle names only
      // buttonSkip.
      id = R.id.buttonSkip;
      ConstraintLayout buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed and needs the layout's root element
      // to be a ConstraintLayout.
      return new FragmentScreenFourBinding((ConstraintLayout) rootView, appLogo, buttonNext,
          buttonSkip, constraintLayout3, txtSubtitle, txtTitle);
    }
    // getResourceName turns the numeric id into package:type/name, so a missing txtTitle yields a
    // message ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
