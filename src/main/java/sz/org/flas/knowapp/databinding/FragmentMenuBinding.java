/*
 * Holds typed references to the views of the fragment_menu layout, so callers reach each menu row,
 * icon and title without their own findViewById calls. Control enters through either inflate
 * overload, which builds the view tree and passes its root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind finds every required child by ID and calls the
 * private constructor only when all lookups succeed, so every public field of a live instance is
 * non-null. The fields are final and set once, so each binding belongs to one inflated tree, and a
 * fresh inflation needs a fresh binding.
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
 * Implements ViewBinding so generic code can reach the inflated root through getRoot; instances
 * come only from bind, called directly or through either inflate overload.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept apart from the child fields because it is the view handed
   * to bind rather than one found beneath it; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icon and title views come in pairs, one pair per menu entry, each found under the root by the
   * ID of the same name; they are live references, so changing their text or image changes what
   * the menu shows.
   */
  @NonNull
  public final ImageView contraceptivesIcon;

  @NonNull
  public final TextView contraceptivesTitle;

  @NonNull
  public final ImageView discussionsIcon;

  @NonNull
  public final TextView discussionsTitle;

  @NonNull
  public final ImageView faqsIcon;

  @NonNull
  public final TextView faqsTitle;

  @NonNull
  public final ImageView infectionsIcon;

  @NonNull
  public final TextView infectionsTitle;

  /**
   * Unlike the other link fields, which are ConstraintLayout rows, this one is an ImageView, so
   * code that handles all link fields alike must allow for the different type.
   */
  @NonNull
  public final ImageView linkClose;

  /**
   * Each of these link rows is a ConstraintLayout found by the ID of the same name; bind fails if
   * any one of them is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout linkDiscussions;

  @NonNull
  public final ConstraintLayout linkFAQs;

  @NonNull
  public final ConstraintLayout linkInfections;

  @NonNull
  public final ConstraintLayout linkLogout;

  @NonNull
  public final ConstraintLayout linkPregnancy;

  @NonNull
  public final ConstraintLayout linkProfile;

  @NonNull
  public final ConstraintLayout linkRelationships;

  @NonNull
  public final ConstraintLayout linkSContraceptives;

  @NonNull
  public final ConstraintLayout linkSexualHealth;

  @NonNull
  public final ConstraintLayout linkTerms;

  @NonNull
  public final ConstraintLayout linkYourself;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTitle;

  /**
   * Single heading for the whole menu, looked up like the entries but with no matching icon.
   */
  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final ImageView pregnancyIcon;

  @NonNull
  public final TextView pregnancyTitle;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView relationshipsIcon;

  @NonNull
  public final TextView relationshipsTitle;

  @NonNull
  public final ImageView sexualHealthIcon;

  @NonNull
  public final TextView sexualHealthTitle;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final ImageView yourselfIcon;

  @NonNull
  public final TextView yourselfTitle;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null; the constructor stores the references without checks, and its
   * argument order must match the call in bind exactly, since many arguments share a type and a
   * swap would still compile.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contraceptivesIcon, @NonNull TextView contraceptivesTitle,
      @NonNull ImageView discussionsIcon, @NonNull TextView discussionsTitle,
      @NonNull ImageView faqsIcon, @NonNull TextView faqsTitle, @NonNull ImageView infectionsIcon,
      @NonNull TextView infectionsTitle, @NonNull ImageView linkClose,
      @NonNull ConstraintLayout linkDiscussions, @NonNull ConstraintLayout linkFAQs,
      @NonNull ConstraintLayout linkInfections, @NonNull ConstraintLayout linkLogout,
      @NonNull ConstraintLayout linkPregnancy, @NonNull ConstraintLayout linkProfile,
      @NonNull ConstraintLayout linkRelationships, @NonNull ConstraintLayout linkSContraceptives,
      @NonNull ConstraintLayout linkSexualHealth, @NonNull ConstraintLayout linkTerms,
      @NonNull ConstraintLayout linkYourself, @NonNull ImageView logoutIcon,
      @NonNull TextView logoutTitle, @NonNull TextView menuTitle, @NonNull ImageView pregnancyIcon,
      @NonNull TextView pregnancyTitle, @NonNull ImageView profileIcon,
      @NonNull TextView profileTitle, @NonNull ImageView relationshipsIcon,
      @NonNull TextView relationshipsTitle, @NonNull ImageView sexualHealthIcon,
      @NonNull TextView sexualHealthTitle, @NonNull ImageView termsIcon,
      @NonNull TextView termsTitle, @NonNull ImageView yourselfIcon,
      @NonNull TextView yourselfTitle) {
    this.rootView = rootView;
    this.contraceptivesIcon = contraceptivesIcon;
    this.contraceptivesTitle = contraceptivesTitle;
    this.discussionsIcon = discussionsIcon;
    this.discussionsTitle = discussionsTitle;
    this.faqsIcon = faqsIcon;
    this.faqsTitle = faqsTitle;
    this.infectionsIcon = infectionsIcon;
    this.infectionsTitle = infectionsTitle;
    this.linkClose = linkClose;
    this.linkDiscussions = linkDiscussions;
    this.linkFAQs = linkFAQs;
    this.linkInfections = linkInfections;
    this.linkLogout = linkLogout;
    this.linkPregnancy = linkPregnancy;
    this.linkProfile = linkProfile;
    this.linkRelationships = linkRelationships;
    this.linkSContraceptives = linkSContraceptives;
    this.linkSexualHealth = linkSexualHealth;
    this.linkTerms = linkTerms;
    this.linkYourself = linkYourself;
    this.logoutIcon = logoutIcon;
    this.logoutTitle = logoutTitle;
    this.menuTitle = menuTitle;
    this.pregnancyIcon = pregnancyIcon;
    this.pregnancyTitle = pregnancyTitle;
    this.profileIcon = profileIcon;
    this.profileTitle = profileTitle;
    this.relationshipsIcon = relationshipsIcon;
    this.relationshipsTitle = relationshipsTitle;
    this.sexualHealthIcon = sexualHealthIcon;
    this.sexualHealthTitle = sexualHealthTitle;
    this.termsIcon = termsIcon;
    this.termsTitle = termsTitle;
    this.yourselfIcon = yourselfIcon;
    this.yourselfTitle = yourselfTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; the cast in bind is what lets this
   * override narrow its return type from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout parameters declared on the root are
   * not applied until some container adds the view.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent is still passed so that the root's layout params are generated from it, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root even after it has been attached, so getRoot
    // returns the layout root, not the parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; the given view must itself be a ConstraintLayout,
   * because it is cast before being stored.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code,
    // while id still holds the resource ID that failed.
    missingId: {
      // Lookups run in this fixed order, which decides what is reported when several views are
      // absent: if both faqsIcon and linkTerms are missing, faqsIcon is checked first and is the
      // one named.
      id = R.id.contraceptivesIcon;
      ImageView contraceptivesIcon = ViewBindings.findChildViewById(rootView, id);
      if (contraceptivesIcon == null) {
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

      id = R.id.faqsIcon;
      ImageView faqsIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqsIcon == null) {
        break missingId;
      }

      id = R.id.faqsTitle;
      TextView faqsTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqsTitle == null) {
        break missingId;
      }

      id = R.id.infectionsIcon;
      ImageView infectionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (infectionsIcon == null) {
        break missingId;
      }

      id = R.id.infectionsTitle;
      TextView infectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (infectionsTitle == null) {
        break missingId;
      }

      id = R.id.linkClose;
      // The result is typed ImageView here, so a view of another type under this ID would fail
      // with a ClassCastException instead of the missing-view error.
      ImageView linkClose = ViewBindings.findChildViewById(rootView, id);
      if (linkClose == null) {
        break missingId;
      }

      id = R.id.linkDiscussions;
      ConstraintLayout linkDiscussions = ViewBindings.findChildViewById(rootView, id);
      if (linkDiscussions == null) {
        break missingId;
      }

      id = R.id.linkFAQs;
      ConstraintLayout linkFAQs = ViewBindings.findChildViewById(rootView, id);
      if (linkFAQs == null) {
        break missingId;
      }

      id = R.id.linkInfections;
      ConstraintLayout linkInfections = ViewBindings.findChildViewById(rootView, id);
      if (linkInfections == null) {
        break missingId;
      }

      id = R.id.linkLogout;
      ConstraintLayout linkLogout = ViewBindings.findChildViewById(rootView, id);
      if (linkLogout == null) {
        break missingId;
      }

      id = R.id.linkPregnancy;
      ConstraintLayout linkPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (linkPregnancy == null) {
        break missingId;
      }

      id = R.id.linkProfile;
      ConstraintLayout linkProfile = ViewBindings.findChildViewById(rootView, id);
      if (linkProfile == null) {
        break missingId;
      }

      id = R.id.linkRelationships;
      ConstraintLayout linkRelationships = ViewBindings.findChildViewById(rootView, id);
      if (linkRelationships == null) {
        break missingId;
      }

      id = R.id.linkSContraceptives;
      ConstraintLayout linkSContraceptives = ViewBindings.findChildViewById(rootView, id);
      if (linkSContraceptives == null) {
        break missingId;
      }

      id = R.id.linkSexualHealth;
      ConstraintLayout linkSexualHealth = ViewBindings.findChildViewById(rootView, id);
      if (linkSexualHealth == null) {
        break missingId;
      }

      id = R.id.linkTerms;
      ConstraintLayout linkTerms = ViewBindings.findChildViewById(rootView, id);
      if (linkTerms == null) {
        break missingId;
      }

      id = R.id.linkYourself;
      ConstraintLayout linkYourself = ViewBindings.findChildViewById(rootView, id);
      if (linkYourself == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutTitle;
      TextView logoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitle == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.pregnancyIcon;
      ImageView pregnancyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyIcon == null) {
        break missingId;
      }

      id = R.id.pregnancyTitle;
      TextView pregnancyTitle = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyTitle == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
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

      id = R.id.sexualHealthIcon;
      ImageView sexualHealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexualHealthIcon == null) {
        break missingId;
      }

      id = R.id.sexualHealthTitle;
      TextView sexualHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexualHealthTitle == null) {
        break missingId;
      }

      id = R.id.termsIcon;
      ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.termsTitle;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.yourselfIcon;
      ImageView yourselfIcon = ViewBindings.findChildViewById(rootView, id);
      if (yourselfIcon == null) {
        break missingId;
      }

      id = R.id.yourselfTitle;
      TextView yourselfTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourselfTitle == null) {
        break missingId;
      }

      // Reached only after all 35 child lookups returned non-null; the cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMenuBinding((ConstraintLayout) rootView, contraceptivesIcon,
          contraceptivesTitle, discussionsIcon, discussionsTitle, faqsIcon, faqsTitle,
          infectionsIcon, infectionsTitle, linkClose, linkDiscussions, linkFAQs, linkInfections,
          linkLogout, linkPregnancy, linkProfile, linkRelationships, linkSContraceptives,
          linkSexualHealth, linkTerms, linkYourself, logoutIcon, logoutTitle, menuTitle,
          pregnancyIcon, pregnancyTitle, profileIcon, profileTitle, relationshipsIcon,
          relationshipsTitle, sexualHealthIcon, sexualHealthTitle, termsIcon, termsTitle,
          yourselfIcon, yourselfTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry (for example
    // ending in id/linkTerms when that row is missing), so the message points at the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return; a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
