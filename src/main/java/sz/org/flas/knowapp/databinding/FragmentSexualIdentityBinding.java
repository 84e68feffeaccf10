/*
 * Binds the sexual-identity fragment layout: its nineteen required child views, among them two
 * RecyclerViews and several ConstraintLayout containers, become final fields read directly by
 * callers. The two inflate methods create the view tree from the layout resource and pass it to
 * bind, and bind can also be called alone on a tree inflated by other means. bind looks each ID up
 * in a fixed order and builds an instance only after all nineteen succeed, so no field is ever
 * null; the first ID not found ends the search and throws.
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

public final class FragmentSexualIdentityBinding implements ViewBinding {
  /**
   * Top-level view of the layout as passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout identityHeader;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final TextView identityTitle;

  /**
   * Bound like every other field: if the layout has no view with this ID, bind throws, so callers
   * can use it without a null check.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView noSexualIdentitiesText;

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

  /**
   * One of two RecyclerViews here; this class only finds it, so any adapter or layout manager has
   * to be set by the caller.
   */
  @NonNull
  public final RecyclerView orientationsRecyclerview;

  @NonNull
  public final ConstraintLayout sexualContainer;

  @NonNull
  public final ConstraintLayout sexualHelperContainer;

  @NonNull
  public final TextView sexualHelperText;

  @NonNull
  public final ImageView sexualIdentityHelperIcon;

  @NonNull
  public final RecyclerView sexualityRecyclerview;

  @NonNull
  public final ConstraintLayout topicsContainer;

  /**
   * Private; the only caller is bind, which passes the views in the same order the fields are
   * declared.
   */
  private FragmentSexualIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout identityHeader, @NonNull ImageView identityIcon,
      @NonNull TextView identityTitle, @NonNull ImageView imageView6,
      @NonNull TextView noSexualIdentitiesText, @NonNull TextView noTopicsText,
      @NonNull ConstraintLayout orientationContainer,
      @NonNull ConstraintLayout orientationHeader,
      @NonNull ConstraintLayout orientationHelperContainer,
      @NonNull TextView orientationHelperText, @NonNull ImageView orientationIcon,
      @NonNull TextView orientationTitle, @NonNull RecyclerView orientationsRecyclerview,
      @NonNull ConstraintLayout sexualContainer,
      @NonNull ConstraintLayout sexualHelperContainer, @NonNull TextView sexualHelperText,
      @NonNull ImageView sexualIdentityHelperIcon, @NonNull RecyclerView sexualityRecyclerview,
      @NonNull ConstraintLayout topicsContainer) {
    this.rootView = rootView;
    this.identityHeader = identityHeader;
    this.identityIcon = identityIcon;
    this.identityTitle = identityTitle;
    this.imageView6 = imageView6;
    this.noSexualIdentitiesText = noSexualIdentitiesText;
    this.noTopicsText = noTopicsText;
    this.orientationContainer = orientationContainer;
    this.orientationHeader = orientationHeader;
    this.orientationHelperContainer = orientationHelperContainer;
    this.orientationHelperText = orientationHelperText;
    this.orientationIcon = orientationIcon;
    this.orientationTitle = orientationTitle;
    this.orientationsRecyclerview = orientationsRecyclerview;
    this.sexualContainer = sexualContainer;
    this.sexualHelperContainer = sexualHelperContainer;
    this.sexualHelperText = sexualHelperText;
    this.sexualIdentityHelperIcon = sexualIdentityHelperIcon;
    this.sexualityRecyclerview = sexualityRecyclerview;
    this.topicsContainer = topicsContainer;
  }

  /**
   * Lets code written against ViewBinding reach the root, typed here as ConstraintLayout rather
   * than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexualIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own width and height attributes from the resource are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexualIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_sexual_identity, parent, false);
    // Attaching separately keeps root pointing at the inflated layout itself rather than at
    // parent, which is what LayoutInflater returns when it attaches; a null parent with
    // attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexualIdentityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Every lookup below assigns id before searching, so on any break id names exactly the view
    // that was missing, and nothing after it has been tried.
    missingId: {
      id = R.id.identityHeader;
      // findChildViewById searches the views under rootView rather than rootView itself, and the
      // result is cast to the declared type, so a view of a different class under this ID fails
      // with ClassCastException, not with the missing-view error.
      ConstraintLayout identityHeader = ViewBindings.findChildViewById(rootView, id);
      if (identityHeader == null) {
        break missingId;
      }

      id = R.id.identityIcon;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.identityTitle;
      TextView identityTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.noSexualIdentitiesText;
      TextView noSexualIdentitiesText = ViewBindings.findChildViewById(rootView, id);
      if (noSexualIdentitiesText == null) {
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

      id = R.id.orientationsRecyclerview;
      RecyclerView orientationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orientationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.sexualContainer;
      ConstraintLayout sexualContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexualContainer == null) {
        break missingId;
      }

      id = R.id.sexualHelperContainer;
      ConstraintLayout sexualHelperContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexualHelperContainer == null) {
        break missingId;
      }

      id = R.id.sexualHelperText;
      TextView sexualHelperText = ViewBindings.findChildViewById(rootView, id);
      if (sexualHelperText == null) {
        break missingId;
      }

      id = R.id.sexualIdentityHelperIcon;
      ImageView sexualIdentityHelperIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexualIdentityHelperIcon == null) {
        break missingId;
      }

      id = R.id.sexualityRecyclerview;
      RecyclerView sexualityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sexualityRecyclerview == null) {
        break missingId;
      }

      id = R.id.topicsContainer;
      ConstraintLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new FragmentSexualIdentityBinding((ConstraintLayout) rootView, identityHeader,
          identityIcon, identityTitle, imageView6, noSexualIdentitiesText, noTopicsText,
          orientationContainer, orientationHeader, orientationHelperContainer,
          orientationHelperText, orientationIcon, orientationTitle, orientationsRecyclerview,
          sexualContainer, sexualHelperContainer, sexualHelperText, sexualIdentityHelperIcon,
          sexualityRecyclerview, topicsContainer);
    }
    // Example: if the tree holds the first six views but not orientationContainer, the block
    // breaks with id equal to R.id.orientationContainer, and getResourceName yields a name ending
    // in id/orientationContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
