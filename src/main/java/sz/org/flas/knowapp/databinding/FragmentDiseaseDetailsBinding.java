/*
 * Gives typed access to the disease details layout: a title, a description, a back image, a web
 * view and an inner container. Views come either from inflate, which creates the layout and then
 * binds it, or from bind on an existing root. bind checks five children by id in order and fails
 * with a NullPointerException naming the first one absent. The root itself is also exposed as
 * diseaseDetailsFragment.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

/**
 * A view binding for <tt>R.layout.fragment_disease_details</tt>
 * layout file.
 */
public final class FragmentDiseaseDetailsBinding implements ViewBinding {
  /**
   * The *root* view of the <tt>R.layout.fragment_disease_details</tt>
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

  /**
   * Refers to the same object as getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout diseaseDetailsFragment;

  @NonNull
  public final TextView diseaseTitle;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final WebView termsWebView;

  private FragmentDiseaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView diseaseDescription,
      @NonNull ConstraintLayout diseaseDetailsFragment, @NonNull TextView diseaseTitle,
      @NonNull ImageView linkBack, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.diseaseDescription = diseaseDescription;
    this.diseaseDetailsFragment = diseaseDetailsFragment;
    this.diseaseTitle = diseaseTitle;
    this.linkBack = linkBack;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's own root, which bind expects;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_disease_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseDetailsBinding bind(@NonNull View rootView) {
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

      // The root doubles as this field, so no lookup or null check is needed and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout diseaseDetailsFragment = (ConstraintLayout) rootView;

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

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      return new FragmentDiseaseDetailsBinding((ConstraintLayout) rootView, constraintLayout7,
          diseaseDescription, diseaseDetailsFragment, diseaseTitle, linkBack, termsWebView);
    }
    // If linkBack were the first absent view, id would still be R.id.linkBack here, since every
    // earlier step passed and the later ones never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
