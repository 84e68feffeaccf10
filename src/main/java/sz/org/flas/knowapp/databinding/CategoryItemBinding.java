/*
 * Binds a view tree from the category_item layout and exposes its children as typed, non-null
 * fields. Either inflate overload creates the tree and delegates to bind, which can also bind a
 * tree inflated by the caller. Every required child is located by id in turn, and the first one
 * missing aborts with a NullPointerException whose message carries that child's resource name. The
 * root itself is cast to ConstraintLayout, which fails for any other root type.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoriesCount;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a child search.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout counterContainer;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters here, since attachToRoot is false; the
    // manual addView below attaches the view, and it throws on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return. When several children are
    // absent, the first in this order is the one named.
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

      return new CategoryItemBinding((ConstraintLayout) rootView, categoriesCount, categoryIcon,
          categoryTitle, contentLayout, counterContainer);
    }
    // Converts the numeric id of the failed lookup into its resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
