/*
 * Wraps the FAQ layout: a container with a question input field, plus a RecyclerView. inflate
 * creates the layout and delegates to bind. bind resolves the three children by id in order and
 * either returns a binding holding them with the ConstraintLayout root, or throws a
 * NullPointerException naming the first id not found.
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

/**
 * A view binding for <tt>R.layout.fragment_faq</tt> layout file.
 */
public final class FragmentFaqBinding implements ViewBinding {
  /**
   * The *root* view of the <tt>R.layout.fragment_faq</tt> layout
   * file.
   * <p>
   * This view is guaranteed to be always <strong>non-null</strong>.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextInputEditText inputQuestion;

  @NonNull
  public final RecyclerView recyclerViewFAQ;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attachment
    // follows only when requested.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    // id is assigned before each lookup so that a break leaves the failing id behind. For example,
    // a layout lacking recyclerViewFAQ passes the first two checks and exits with id set to
    // R.id.recyclerViewFAQ.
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

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new FragmentFaqBinding((ConstraintLayout) rootView, inputContainer, inputQuestion,
          recyclerViewFAQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
