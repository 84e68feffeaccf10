/*
 * Exposes the fragment_categories_list layout as a root ConstraintLayout with four required
 * children: a RecyclerView, a TextView, an ImageView and a nested ConstraintLayout. inflate builds
 * the tree and passes it to bind. bind looks the children up in alphabetical order and builds the
 * binding only when every lookup succeeds. The first id it cannot find stops the search and is
 * named in a NullPointerException.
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

public final class FragmentCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView linkBack;

  /**
   * A ConstraintLayout found by id beneath the root. It is a separate object from rootView, even
   * though both have the same class.
   */
  @NonNull
  public final ConstraintLayout pageHeader;

  private FragmentCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRecyclerview, @NonNull TextView headerTitle,
      @NonNull ImageView linkBack, @NonNull ConstraintLayout pageHeader) {
    this.rootView = rootView;
    this.categoriesRecyclerview = categoriesRecyclerview;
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
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. The add happens next, only on request.
    View root = inflater.inflate(R.layout.fragment_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and reaches the throw; success always leaves
    // through the return.
    missingId: {
      id = R.id.categoriesRecyclerview;
      RecyclerView categoriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // If headerTitle is present but linkBack is not, the exception names linkBack, and
      // pageHeader is never looked up.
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

      // The root is cast only after all four lookups have succeeded; a root that is not a
      // ConstraintLayout then fails with a ClassCastException instead of the missing-view message.
      return new FragmentCategoriesListBinding((ConstraintLayout) rootView,
          categoriesRecyclerview, headerTitle, linkBack, pageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
