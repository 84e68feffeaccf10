/*
 * Holds typed references into a view tree from the changes_item layout: an image, a title, a
 * nested container and a placeholder view. The inflate overloads create the tree and hand it to
 * bind, which can also wrap a tree the caller inflated. Bind finds each child by id in a fixed
 * order and throws on the first one missing, naming its resource. The root is cast to
 * ConstraintLayout, so another root type fails there.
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

public final class ChangesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeNext;

  @NonNull
  public final TextView changeTitle;

  /**
   * Not a child: bind sets this from the root cast, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout counterContainer;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View placeholder;

  private ChangesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView changeNext,
      @NonNull TextView changeTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout counterContainer, @NonNull View placeholder) {
    this.rootView = rootView;
    this.changeNext = changeNext;
    this.changeTitle = changeTitle;
    this.contentLayout = contentLayout;
    this.counterContainer = counterContainer;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout parameters; the view is attached
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.changes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangesItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Order of the lookups decides which id is reported when more than one child is absent: the
    // first failure wins.
    missingId: {
      id = R.id.changeNext;
      ImageView changeNext = ViewBindings.findChildViewById(rootView, id);
      if (changeNext == null) {
        break missingId;
      }

      id = R.id.changeTitle;
      TextView changeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeTitle == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      return new ChangesItemBinding((ConstraintLayout) rootView, changeNext, changeTitle,
          contentLayout, counterContainer, placeholder);
    }
    // id holds the failed lookup; getResourceName expands it to the package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
