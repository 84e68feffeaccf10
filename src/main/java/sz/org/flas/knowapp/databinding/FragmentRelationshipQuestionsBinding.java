/*
 * Binds the relationship questions layout and exposes its input row, question field and list, so
 * callers need no lookups of their own. Instances come from inflate, which builds the tree and
 * calls bind, or from bind on an existing tree. bind checks the three required views in order and
 * throws, naming the first one that is absent.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import sz.org.flas.knowapp.R;

public final class FragmentRelationshipQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextInputEditText inputQuestion;

  @NonNull
  public final RecyclerView recyclerViewFAQ;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentRelationshipQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputContainer, @NonNull TextInputEditText inputQuestion,
      @NonNull RecyclerView recyclerViewFAQ) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.inputQuestion = inputQuestion;
    this.recyclerViewFAQ = recyclerViewFAQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationshipQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationshipQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_relationship_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationshipQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, a
    // layout without inputQuestion leaves id equal to R.id.inputQuestion, and recyclerViewFAQ is
    // never searched.
    missingId: {
      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputQuestion;
      TextInputEditText inputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerViewFAQ;
      RecyclerView recyclerViewFAQ = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFAQ == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRelationshipQuestionsBinding((ConstraintLayout) rootView, inputContainer,
          inputQuestion, recyclerViewFAQ);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
