/*
 * Exposes the views of the dashboard_menu layout as typed final fields, so callers reach each view
 * directly instead of searching by id. Either inflate method builds the view tree and passes it to
 * bind. bind looks up eighteen child views in a fixed order and, only when every one is found,
 * hands them with the root to the private constructor. A missing id stops the lookups and throws
 * an exception naming that id, so a binding that is returned never holds a null field.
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
 * Instances exist only through bind, because the constructor is private; the fields are final and
 * are never reassigned after construction.
 */
public final class DashboardMenuBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and is read only through getRoot, which
   * returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under rootView by the R.id of the same name. The
   * declared type is checked when the lookup result is assigned, so a layout view with this id but
   * another class fails bind with a ClassCastException.
   */
  @NonNull
  public final ImageView aidsRibbon;

  @NonNull
  public final ImageView childCareIcon;

  @NonNull
  public final TextView childCareTitle;

  @NonNull
  public final ImageView contraceptiveIcon;

  @NonNull
  public final TextView contraceptivesTitle;

  @NonNull
  public final ImageView discussionsIcon;

  @NonNull
  public final TextView discussionsTitle;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView hivSTIsTitle;

  /**
   * These six fields are ConstraintLayout groups, not single widgets, and bind requires each of
   * them just as strictly as the icons and titles.
   */
  @NonNull
  public final ConstraintLayout linkChildCare;

  @NonNull
  public final ConstraintLayout linkContraceptives;

  @NonNull
  public final ConstraintLayout linkDiscussions;

  @NonNull
  public final ConstraintLayout linkHIVSTIs;

  @NonNull
  public final ConstraintLayout linkRelationships;

  @NonNull
  public final ConstraintLayout linkYourself;

  @NonNull
  public final ImageView relationshipsIcon;

  @NonNull
  public final TextView relationshipsTitle;

  @NonNull
  public final TextView yourselfTitle;

  /**
   * The parameters must stay in the same order as the arguments in bind's call. Many neighbouring
   * parameters share a type, such as ImageView or ConstraintLayout, so a swapped pair would still
   * compile and silently bind the wrong views.
   */
  private DashboardMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aidsRibbon,
      @NonNull ImageView childCareIcon, @NonNull TextView childCareTitle,
      @NonNull ImageView contraceptiveIcon, @NonNull TextView contraceptivesTitle,
      @NonNull ImageView discussionsIcon, @NonNull TextView discussionsTitle,
      @NonNull ImageView genderIcon, @NonNull TextView hivSTIsTitle,
      @NonNull ConstraintLayout linkChildCare, @NonNull ConstraintLayout linkContraceptives,
      @NonNull ConstraintLayout linkDiscussions, @NonNull ConstraintLayout linkHIVSTIs,
      @NonNull ConstraintLayout linkRelationships, @NonNull ConstraintLayout linkYourself,
      @NonNull ImageView relationshipsIcon, @NonNull TextView relationshipsTitle,
      @NonNull TextView yourselfTitle) {
    this.rootView = rootView;
    this.aidsRibbon = aidsRibbon;
    this.childCareIcon = childCareIcon;
    this.childCareTitle = childCareTitle;
    this.contraceptiveIcon = contraceptiveIcon;
    this.contraceptivesTitle = contraceptivesTitle;
    this.discussionsIcon = discussionsIcon;
    this.discussionsTitle = discussionsTitle;
    this.genderIcon = genderIcon;
    this.hivSTIsTitle = hivSTIsTitle;
    this.linkChildCare = linkChildCare;
    this.linkContraceptives = linkContraceptives;
    this.linkDiscussions = linkDiscussions;
    this.linkHIVSTIs = linkHIVSTIs;
    this.linkRelationships = linkRelationships;
    this.linkYourself = linkYourself;
    this.relationshipsIcon = relationshipsIcon;
    this.relationshipsTitle = relationshipsTitle;
    this.yourselfTitle = yourselfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and is not attached, so
   * the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static DashboardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params that suit its type. attachToRoot
    // is passed as false so that attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.dashboard_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Also accepts a tree that was inflated elsewhere, as long as its root is a ConstraintLayout and
   * it contains all eighteen ids.
   */
  @NonNull
  public static DashboardMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the throw below. The block ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      // The lookups run in alphabetical order of the field names. Only the first missing id is
      // reported: if both aidsRibbon and yourselfTitle are absent, the message names aidsRibbon
      // alone.
      id = R.id.aidsRibbon;
      ImageView aidsRibbon = ViewBindings.findChildViewById(rootView, id);
      if (aidsRibbon == null) {
        break missingId;
      }

      id = R.id.childCareIcon;
      ImageView childCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (childCareIcon == null) {
        break missingId;
      }

      id = R.id.childCareTitle;
      TextView childCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (childCareTitle == null) {
        break missingId;
      }

      id = R.id.contraceptiveIcon;
      ImageView contraceptiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (contraceptiveIcon == null) {
        break missingId;
      }

      id = R.id.contraceptivesTitle;
      TextView contraceptivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (contraceptivesTitle == null) {
        break missingId;
      }

      id = R.id.discussionsIcon;
      ImageView discussionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (discussionsIcon == null) {
        break missingId;
      }

      id = R.id.discussionsTitle;
      TextView discussionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussionsTitle == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.hivSTIsTitle;
      TextView hivSTIsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hivSTIsTitle == null) {
        break missingId;
      }

      id = R.id.linkChildCare;
      ConstraintLayout linkChildCare = ViewBindings.findChildViewById(rootView, id);
      if (linkChildCare == null) {
        break missingId;
      }

      id = R.id.linkContraceptives;
      ConstraintLayout linkContraceptives = ViewBindings.findChildViewById(rootView, id);
      if (linkContraceptives == null) {
        break missingId;
      }

      id = R.id.linkDiscussions;
      ConstraintLayout linkDiscussions = ViewBindings.findChildViewById(rootView, id);
      if (linkDiscussions == null) {
        break missingId;
      }

      id = R.id.linkHIVSTIs;
      ConstraintLayout linkHIVSTIs = ViewBindings.findChildViewById(rootView, id);
      if (linkHIVSTIs == null) {
        break missingId;
      }

      id = R.id.linkRelationships;
      ConstraintLayout linkRelationships = ViewBindings.findChildViewById(rootView, id);
      if (linkRelationships == null) {
        break missingId;
      }

      id = R.id.linkYourself;
      ConstraintLayout linkYourself = ViewBindings.findChildViewById(rootView, id);
      if (linkYourself == null) {
        break missingId;
      }

      id = R.id.relationshipsIcon;
      ImageView relationshipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationshipsIcon == null) {
        break missingId;
      }

      id = R.id.relationshipsTitle;
      TextView relationshipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationshipsTitle == null) {
        break missingId;
      }

      id = R.id.yourselfTitle;
      TextView yourselfTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourselfTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // of the wrong class would cause a ClassCastException.
      return new DashboardMenuBinding((ConstraintLayout) rootView, aidsRibbon, childCareIcon,
          childCareTitle, contraceptiveIcon, contraceptivesTitle, discussionsIcon,
          discussionsTitle, genderIcon, hivSTIsTitle, linkChildCare, linkContraceptives,
          linkDiscussions, linkHIVSTIs, linkRelationships, linkYourself, relationshipsIcon,
          relationshipsTitle, yourselfTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing genderIcon produces a
    // message ending in ":id/genderIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
