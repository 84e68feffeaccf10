/*
 * Binds the forgot-password layout, exposing a username text input and its TextInputLayout, a back
 * image, two text views, a ConstraintLayout named linkSignIn and an inner container. Both inflate
 * overloads funnel into bind, which looks up seven children in a fixed order. It returns a binding
 * only if all seven are present. The first absent child ends the search and is reported by
 * resource name in a NullPointerException.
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

/**
 * A view binding for <tt>R.layout.fragment_forgot_password</tt>
 * layout file.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The *root* view of the <tt>R.layout.fragment_forgot_password</tt>
   * layout file.
   * <p>
   * This view is guaranteed to be always <strong>non-null</strong>.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView diseaseDescription;

  @NonNull
  public final TextView diseaseTitle;

  @NonNull
  public final ImageView linkBack;

  /**
   * Typed as a ConstraintLayout, so code using it must treat it as a layout, not as a TextView.
   */
  @NonNull
  public final ConstraintLayout linkSignIn;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Only bind calls this constructor, after every argument has passed its null check. Parameters
   * of equal type, such as the two TextViews, must keep their order.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView diseaseDescription,
      @NonNull TextView diseaseTitle, @NonNull ImageView linkBack,
      @NonNull ConstraintLayout linkSignIn, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameInputContainer) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.diseaseDescription = diseaseDescription;
    this.diseaseTitle = diseaseTitle;
    this.linkBack = linkBack;
    this.linkSignIn = linkSignIn;
    this.username = username;
    this.usernameInputContainer = usernameInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs. In the one-argument
    // overload the parent is null, so layout params declared on the root have no parent to resolve
    // against.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    missingId: {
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

      // username is checked before usernameInputContainer, so when both are absent the error names
      // username.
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

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, constraintLayout7,
          diseaseDescription, diseaseTitle, linkBack, linkSignIn, username, usernameInputContainer);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    // getResourceName throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
