/*
 * Holds direct references to the views of the profile edit layout, so callers can reach each input
 * field, title, container and button without looking them up. An instance comes from one of the
 * inflate methods, which build the view tree and pass its root to bind, or from calling bind on a
 * tree that is already inflated. bind finds each required view by ID in a fixed order. It then
 * either passes them all to the private constructor or throws, naming the first one it could not
 * find. Once built, the object only hands out the references it was given and holds no other
 * state.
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

public final class FragmentProfileBottomEditBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContactContainer;

  /**
   * Differs from the RadioGroup field genderContainer only by letter case. The two map to separate
   * R.id entries, so a rename of either in the layout must keep them distinct.
   */
  @NonNull
  public final ConstraintLayout GenderContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout btnSave;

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
   * A RadioGroup rather than a layout. The three gender RadioButton fields below are not read from
   * this group; bind looks each one up by its own ID under the root.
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
   * Typed as the third-party SmartMaterialSpinner, so the layout must declare that widget class
   * under this ID, or the assignment in bind fails.
   */
  @NonNull
  public final SmartMaterialSpinner spinnerGender;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it; each reference is stored as given.
   */
  private FragmentProfileBottomEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContactContainer, @NonNull ConstraintLayout GenderContainer,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout btnSave,
      @NonNull TextInputEditText contact, @NonNull TextInputLayout contactInputContainer,
      @NonNull TextView contactTitle, @NonNull ConstraintLayout dateOfBirthContainer,
      @NonNull TextInputLayout dateOfBirthInputContainer, @NonNull TextInputEditText dob,
      @NonNull ConstraintLayout fullNameContainer, @NonNull TextView fullNameTitle,
      @NonNull RadioGroup genderContainer, @NonNull RadioButton genderFemale,
      @NonNull RadioButton genderMale, @NonNull RadioButton genderOther,
      @NonNull TextView genderTitle, @NonNull TextView identityTitle,
      @NonNull TextView interestTitle, @NonNull TextInputEditText location,
      @NonNull ConstraintLayout locationContainer,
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
    // Returns the same root view that was passed to bind, not a new view, so this is what callers
    // attach to a window or container.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here so that it happens below only when asked. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_bottom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBottomEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id set to the first view that was not found, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.ContactContainer;
      // findChildViewById searches the views under rootView. Its result is assigned through a
      // generic type, so a view with this ID but a different class fails here with a
      // ClassCastException, not a null.
      ConstraintLayout ContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (ContactContainer == null) {
        break missingId;
      }

      // A null at any step means no view under rootView carries that ID; breaking out skips every
      // later lookup.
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

      // For example, if ContactContainer through fullNameTitle are all found but nothing has
      // R.id.genderContainer, the break here leaves id equal to R.id.genderContainer. The later
      // lookups, starting with genderFemale, never run.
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

      // If the layout uses a plain Spinner under this ID instead, this line throws a
      // ClassCastException, not the missing-view exception below.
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

      // Reached only when all 27 lookups above returned non-null. The root is cast to
      // ConstraintLayout, so a layout with a different root class fails here. The arguments must
      // stay in the constructor's order, and same-typed neighbours such as genderFemale and
      // genderMale would compile if swapped.
      return new FragmentProfileBottomEditBinding((ConstraintLayout) rootView, ContactContainer,
          GenderContainer, btnClose, btnSave, contact, contactInputContainer, contactTitle,
          dateOfBirthContainer, dateOfBirthInputContainer, dob, fullNameContainer, fullNameTitle,
          genderContainer, genderFemale, genderMale, genderOther, genderTitle, identityTitle,
          interestTitle, location, locationContainer, locationInputContainer, locationTitle,
          sexualityContainer, spinnerGender, username, usernameInputContainer);
    }
    // getResources().getResourceName converts the numeric ID into a name of the form
    // package:id/entry. In the genderContainer example above, the message ends with
    // id/genderContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that calls bind and wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
