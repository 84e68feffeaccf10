/*
 * Holds typed references to the views of the fragment_growth layout, so callers need no id lookups
 * of their own. A caller gets an instance from inflate, which builds the layout and hands its root
 * to bind, or from bind on a view tree it already has. bind looks up nineteen required child views
 * by id in a fixed order and throws on the first one that is absent. On success every field is
 * final and non-null for the life of the object, and getRoot returns the top ConstraintLayout.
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

public final class FragmentGrowthBinding implements ViewBinding {
  /**
   * The view given to bind, kept under its ConstraintLayout type; unlike the child fields it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view found inside the root under the R.id of the same name;
   * since bind constructs only after every lookup succeeded, none is ever null.
   */
  @NonNull
  public final ConstraintLayout developmentContainer;

  @NonNull
  public final ConstraintLayout developmentHeader;

  @NonNull
  public final ConstraintLayout developmentHelperContainer;

  @NonNull
  public final ImageView developmentHelperIcon;

  @NonNull
  public final TextView developmentHelperText;

  @NonNull
  public final ImageView developmentIcon;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView developmentRecyclerview;

  @NonNull
  public final TextView developmentTitle;

  @NonNull
  public final ConstraintLayout growthContainer;

  @NonNull
  public final ConstraintLayout growthHeader;

  @NonNull
  public final ConstraintLayout growthHelperContainer;

  @NonNull
  public final TextView growthHelperText;

  @NonNull
  public final ImageView growthIcon;

  @NonNull
  public final RecyclerView growthRecyclerview;

  @NonNull
  public final TextView growthTitle;

  /**
   * Named as the layout's id stands; bind requires it exactly like every other view here.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView noDevelopmentText;

  @NonNull
  public final TextView noTopicsText;

  @NonNull
  public final ConstraintLayout topicsContainer;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already passed
   * its null check there.
   */
  private FragmentGrowthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout developmentContainer,
      @NonNull ConstraintLayout developmentHeader,
      @NonNull ConstraintLayout developmentHelperContainer,
      @NonNull ImageView developmentHelperIcon, @NonNull TextView developmentHelperText,
      @NonNull ImageView developmentIcon, @NonNull RecyclerView developmentRecyclerview,
      @NonNull TextView developmentTitle, @NonNull ConstraintLayout growthContainer,
      @NonNull ConstraintLayout growthHeader,
      @NonNull ConstraintLayout growthHelperContainer, @NonNull TextView growthHelperText,
      @NonNull ImageView growthIcon, @NonNull RecyclerView growthRecyclerview,
      @NonNull TextView growthTitle, @NonNull ImageView imageView6,
      @NonNull TextView noDevelopmentText, @NonNull TextView noTopicsText,
      @NonNull ConstraintLayout topicsContainer) {
    this.rootView = rootView;
    this.developmentContainer = developmentContainer;
    this.developmentHeader = developmentHeader;
    this.developmentHelperContainer = developmentHelperContainer;
    this.developmentHelperIcon = developmentHelperIcon;
    this.developmentHelperText = developmentHelperText;
    this.developmentIcon = developmentIcon;
    this.developmentRecyclerview = developmentRecyclerview;
    this.developmentTitle = developmentTitle;
    this.growthContainer = growthContainer;
    this.growthHeader = growthHeader;
    this.growthHelperContainer = growthHelperContainer;
    this.growthHelperText = growthHelperText;
    this.growthIcon = growthIcon;
    this.growthRecyclerview = growthRecyclerview;
    this.growthTitle = growthTitle;
    this.imageView6 = imageView6;
    this.noDevelopmentText = noDevelopmentText;
    this.noTopicsText = noTopicsText;
    this.topicsContainer = topicsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching by hand below means bind always receives the layout's own root, whereas
    // attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_growth, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest: with growthIcon and topicsContainer both gone, the message reports growthIcon.
      id = R.id.developmentContainer;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant carries the id.
      ConstraintLayout developmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (developmentContainer == null) {
        break missingId;
      }

      id = R.id.developmentHeader;
      ConstraintLayout developmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (developmentHeader == null) {
        break missingId;
      }

      id = R.id.developmentHelperContainer;
      ConstraintLayout developmentHelperContainer = ViewBindings.findChildViewById(rootView, id);
      if (developmentHelperContainer == null) {
        break missingId;
      }

      id = R.id.developmentHelperIcon;
      ImageView developmentHelperIcon = ViewBindings.findChildViewById(rootView, id);
      if (developmentHelperIcon == null) {
        break missingId;
      }

      id = R.id.developmentHelperText;
      TextView developmentHelperText = ViewBindings.findChildViewById(rootView, id);
      if (developmentHelperText == null) {
        break missingId;
      }

      id = R.id.developmentIcon;
      ImageView developmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (developmentIcon == null) {
        break missingId;
      }

      id = R.id.developmentRecyclerview;
      RecyclerView developmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (developmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.developmentTitle;
      TextView developmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (developmentTitle == null) {
        break missingId;
      }

      id = R.id.growthContainer;
      ConstraintLayout growthContainer = ViewBindings.findChildViewById(rootView, id);
      if (growthContainer == null) {
        break missingId;
      }

      id = R.id.growthHeader;
      ConstraintLayout growthHeader = ViewBindings.findChildViewById(rootView, id);
      if (growthHeader == null) {
        break missingId;
      }

      id = R.id.growthHelperContainer;
      ConstraintLayout growthHelperContainer = ViewBindings.findChildViewById(rootView, id);
      if (growthHelperContainer == null) {
        break missingId;
      }

      id = R.id.growthHelperText;
      TextView growthHelperText = ViewBindings.findChildViewById(rootView, id);
      if (growthHelperText == null) {
        break missingId;
      }

      id = R.id.growthIcon;
      ImageView growthIcon = ViewBindings.findChildViewById(rootView, id);
      if (growthIcon == null) {
        break missingId;
      }

      id = R.id.growthRecyclerview;
      RecyclerView growthRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (growthRecyclerview == null) {
        break missingId;
      }

      id = R.id.growthTitle;
      TextView growthTitle = ViewBindings.findChildViewById(rootView, id);
      if (growthTitle == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.noDevelopmentText;
      TextView noDevelopmentText = ViewBindings.findChildViewById(rootView, id);
      if (noDevelopmentText == null) {
        break missingId;
      }

      id = R.id.noTopicsText;
      TextView noTopicsText = ViewBindings.findChildViewById(rootView, id);
      if (noTopicsText == null) {
        break missingId;
      }

      id = R.id.topicsContainer;
      ConstraintLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentGrowthBinding((ConstraintLayout) rootView, developmentContainer,
          developmentHeader, developmentHelperContainer, developmentHelperIcon,
          developmentHelperText, developmentIcon, developmentRecyclerview, developmentTitle,
          growthContainer, growthHeader, growthHelperContainer, growthHelperText, growthIcon,
          growthRecyclerview, growthTitle, imageView6, noDevelopmentText, noTopicsText,
          topicsContainer);
    }
    // Reached only through a break, since a full run returns inside the block; getResourceName
    // turns the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
