/*
 * Binds each child view of the fragment_profile layout to a typed, final field so calling code can
 * reach those views without its own id lookups. The two inflate methods build the view tree from
 * that layout and pass its root to bind, which can also wrap a tree inflated elsewhere. bind looks
 * up all 37 child views by id in one fixed order and hands them, with the root, to the private
 * constructor, so a binding exists only when every view was found. The first missing id ends the
 * lookups with a NullPointerException naming it, and the root must be a ConstraintLayout because
 * bind casts it.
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
 * Instances come only from bind, since the sole constructor is private; once built, a binding
 * holds the same view objects for its whole life because every field is final.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The layout's root view itself, which bind receives as its argument rather than finding by
     * id; it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field below holds the descendant whose id has the same name as the field;
     * bind has already checked that it is non-null and of the declared class before the
     * constructor runs.
     */
    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout contactContainer;

    @NonNull
    public final ImageView contactEdit;

    @NonNull
    public final ImageView contactIcon;

    @NonNull
    public final ConstraintLayout dateOfBirthContainer;

    @NonNull
    public final ImageView dateOfBirthEdit;

    @NonNull
    public final ImageView dateOfBirthIcon;

    /**
     * fullName and userFullName are two separate TextViews with separate ids, and bind requires
     * both; the same holds for settings and settingsTitle.
     */
    @NonNull
    public final TextView fullName;

    @NonNull
    public final ConstraintLayout fullNameContainer;

    @NonNull
    public final ImageView fullNameEdit;

    @NonNull
    public final ImageView fullNameIcon;

    @NonNull
    public final ConstraintLayout genderContainer;

    @NonNull
    public final ImageView genderEdit;

    @NonNull
    public final ImageView genderIcon;

    @NonNull
    public final ImageView linkBack;

    @NonNull
    public final ImageView linkGallery;

    @NonNull
    public final TextView location;

    @NonNull
    public final ConstraintLayout locationContainer;

    @NonNull
    public final ImageView locationEdit;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ConstraintLayout profilePictureSection;

    @NonNull
    public final TextView profileTitle;

    @NonNull
    public final TextView settings;

    @NonNull
    public final ConstraintLayout settingsContainer;

    @NonNull
    public final ImageView settingsEdit;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final TextView settingsTitle;

    @NonNull
    public final ConstraintLayout sexualityContainer;

    @NonNull
    public final ImageView sexualityEdit;

    @NonNull
    public final ImageView sexualityIcon;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userContact;

    @NonNull
    public final TextView userDateOfBirth;

    @NonNull
    public final TextView userFullName;

    @NonNull
    public final TextView userGender;

    @NonNull
    public final TextView userSexuality;

    @NonNull
    public final TextView username;

    /**
     * Takes the root first and then the 37 children in the same order bind passes them. Many
     * parameters share a type, so swapping two of them in either list would still compile but put
     * the wrong view in a field; the two lists have to be changed together.
     */
    private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout contactContainer,
            @NonNull ImageView contactEdit,
            @NonNull ImageView contactIcon,
            @NonNull ConstraintLayout dateOfBirthContainer,
            @NonNull ImageView dateOfBirthEdit,
            @NonNull ImageView dateOfBirthIcon,
            @NonNull TextView fullName,
            @NonNull ConstraintLayout fullNameContainer,
            @NonNull ImageView fullNameEdit,
            @NonNull ImageView fullNameIcon,
            @NonNull ConstraintLayout genderContainer,
            @NonNull ImageView genderEdit,
            @NonNull ImageView genderIcon,
            @NonNull ImageView linkBack,
            @NonNull ImageView linkGallery,
            @NonNull TextView location,
            @NonNull ConstraintLayout locationContainer,
            @NonNull ImageView locationEdit,
            @NonNull ImageView locationIcon,
            @NonNull ConstraintLayout profilePictureSection,
            @NonNull TextView profileTitle,
            @NonNull TextView settings,
            @NonNull ConstraintLayout settingsContainer,
            @NonNull ImageView settingsEdit,
            @NonNull ImageView settingsIcon,
            @NonNull TextView settingsTitle,
            @NonNull ConstraintLayout sexualityContainer,
            @NonNull ImageView sexualityEdit,
            @NonNull ImageView sexualityIcon,
            @NonNull ImageView userAvatar,
            @NonNull TextView userContact,
            @NonNull TextView userDateOfBirth,
            @NonNull TextView userFullName,
            @NonNull TextView userGender,
            @NonNull TextView userSexuality,
            @NonNull TextView username) {
        // Each argument is stored as given, with no checks of its own; the children reaching here
        // have already been checked non-null by bind.
        this.rootView = rootView;
        this.constraintLayout6 = constraintLayout6;
        this.contactContainer = contactContainer;
        this.contactEdit = contactEdit;
        this.contactIcon = contactIcon;
        this.dateOfBirthContainer = dateOfBirthContainer;
        this.dateOfBirthEdit = dateOfBirthEdit;
        this.dateOfBirthIcon = dateOfBirthIcon;
        this.fullName = fullName;
        this.fullNameContainer = fullNameContainer;
        this.fullNameEdit = fullNameEdit;
        this.fullNameIcon = fullNameIcon;
        this.genderContainer = genderContainer;
        this.genderEdit = genderEdit;
        this.genderIcon = genderIcon;
        this.linkBack = linkBack;
        this.linkGallery = linkGallery;
        this.location = location;
        this.locationContainer = locationContainer;
        this.locationEdit = locationEdit;
        this.locationIcon = locationIcon;
        this.profilePictureSection = profilePictureSection;
        this.profileTitle = profileTitle;
        this.settings = settings;
        this.settingsContainer = settingsContainer;
        this.settingsEdit = settingsEdit;
        this.settingsIcon = settingsIcon;
        this.settingsTitle = settingsTitle;
        this.sexualityContainer = sexualityContainer;
        this.sexualityEdit = sexualityEdit;
        this.sexualityIcon = sexualityIcon;
        this.userAvatar = userAvatar;
        this.userContact = userContact;
        this.userDateOfBirth = userDateOfBirth;
        this.userFullName = userFullName;
        this.userGender = userGender;
        this.userSexuality = userSexuality;
        this.username = username;
    }

    /**
     * Returns the exact view passed to bind, so a caller that hands this root to a host gets the
     * tree whose children these fields point to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root's layout parameters are
     * not resolved against any parent and the new tree is left unattached.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment it would return the
        // parent instead of the layout's root, and bind would then search and cast the wrong view.
        // Passing parent here still lets the inflater build layout parameters for the root from
        // it.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can throw here if the inflated layout lacks one of the required ids, so inflate
        // passes that failure straight on to its caller.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout, not only one built by inflate.
     * findChildViewById looks among the root's descendants, so the root's own id is never checked.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A labeled block serves as a shared error path: each failed lookup breaks out of it past
        // the return, leaving id set to the view that was not found, and the code after the block
        // turns that id into the exception.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.constraintLayout6;
            // findChildViewById is generic, so the returned view is cast to the variable's type; a
            // view with this id but of another class would raise ClassCastException here rather
            // than the missing-view error.
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.contactContainer;
            ConstraintLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
            if (contactContainer == null) {
                break missingId;
            }

            // Example of the failure path: if the layout has constraintLayout6 and
            // contactContainer but no contactEdit, id is set to R.id.contactEdit, the lookup
            // returns null, and the break skips every later lookup, so the exception names
            // contactEdit even if other views are also absent.
            id = R.id.contactEdit;
            ImageView contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = R.id.contactIcon;
            ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactIcon == null) {
                break missingId;
            }

            id = R.id.dateOfBirthContainer;
            ConstraintLayout dateOfBirthContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthContainer == null) {
                break missingId;
            }

            id = R.id.dateOfBirthEdit;
            ImageView dateOfBirthEdit = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthEdit == null) {
                break missingId;
            }

            id = R.id.dateOfBirthIcon;
            ImageView dateOfBirthIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateOfBirthIcon == null) {
                break missingId;
            }

            id = R.id.fullName;
            TextView fullName = ViewBindings.findChildViewById(rootView, id);
            if (fullName == null) {
                break missingId;
            }

            id = R.id.fullNameContainer;
            ConstraintLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullNameContainer == null) {
                break missingId;
            }

            id = R.id.fullNameEdit;
            ImageView fullNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (fullNameEdit == null) {
                break missingId;
            }

            id = R.id.fullNameIcon;
            ImageView fullNameIcon = ViewBindings.findChildViewById(rootView, id);
            if (fullNameIcon == null) {
                break missingId;
            }

            id = R.id.genderContainer;
            ConstraintLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
            if (genderContainer == null) {
                break missingId;
            }

            id = R.id.genderEdit;
            ImageView genderEdit = ViewBindings.findChildViewById(rootView, id);
            if (genderEdit == null) {
                break missingId;
            }

            id = R.id.genderIcon;
            ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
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
            TextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.locationContainer;
            ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.locationEdit;
            ImageView locationEdit = ViewBindings.findChildViewById(rootView, id);
            if (locationEdit == null) {
                break missingId;
            }

            id = R.id.locationIcon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            // Each lookup searches the whole subtree below the root, so a view nested inside one
            // of the container layouts is found as well as a direct child of the root.
            id = R.id.profilePictureSection;
            ConstraintLayout profilePictureSection = ViewBindings.findChildViewById(rootView, id);
            if (profilePictureSection == null) {
                break missingId;
            }

            id = R.id.profileTitle;
            TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
            if (profileTitle == null) {
                break missingId;
            }

            id = R.id.settings;
            TextView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.settingsContainer;
            ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsContainer == null) {
                break missingId;
            }

            id = R.id.settingsEdit;
            ImageView settingsEdit = ViewBindings.findChildViewById(rootView, id);
            if (settingsEdit == null) {
                break missingId;
            }

            id = R.id.settingsIcon;
            ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingsIcon == null) {
                break missingId;
            }

            id = R.id.settingsTitle;
            TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (settingsTitle == null) {
                break missingId;
            }

            id = R.id.sexualityContainer;
            ConstraintLayout sexualityContainer = ViewBindings.findChildViewById(rootView, id);
            if (sexualityContainer == null) {
                break missingId;
            }

            id = R.id.sexualityEdit;
            ImageView sexualityEdit = ViewBindings.findChildViewById(rootView, id);
            if (sexualityEdit == null) {
                break missingId;
            }

            id = R.id.sexualityIcon;
            ImageView sexualityIcon = ViewBindings.findChildViewById(rootView, id);
            if (sexualityIcon == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userContact;
            TextView userContact = ViewBindings.findChildViewById(rootView, id);
            if (userContact == null) {
                break missingId;
            }

            id = R.id.userDateOfBirth;
            TextView userDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (userDateOfBirth == null) {
                break missingId;
            }

            id = R.id.userFullName;
            TextView userFullName = ViewBindings.findChildViewById(rootView, id);
            if (userFullName == null) {
                break missingId;
            }

            id = R.id.userGender;
            TextView userGender = ViewBindings.findChildViewById(rootView, id);
            if (userGender == null) {
                break missingId;
            }

            id = R.id.userSexuality;
            TextView userSexuality = ViewBindings.findChildViewById(rootView, id);
            if (userSexuality == null) {
                break missingId;
            }

            // This is the last of the 37 lookups; reaching the return below means every required
            // view was found.
            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root of another class fails with
            // ClassCastException rather than the missing-view message. The arguments follow the
            // constructor's parameter order exactly.
            return new FragmentProfileBinding((ConstraintLayout) rootView, constraintLayout6,
                    contactContainer, contactEdit, contactIcon, dateOfBirthContainer,
                    dateOfBirthEdit, dateOfBirthIcon, fullName, fullNameContainer, fullNameEdit,
                    fullNameIcon, genderContainer, genderEdit, genderIcon, linkBack, linkGallery,
                    location, locationContainer, locationEdit, locationIcon, profilePictureSection,
                    profileTitle, settings, settingsContainer, settingsEdit, settingsIcon,
                    settingsTitle, sexualityContainer, sexualityEdit, sexualityIcon, userAvatar,
                    userContact, userDateOfBirth, userFullName, userGender, userSexuality, username);
        }
        // Reached only through a break, with id holding the failed lookup's id; getResourceName
        // turns it into the full resource name, in the form package:id/entry, so the message names
        // the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as an unchecked NullPointerException carrying that name, so
        // callers of bind or inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
