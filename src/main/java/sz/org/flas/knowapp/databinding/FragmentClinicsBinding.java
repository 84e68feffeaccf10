/*
 * Builds a typed holder for the fragment_clinics layout: a page header with back link and title
 * above a clinics list. inflate feeds the layout root to bind, which looks up the four child views
 * by ID in order and constructs the holder only if all are present. Otherwise it throws naming the
 * first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class FragmentClinicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView clinicsRecyclerView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final ConstraintLayout pageHeader;

  private FragmentClinicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clinicsRecyclerView, @NonNull TextView headerTitle,
      @NonNull ImageView linkBack, @NonNull ConstraintLayout pageHeader) {
    this.rootView = rootView;
    this.clinicsRecyclerView = clinicsRecyclerView;
    this.headerTitle = headerTitle;
    this.linkBack = linkBack;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id holds the ID being searched when a lookup fails. Example: if headerTitle is missing,
    // clinicsRecyclerView passes, the break leaves id set to R.id.headerTitle, and linkBack and
    // pageHeader are not checked.
    missingId: {
      id = R.id.clinicsRecyclerView;
      RecyclerView clinicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clinicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      ConstraintLayout pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a ConstraintLayout throws
      // a ClassCastException at this cast.
      return new FragmentClinicsBinding((ConstraintLayout) rootView, clinicsRecyclerView,
          headerTitle, linkBack, pageHeader);
    }
    // The message carries the resource name of the missing ID, and the method throws instead of
    // returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
