/*
 * Binds the reset password layout: two text fields with their TextInputLayout wrappers, two title
 * texts, a back image and two ConstraintLayouts. inflate builds the tree and passes its root to
 * bind. bind finds the nine required views in order, then builds the object or throws, naming the
 * first absent ID. The instance only returns the references it was given.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sz.org.flas.knowapp.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The wrapper for passwordConfirm. The field and its wrapper have separate IDs, and bind
   * requires both.
   */
  @NonNull
  public final TextInputLayout confirmPasswordContainer;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView diseaseDescription;

  @NonNull
  public final TextView diseaseTitle;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final ConstraintLayout linkSignIn;

  @NonNull
  public final TextInputEditText passwordConfirm;

  /**
   * Uses the same ID name, username, as the profile edit binding. Each binding searches only under
   * its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Private; bind is its only caller and passes the arguments in exactly this order.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout confirmPasswordContainer,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView diseaseDescription,
      @NonNull TextView diseaseTitle, @NonNull ImageView linkBack,
      @NonNull ConstraintLayout linkSignIn, @NonNull TextInputEditText passwordConfirm,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameInputContainer) {
    this.rootView = rootView;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.constraintLayout7 = constraintLayout7;
    this.diseaseDescription = diseaseDescription;
    this.diseaseTitle = diseaseTitle;
    this.linkBack = linkBack;
    this.linkSignIn = linkSignIn;
    this.passwordConfirm = passwordConfirm;
    this.username = username;
    this.usernameInputContainer = usernameInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a missing diseaseTitle leaves id equal to
    // R.id.diseaseTitle when the block is left, and linkBack, linkSignIn and the later views are
    // never searched.
    missingId: {
      id = R.id.confirmPasswordContainer;
      TextInputLayout confirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.diseaseDescription;
      TextView diseaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDescription == null) {
        break missingId;
      }

      id = R.id.diseaseTitle;
      TextView diseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTitle == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.linkSignIn;
      ConstraintLayout linkSignIn = ViewBindings.findChildViewById(rootView, id);
      if (linkSignIn == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      // If a view with this ID exists but is not a TextInputEditText, the assignment throws a
      // ClassCastException rather than taking the missing-view path.
      TextInputEditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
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

      // Reached only when all nine lookups returned non-null. A root that is not a
      // ConstraintLayout fails the cast here.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView,
          confirmPasswordContainer, constraintLayout7, diseaseDescription, diseaseTitle, linkBack,
          linkSignIn, passwordConfirm, username, usernameInputContainer);
    }
    // Converts the ID of the first missing view into its resource name, so the message shows a
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
