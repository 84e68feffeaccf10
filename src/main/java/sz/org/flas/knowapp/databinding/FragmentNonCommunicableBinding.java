/*
 * Gives typed access to the views of the fragment_non_communicable layout: a title, a description,
 * a RecyclerView, a noTopicsText view and the inner constraintLayout7. Either inflate overload
 * builds the tree and hands its root to bind, which looks up all five children and creates the
 * binding only when every one exists; otherwise it throws, naming the first missing ID.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class FragmentNonCommunicableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView diseaseDescription;

  /**
   * No adapter or layout manager is set here, so the code using this binding must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView diseaseRecyclerview;

  @NonNull
  public final TextView diseaseTitle;

  /**
   * Separate from the list view; this class sets the visibility of neither.
   */
  @NonNull
  public final TextView noTopicsText;

  private FragmentNonCommunicableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView diseaseDescription,
      @NonNull RecyclerView diseaseRecyclerview, @NonNull TextView diseaseTitle,
      @NonNull TextView noTopicsText) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.diseaseDescription = diseaseDescription;
    this.diseaseRecyclerview = diseaseRecyclerview;
    this.diseaseTitle = diseaseTitle;
    this.noTopicsText = noTopicsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonCommunicableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonCommunicableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout root; addView follows
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_non_communicable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonCommunicableBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so if this view and diseaseTitle are both absent, the error names
      // constraintLayout7.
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

      id = R.id.diseaseRecyclerview;
      RecyclerView diseaseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (diseaseRecyclerview == null) {
        break missingId;
      }

      id = R.id.diseaseTitle;
      TextView diseaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTitle == null) {
        break missingId;
      }

      id = R.id.noTopicsText;
      TextView noTopicsText = ViewBindings.findChildViewById(rootView, id);
      if (noTopicsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with a ClassCastException.
      return new FragmentNonCommunicableBinding((ConstraintLayout) rootView, constraintLayout7,
          diseaseDescription, diseaseRecyclerview, diseaseTitle, noTopicsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
