/*
 * Inflates or binds the article_item layout into typed references to its root ConstraintLayout, a
 * title, a description and a link image. Both inflate overloads end in bind, which throws if a
 * child id is missing. The parent overload suits list rows, where the parent supplies layout
 * params but is not attached to.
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

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root to fill it and does no lookup by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView groupDescription;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView linkMore;

  private ArticleItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows pass the parent with attachToParent false, since a RecyclerView adds item
    // views itself. True needs a non-null parent.
    View root = inflater.inflate(R.layout.article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      // The cast runs before any lookup and before id is first set, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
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

      return new ArticleItemBinding((ConstraintLayout) rootView, contentLayout, groupDescription,
          groupTitle, linkMore);
    }
    // Names only the first missing child: if groupTitle is absent, id holds R.id.groupTitle and
    // linkMore is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
