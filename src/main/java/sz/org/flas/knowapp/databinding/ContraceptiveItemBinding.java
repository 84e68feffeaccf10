/*
 * Binds a view tree from the contraceptive_item layout and exposes its children as typed fields:
 * an image, a title, a nested container and a placeholder. The inflate overloads create the tree
 * and delegate to bind, which also accepts a tree inflated elsewhere. Bind finds each child by id
 * in a fixed order and throws a NullPointerException naming the first one absent. The root is cast
 * to ConstraintLayout and reused as contentLayout, so another root type fails at the cast.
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

public final class ContraceptiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the counting name, this is an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView categoriesCount;

  /**
   * Same object as rootView, assigned from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contraceptiveTitle;

  @NonNull
  public final ConstraintLayout counterContainer;

  /**
   * Declared as plain View, so a view of any class carrying this id is accepted.
   */
  @NonNull
  public final View placeholder;

  private ContraceptiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoriesCount, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contraceptiveTitle, @NonNull ConstraintLayout counterContainer,
      @NonNull View placeholder) {
    this.rootView = rootView;
    this.categoriesCount = categoriesCount;
    this.contentLayout = contentLayout;
    this.contraceptiveTitle = contraceptiveTitle;
    this.counterContainer = counterContainer;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContraceptiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContraceptiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only determines the layout parameters. The addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contraceptive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContraceptiveItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // The id of each lookup is kept in id before the search, so breaking out leaves the failed one
    // set. With several children absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.categoriesCount;
      ImageView categoriesCount = ViewBindings.findChildViewById(rootView, id);
      if (categoriesCount == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.contraceptiveTitle;
      TextView contraceptiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (contraceptiveTitle == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      ConstraintLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new ContraceptiveItemBinding((ConstraintLayout) rootView, categoriesCount,
          contentLayout, contraceptiveTitle, counterContainer, placeholder);
    }
    // Converts the failed numeric id into its package:type/entry name so the exception message
    // identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
