/*
 * Wraps a view tree inflated from the category layout and keeps typed references to its child
 * views, so callers use fields instead of looking views up by id. Both inflate overloads build the
 * tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. Bind checks
 * each required child in a fixed order and stops at the first one absent, throwing an exception
 * that names it. The root must be a ConstraintLayout or the cast in bind fails.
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

import sz.org.flas.knowapp.R;

public final class CategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoriesCount;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout counterContainer;

  private CategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoriesCount, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout counterContainer) {
    this.rootView = rootView;
    this.categoriesCount = categoriesCount;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.contentLayout = contentLayout;
    this.counterContainer = counterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view. Adding happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this order, so if several children are absent only the first one in the order
    // is reported.
    missingId: {
      id = R.id.categoriesCount;
      TextView categoriesCount = ViewBindings.findChildViewById(rootView, id);
      if (categoriesCount == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.counterContainer;
      ConstraintLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      return new CategoryBinding((ConstraintLayout) rootView, categoriesCount, categoryIcon,
          categoryTitle, contentLayout, counterContainer);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
