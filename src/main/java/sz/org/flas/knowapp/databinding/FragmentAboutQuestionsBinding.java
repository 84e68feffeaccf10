/*
 * Exposes the fragment_about_questions layout as a root ConstraintLayout plus three required
 * children: a LinearLayout, a Material TextInputEditText and a RecyclerView. inflate builds the
 * tree and passes it to bind. bind finds the three views in field order and creates the binding
 * only when all of them exist; otherwise it throws an exception naming the first id it could not
 * find.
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

public final class FragmentAboutQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Declared as TextInputEditText, so a view with this id but a different class makes bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText inputQuestion;

  @NonNull
  public final RecyclerView recyclerViewFAQ;

  private FragmentAboutQuestionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAboutQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params here; it is added to below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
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

      // The root is cast only after all three children are found, so any root that is not a
      // ConstraintLayout is detected last.
      return new FragmentAboutQuestionsBinding((ConstraintLayout) rootView, inputContainer,
          inputQuestion, recyclerViewFAQ);
    }
    // For example, if only inputQuestion is absent, inputContainer is found first and the message
    // then ends in ":id/inputQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
