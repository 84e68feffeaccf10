/*
 * Holds typed references to the nine required child views of the fragment_login layout: username
 * and password edit fields, their TextInputLayout containers, and the text and layout views around
 * them. inflate creates the layout and passes its root to bind. bind looks up each view by id in a
 * fixed order, throws naming the first one absent, and otherwise builds an object whose fields are
 * all final and non-null. getRoot returns the top ConstraintLayout.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sz.org.flas.knowapp.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView linkForgotPassword;

  /**
   * Declared as a ConstraintLayout rather than a TextView, so only layout-level calls such as
   * listeners or visibility apply to it.
   */
  @NonNull
  public final ConstraintLayout linkSignIn;

  @NonNull
  public final TextView loginTextTab;

  /**
   * Entered text is read from the two TextInputEditText fields; the matching container fields are
   * TextInputLayout views, a separate type and separate lookup.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputContainer;

  @NonNull
  public final TextView signupTextTab;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView linkForgotPassword,
      @NonNull ConstraintLayout linkSignIn, @NonNull TextView loginTextTab,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInputContainer,
      @NonNull TextView signupTextTab, @NonNull TextInputEditText username,
      @NonNull TextInputLayout usernameInputContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linkForgotPassword = linkForgotPassword;
    this.linkSignIn = linkSignIn;
    this.loginTextTab = loginTextTab;
    this.password = password;
    this.passwordInputContainer = passwordInputContainer;
    this.signupTextTab = signupTextTab;
    this.username = username;
    this.usernameInputContainer = usernameInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done by hand so bind gets the layout
    // root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: if both password and username are absent, the message
      // names password, which is checked first.
      id = R.id.constraintLayout;
      // Returns null when no descendant of rootView has this id, which takes the break below.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linkForgotPassword;
      TextView linkForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (linkForgotPassword == null) {
        break missingId;
      }

      id = R.id.linkSignIn;
      ConstraintLayout linkSignIn = ViewBindings.findChildViewById(rootView, id);
      if (linkSignIn == null) {
        break missingId;
      }

      id = R.id.loginTextTab;
      TextView loginTextTab = ViewBindings.findChildViewById(rootView, id);
      if (loginTextTab == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      // Casting assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException after all lookups pass.
      return new FragmentLoginBinding((ConstraintLayout) rootView, constraintLayout,
          linkForgotPassword, linkSignIn, loginTextTab, password, passwordInputContainer,
          signupTextTab, username, usernameInputContainer);
    }
    // Only reached by a break; the int id becomes its package:type/entry resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
