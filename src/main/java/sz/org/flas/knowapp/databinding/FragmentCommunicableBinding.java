/*
 * Builds a typed holder for the fragment_communicable layout: a disease title and description, a
 * list, an empty-state text and an inner container. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up the five child views by ID in a fixed order and calls the
 * private constructor only when all are found, so every public field is non-null. A missing view
 * ends the lookup with a NullPointerException naming its ID.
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

public final class FragmentCommunicableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView diseaseDescription;

  @NonNull
  public final RecyclerView diseaseRecyclerview;

  @NonNull
  public final TextView diseaseTitle;

  @NonNull
  public final TextView noTopicsText;

  private FragmentCommunicableBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCommunicableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, if given,
    // only supplies layout params. When attachToParent is true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_communicable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicableBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each lookup stores its ID in id first, so the error names the first failing view. Example:
    // with diseaseRecyclerview missing, the first two views pass, the block breaks there, and
    // diseaseTitle and noTopicsText are not searched.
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

      // Runs only after all five lookups succeed. The root is cast here, and a root that is not a
      // ConstraintLayout throws a ClassCastException.
      return new FragmentCommunicableBinding((ConstraintLayout) rootView, constraintLayout7,
          diseaseDescription, diseaseRecyclerview, diseaseTitle, noTopicsText);
    }
    // Converts the failing ID to its resource name for the message. The method throws rather than
    // returning null, so callers need no null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
