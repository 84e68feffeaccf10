/*
 * Binds the views of the fragment_contacts layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods or hands an existing view tree to bind. Both routes end in bind, which looks up
 * all twenty-eight child views by ID and passes them to the private constructor. If any lookup
 * fails, no binding object is made and bind throws instead, so every field of a returned binding
 * refers to a found view. The top view of the layout must be a ConstraintLayout, and getRoot
 * returns it.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sz.org.flas.knowapp.R;

public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Top of the view tree. It is kept private and handed out only through getRoot, and bind fills
   * it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextInputEditText contact;

  @NonNull
  public final TextInputLayout contactInputContainer;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextInputLayout dateOfBirthInputContainer;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextView fullNameTitle;

  /**
   * bind fails unless the layout contains this RadioGroup, all three RadioButtons and
   * spinnerGender alike, because each of them is looked up as required.
   */
  @NonNull
  public final RadioGroup genderContainer;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioButton genderOther;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView identityTitle;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ConstraintLayout interestsSection;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final ImageView linkGallery;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final TextInputLayout locationInputContainer;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ConstraintLayout profilePictureSection;

  @NonNull
  public final ConstraintLayout profileSection;

  @NonNull
  public final TextView profileTitle;

  /**
   * The view with this ID must be a SmartMaterialSpinner, a class from a library rather than the
   * Android framework; otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerGender;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each view is stored unchanged.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSave, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextInputEditText contact, @NonNull TextInputLayout contactInputContainer,
      @NonNull TextView contactTitle, @NonNull TextInputLayout dateOfBirthInputContainer,
      @NonNull TextInputEditText dob, @NonNull TextView fullNameTitle,
      @NonNull RadioGroup genderContainer, @NonNull RadioButton genderFemale,
      @NonNull RadioButton genderMale, @NonNull RadioButton genderOther,
      @NonNull TextView genderTitle, @NonNull TextView identityTitle, @NonNull TextView interestTitle,
      @NonNull ConstraintLayout interestsSection, @NonNull ImageView linkBack,
      @NonNull ImageView linkGallery, @NonNull TextInputEditText location,
      @NonNull TextInputLayout locationInputContainer, @NonNull TextView locationTitle,
      @NonNull ConstraintLayout profilePictureSection, @NonNull ConstraintLayout profileSection,
      @NonNull TextView profileTitle, @NonNull SmartMaterialSpinner spinnerGender,
      @NonNull ImageView userAvatar, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameInputContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.constraintLayout6 = constraintLayout6;
    this.contact = contact;
    this.contactInputContainer = contactInputContainer;
    this.contactTitle = contactTitle;
    this.dateOfBirthInputContainer = dateOfBirthInputContainer;
    this.dob = dob;
    this.fullNameTitle = fullNameTitle;
    this.genderContainer = genderContainer;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.genderTitle = genderTitle;
    this.identityTitle = identityTitle;
    this.interestTitle = interestTitle;
    this.interestsSection = interestsSection;
    this.linkBack = linkBack;
    this.linkGallery = linkGallery;
    this.location = location;
    this.locationInputContainer = locationInputContainer;
    this.locationTitle = locationTitle;
    this.profilePictureSection = profilePictureSection;
    this.profileSection = profileSection;
    this.profileTitle = profileTitle;
    this.spinnerGender = spinnerGender;
    this.userAvatar = userAvatar;
    this.username = username;
    this.usernameInputContainer = usernameInputContainer;
  }

  /**
   * Returns the view bind received, narrowed to ConstraintLayout, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout params can be built for that container, but
   * always inflates with attach false and adds the view afterwards. With attach true,
   * LayoutInflater would return parent rather than the layout's own top view, which bind needs.
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes after the root
    // has already joined parent.
    return bind(root);
  }

  /**
   * Checks that rootView holds every required child and wraps them in a new binding. It inflates
   * nothing, so it also works on a tree inflated elsewhere, as long as that tree's top is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and break leaves
    // the block, id still names the missing view. Lookups run in a fixed order and stop at the
    // first gap: if both dob and username are absent, only dob is reported.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view has the ID.
      ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.contact;
      TextInputEditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactInputContainer;
      TextInputLayout contactInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInputContainer == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.dateOfBirthInputContainer;
      TextInputLayout dateOfBirthInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInputContainer == null) {
        break missingId;
      }

      id = R.id.dob;
      TextInputEditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.fullNameTitle;
      TextView fullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTitle == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      RadioGroup genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      RadioButton genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderMale;
      RadioButton genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderOther;
      RadioButton genderOther = ViewBindings.findChildViewById(rootView, id);
      if (genderOther == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.identityTitle;
      TextView identityTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.interestTitle;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.interestsSection;
      ConstraintLayout interestsSection = ViewBindings.findChildViewById(rootView, id);
      if (interestsSection == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.linkGallery;
      ImageView linkGallery = ViewBindings.findChildViewById(rootView, id);
      if (linkGallery == null) {
        break missingId;
      }

      id = R.id.location;
      TextInputEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationInputContainer;
      TextInputLayout locationInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationInputContainer == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.profilePictureSection;
      ConstraintLayout profilePictureSection = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureSection == null) {
        break missingId;
      }

      id = R.id.profileSection;
      ConstraintLayout profileSection = ViewBindings.findChildViewById(rootView, id);
      if (profileSection == null) {
        break missingId;
      }

      id = R.id.profileTitle;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.spinnerGender;
      SmartMaterialSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameInputContainer;
      TextInputLayout usernameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout, even though every child was found.
      return new FragmentContactsBinding((ConstraintLayout) rootView, btnSave, constraintLayout6,
          contact, contactInputContainer, contactTitle, dateOfBirthInputContainer, dob,
          fullNameTitle, genderContainer, genderFemale, genderMale, genderOther, genderTitle,
          identityTitle, interestTitle, interestsSection, linkBack, linkGallery, location,
          locationInputContainer, locationTitle, profilePictureSection, profileSection, profileTitle,
          spinnerGender, userAvatar, username, usernameInputContainer);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, for example
    // sz.org.flas.knowapp:id/dob, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
