/*
 * Builds a typed holder for the views of the fragment_child_care layout: an orientation section
 * with header, icon, title and helper text, a topics container with a list and an empty-state
 * text, and one image. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up ten child views by ID in a fixed order and, only when all are found, passes them to the
 * private constructor. Otherwise it throws naming the first missing ID.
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

/**
 * Instances come only from bind through the private constructor, so each public field refers to a
 * view that bind found in the root's tree.
 */
public final class FragmentChildCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView noTopicsText;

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

  @NonNull
  public final RecyclerView pregnancyRecyclerview;

  @NonNull
  public final ConstraintLayout topicsContainer;

  /**
   * Stores the references as given. Non-nullness is guaranteed by bind's checks, not by this
   * constructor.
   */
  private FragmentChildCareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull TextView noTopicsText, @NonNull ConstraintLayout orientationContainer,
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
  public static FragmentChildCareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. It is done on the next lines, so the value passed
    // to bind is always the layout root. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_child_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's root, a ConstraintLayout, and must contain all ten IDs
   * checked below.
   */
  @NonNull
  public static FragmentChildCareBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each step records its ID in id before the lookup, so a break leaves id set to the ID that
    // failed. Example: if orientationHeader is missing, imageView6 through orientationContainer
    // pass, the block breaks at orientationHeader, and pregnancyRecyclerview and topicsContainer
    // are never searched.
    missingId: {
      id = R.id.imageView6;
      // A view that has the ID but a different class throws a ClassCastException here instead of
      // breaking out.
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

      // Runs only after all ten lookups return non-null. The root is cast last, so a root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      return new FragmentChildCareBinding((ConstraintLayout) rootView, imageView6, noTopicsText,
          orientationContainer, orientationHeader, orientationHelperContainer, orientationHelperText,
          orientationIcon, orientationTitle, pregnancyRecyclerview, topicsContainer);
    }
    // Turns the numeric ID into its resource name so the message names the view. The method then
    // throws and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
