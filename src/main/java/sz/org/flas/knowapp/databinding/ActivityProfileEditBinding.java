/*
 * Inflates or binds the activity_profile_edit layout and keeps typed references to its root
 * ConstraintLayout and thirty child views: text inputs with their TextInputLayout wrappers, title
 * TextViews, section containers, a RadioGroup with three RadioButtons, a SmartMaterialSpinner,
 * helper views and the close and save controls. Both inflate overloads funnel into bind. bind
 * looks each view up by id in a fixed order and throws on the first that is missing, so a returned
 * binding has every field set. Callers use getRoot as the content view and read inputs through the
 * public fields.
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

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContactContainer;

  /**
   * Not the same view as genderContainer below: the two ids differ only in the case of the first
   * letter, and this one is a ConstraintLayout while the other is a RadioGroup. Mixing them up
   * compiles but touches the wrong view.
   */
  @NonNull
  public final ConstraintLayout GenderContainer;

  @NonNull
  public final ImageView btnClose;

  /**
   * The save control is a ConstraintLayout rather than a Button, so click handling is set on this
   * container.
   */
  @NonNull
  public final ConstraintLayout btnSave;

  /**
   * The text itself is read from this TextInputEditText; contactInputContainer is the
   * TextInputLayout that wraps it. dob, location and username follow the same pairing with their
   * own InputContainer fields.
   */
  @NonNull
  public final TextInputEditText contact;

  @NonNull
  public final TextInputLayout contactInputContainer;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final ConstraintLayout dateOfBirthContainer;

  @NonNull
  public final TextInputLayout dateOfBirthInputContainer;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final ConstraintLayout fullNameContainer;

  @NonNull
  public final TextView fullNameTitle;

  /**
   * Holds the three gender RadioButtons; the checked one is read through this group or through
   * each button's own field.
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
  public final ImageView helperIcon;

  @NonNull
  public final ConstraintLayout helperLayout;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView identityTitle;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextInputLayout locationInputContainer;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ConstraintLayout sexualityContainer;

  /**
   * Comes from the com.chivorn smartmaterialspinner library; its lookup in bind is typed the same
   * way as the platform views.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerGender;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Parameters follow the field order, with the two capitalised names first. The single call in
   * bind must pass the same order, or views of the same type could land in the wrong field without
   * any compile error.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContactContainer, @NonNull ConstraintLayout GenderContainer,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout btnSave,
      @NonNull TextInputEditText contact, @NonNull TextInputLayout contactInputContainer,
      @NonNull TextView contactTitle, @NonNull ConstraintLayout dateOfBirthContainer,
      @NonNull TextInputLayout dateOfBirthInputContainer, @NonNull TextInputEditText dob,
      @NonNull ConstraintLayout fullNameContainer, @NonNull TextView fullNameTitle,
      @NonNull RadioGroup genderContainer, @NonNull RadioButton genderFemale,
      @NonNull RadioButton genderMale, @NonNull RadioButton genderOther,
      @NonNull TextView genderTitle, @NonNull ImageView helperIcon,
      @NonNull ConstraintLayout helperLayout, @NonNull TextView helperText,
      @NonNull TextView identityTitle, @NonNull TextView interestTitle,
      @NonNull TextInputEditText location, @NonNull ConstraintLayout locationContainer,
      @NonNull TextInputLayout locationInputContainer, @NonNull TextView locationTitle,
      @NonNull ConstraintLayout sexualityContainer, @NonNull SmartMaterialSpinner spinnerGender,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameInputContainer) {
    this.rootView = rootView;
    this.ContactContainer = ContactContainer;
    this.GenderContainer = GenderContainer;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.contact = contact;
    this.contactInputContainer = contactInputContainer;
    this.contactTitle = contactTitle;
    this.dateOfBirthContainer = dateOfBirthContainer;
    this.dateOfBirthInputContainer = dateOfBirthInputContainer;
    this.dob = dob;
    this.fullNameContainer = fullNameContainer;
    this.fullNameTitle = fullNameTitle;
    this.genderContainer = genderContainer;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.genderTitle = genderTitle;
    this.helperIcon = helperIcon;
    this.helperLayout = helperLayout;
    this.helperText = helperText;
    this.identityTitle = identityTitle;
    this.interestTitle = interestTitle;
    this.location = location;
    this.locationContainer = locationContainer;
    this.locationInputContainer = locationInputContainer;
    this.locationTitle = locationTitle;
    this.sexualityContainer = sexualityContainer;
    this.spinnerGender = spinnerGender;
    this.username = username;
    this.usernameInputContainer = usernameInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching happens
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    // Each of the thirty lookups sets id before searching, so after a break id names exactly the
    // view that failed and none of the later ones is tried.
    missingId: {
      id = R.id.ContactContainer;
      ConstraintLayout ContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (ContactContainer == null) {
        break missingId;
      }

      id = R.id.GenderContainer;
      ConstraintLayout GenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (GenderContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ConstraintLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.dateOfBirthContainer;
      ConstraintLayout dateOfBirthContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthContainer == null) {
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

      id = R.id.fullNameContainer;
      ConstraintLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContainer == null) {
        break missingId;
      }

      id = R.id.fullNameTitle;
      TextView fullNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTitle == null) {
        break missingId;
      }

      // R.id.genderContainer is the RadioGroup; R.id.GenderContainer was checked earlier for the
      // ConstraintLayout.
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

      id = R.id.helperIcon;
      ImageView helperIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperIcon == null) {
        break missingId;
      }

      id = R.id.helperLayout;
      ConstraintLayout helperLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperLayout == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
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

      id = R.id.location;
      TextInputEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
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

      id = R.id.sexualityContainer;
      ConstraintLayout sexualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexualityContainer == null) {
        break missingId;
      }

      // The generic findChildViewById result is assigned straight to the library spinner type. A
      // view with this id but another class would fail with a cast error, not with the
      // missing-view message.
      id = R.id.spinnerGender;
      SmartMaterialSpinner spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout. It runs only after
      // all thirty lookups have passed, so a missing child is reported before any root-type
      // problem.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, ContactContainer,
          GenderContainer, btnClose, btnSave, contact, contactInputContainer, contactTitle,
          dateOfBirthContainer, dateOfBirthInputContainer, dob, fullNameContainer, fullNameTitle,
          genderContainer, genderFemale, genderMale, genderOther, genderTitle, helperIcon,
          helperLayout, helperText, identityTitle, interestTitle, location, locationContainer,
          locationInputContainer, locationTitle, sexualityContainer, spinnerGender, username,
          usernameInputContainer);
    }
    // If both dob and username were missing, only dob would be reported, because it is checked
    // first; the message gives the resource name in package:id/dob form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
