/*
 * Binds a group item layout: its root ConstraintLayout is exposed both as the root and as
 * contentLayout, and three child views are found by ID. inflate creates the tree and passes it to
 * bind, which returns an instance only when all three lookups succeed and otherwise throws, naming
 * the missing ID.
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

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView linkMore;

  private GroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView groupDescription,
      @NonNull TextView groupTitle, @NonNull ImageView linkMore) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.groupDescription = groupDescription;
    this.groupTitle = groupTitle;
    this.linkMore = linkMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so bind always receives the inflated layout.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches below rootView; this
      // step cannot fail as missing, only with ClassCastException if the root is another type, and
      // it leaves id unset until the first lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.groupDescription;
      TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.linkMore;
      ImageView linkMore = ViewBindings.findChildViewById(rootView, id);
      if (linkMore == null) {
        break missingId;
      }

      return new GroupItemBinding((ConstraintLayout) rootView, contentLayout, groupDescription,
          groupTitle, linkMore);
    }
    // Example: a tree with groupDescription and groupTitle but no linkMore reports a resource name
    // ending in id/linkMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
