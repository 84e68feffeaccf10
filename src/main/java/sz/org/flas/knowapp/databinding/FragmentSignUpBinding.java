/*
 * Exposes the sign-up layout's fourteen required child views as final fields: text input fields
 * with their TextInputLayout wrappers, a CheckBox, text views and two inner ConstraintLayouts.
 * inflate builds the tree from the layout resource and always goes through bind, which checks each
 * ID in turn and either returns a fully populated instance or throws, naming the first missing
 * view. The class holds views only; reading text or checkbox state is left to callers through
 * these fields.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sz.org.flas.knowapp.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree; a distinct object from the constraintLayout field, which is a
   * descendant found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Input fields and their TextInputLayout wrappers are separate fields, each found by its own ID;
   * the search goes below the wrapper, so a field nested inside one is still found.
   */
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText contact;

  @NonNull
  public final TextInputLayout contactInputContainer;

  @NonNull
  public final ConstraintLayout linkSignUp;

  @NonNull
  public final TextView linkTerms;

  @NonNull
  public final TextView loginTextTab;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordConfirmInputContainer;

  @NonNull
  public final TextInputLayout passwordInputContainer;

  @NonNull
  public final TextView signupTextTab;

  /**
   * Only the CheckBox view is bound; its checked state is not read or stored by this class.
   */
  @NonNull
  public final CheckBox termsAgreement;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Parameters follow the field declaration order; swapping two of the same type would still
   * compile but would bind views to the wrong fields.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPassword, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText contact, @NonNull TextInputLayout contactInputContainer,
      @NonNull ConstraintLayout linkSignUp, @NonNull TextView linkTerms,
      @NonNull TextView loginTextTab, @NonNull TextInputEditText name,
      @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordConfirmInputContainer,
      @NonNull TextInputLayout passwordInputContainer, @NonNull TextView signupTextTab,
      @NonNull CheckBox termsAgreement, @NonNull TextInputLayout usernameInputContainer) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.constraintLayout = constraintLayout;
    this.contact = contact;
    this.contactInputContainer = contactInputContainer;
    this.linkSignUp = linkSignUp;
    this.linkTerms = linkTerms;
    this.loginTextTab = loginTextTab;
    this.name = name;
    this.password = password;
    this.passwordConfirmInputContainer = passwordConfirmInputContainer;
    this.passwordInputContainer = passwordInputContainer;
    this.signupTextTab = signupTextTab;
    this.termsAgreement = termsAgreement;
    this.usernameInputContainer = usernameInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached and carries no LayoutParams from
    // the resource's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the inflated layout and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A labeled block: a successful run returns from inside it, so control reaches the code after
    // it only through a break, with id set to the lookup that failed.
    missingId: {
      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.linkSignUp;
      ConstraintLayout linkSignUp = ViewBindings.findChildViewById(rootView, id);
      if (linkSignUp == null) {
        break missingId;
      }

      id = R.id.linkTerms;
      TextView linkTerms = ViewBindings.findChildViewById(rootView, id);
      if (linkTerms == null) {
        break missingId;
      }

      id = R.id.loginTextTab;
      TextView loginTextTab = ViewBindings.findChildViewById(rootView, id);
      if (loginTextTab == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordConfirmInputContainer;
      TextInputLayout passwordConfirmInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInputContainer == null) {
        break missingId;
      }

      id = R.id.passwordInputContainer;
      TextInputLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.signupTextTab;
      TextView signupTextTab = ViewBindings.findChildViewById(rootView, id);
      if (signupTextTab == null) {
        break missingId;
      }

      id = R.id.termsAgreement;
      CheckBox termsAgreement = ViewBindings.findChildViewById(rootView, id);
      if (termsAgreement == null) {
        break missingId;
      }

      id = R.id.usernameInputContainer;
      TextInputLayout usernameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputContainer == null) {
        break missingId;
      }

      // All fourteen views are non-null here; the root cast throws ClassCastException when bind is
      // given a view other than a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, confirmPassword,
          constraintLayout, contact, contactInputContainer, linkSignUp, linkTerms, loginTextTab,
          name, password, passwordConfirmInputContainer, passwordInputContainer, signupTextTab,
          termsAgreement, usernameInputContainer);
    }
    // For example, a tree missing only termsAgreement gets through the first twelve lookups and
    // reports a resource name ending in id/termsAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
