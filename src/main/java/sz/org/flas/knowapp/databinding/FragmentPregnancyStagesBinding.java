/*
 * Binds the fragment_pregnancy_stages layout to typed fields: an orientation section (container,
 * header, helper container and text, icon, title), a topics container with a RecyclerView and a
 * noTopicsText view, and imageView6. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also take a tree inflated elsewhere. bind finds the ten children by
 * ID in a fixed order and only then calls the private constructor, so an instance never has a null
 * field. A missing child instead ends in a NullPointerException that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class FragmentPregnancyStagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView noTopicsText;

  /**
   * Each orientation field is its own lookup from the same root, not from orientationContainer, so
   * it is found wherever it sits below the root.
   */
  @NonNull
  public final ConstraintLayout orientationContainer;

  @NonNull
  public final ConstraintLayout orientationHeader;

  @NonNull
  public final ConstraintLayout orientationHelperContainer;

  @NonNull
  public final TextView orientationHelperText;

  @NonNull
  public final ImageView orientationIcon;

  @NonNull
  public final TextView orientationTitle;

  /**
   * No adapter or layout manager is set here; the code using the binding must supply both.
   */
  @NonNull
  public final RecyclerView pregnancyRecyclerview;

  @NonNull
  public final ConstraintLayout topicsContainer;

  /**
   * Private, so only bind creates instances, after checking every argument; the four
   * ConstraintLayout arguments must stay in the same order as the call in bind, since swapping
   * them would still compile.
   */
  private FragmentPregnancyStagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView noTopicsText,
      @NonNull ConstraintLayout orientationContainer,
      @NonNull ConstraintLayout orientationHeader,
      @NonNull ConstraintLayout orientationHelperContainer,
      @NonNull TextView orientationHelperText, @NonNull ImageView orientationIcon,
      @NonNull TextView orientationTitle, @NonNull RecyclerView pregnancyRecyclerview,
      @NonNull ConstraintLayout topicsContainer) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.noTopicsText = noTopicsText;
    this.orientationContainer = orientationContainer;
    this.orientationHeader = orientationHeader;
    this.orientationHelperContainer = orientationHelperContainer;
    this.orientationHelperText = orientationHelperText;
    this.orientationIcon = orientationIcon;
    this.orientationTitle = orientationTitle;
    this.pregnancyRecyclerview = pregnancyRecyclerview;
    this.topicsContainer = topicsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyStagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnancyStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; the parent only supplies layout params
    // unless attachToParent is true, in which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pregnancy_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnancyStagesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // First in the lookup order, so if both imageView6 and topicsContainer are missing, the
      // error names imageView6.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.noTopicsText;
      TextView noTopicsText = ViewBindings.findChildViewById(rootView, id);
      if (noTopicsText == null) {
        break missingId;
      }

      id = R.id.orientationContainer;
      ConstraintLayout orientationContainer = ViewBindings.findChildViewById(rootView, id);
      if (orientationContainer == null) {
        break missingId;
      }

      id = R.id.orientationHeader;
      ConstraintLayout orientationHeader = ViewBindings.findChildViewById(rootView, id);
      if (orientationHeader == null) {
        break missingId;
      }

      id = R.id.orientationHelperContainer;
      ConstraintLayout orientationHelperContainer = ViewBindings.findChildViewById(rootView, id);
      if (orientationHelperContainer == null) {
        break missingId;
      }

      id = R.id.orientationHelperText;
      TextView orientationHelperText = ViewBindings.findChildViewById(rootView, id);
      if (orientationHelperText == null) {
        break missingId;
      }

      id = R.id.orientationIcon;
      ImageView orientationIcon = ViewBindings.findChildViewById(rootView, id);
      if (orientationIcon == null) {
        break missingId;
      }

      id = R.id.orientationTitle;
      TextView orientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (orientationTitle == null) {
        break missingId;
      }

      id = R.id.pregnancyRecyclerview;
      RecyclerView pregnancyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyRecyclerview == null) {
        break missingId;
      }

      id = R.id.topicsContainer;
      ConstraintLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type fails with a
      // ClassCastException after all ten lookups have passed.
      return new FragmentPregnancyStagesBinding((ConstraintLayout) rootView, imageView6,
          noTopicsText, orientationContainer, orientationHeader, orientationHelperContainer,
          orientationHelperText, orientationIcon, orientationTitle, pregnancyRecyclerview,
          topicsContainer);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/topicsContainer when that container is absent, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
