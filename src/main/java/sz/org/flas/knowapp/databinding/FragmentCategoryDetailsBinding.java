/*
 * Builds a typed holder for the views of the fragment_category_details layout: the page header, a
 * category title and icon, and three sections (articles, discussions, topics), each with a
 * container, icon, title, list and "more" link. Control runs from either inflate overload into
 * bind, which looks up twenty child views by ID in a fixed order and passes them to the private
 * constructor. If any view is missing, bind throws instead of building the holder. Callers then
 * read the public final fields and use getRoot as the fragment's view.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and bind reaches it only
 * after every lookup succeeds. The fields hold the same view objects found in the tree, not
 * copies, so changes made through them show on screen.
 */
public final class FragmentCategoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout articlesContainer;

  @NonNull
  public final ImageView articlesIcon;

  @NonNull
  public final RecyclerView articlesRecyclerview;

  @NonNull
  public final TextView articlesTitle;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout discussionsContainer;

  @NonNull
  public final ImageView discussionsIcon;

  @NonNull
  public final RecyclerView discussionsRecyclerview;

  @NonNull
  public final TextView discussionsTitle;

  @NonNull
  public final TextView linkArticlesMore;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final TextView linkDiscussionsMore;

  @NonNull
  public final TextView linkTopicsMore;

  @NonNull
  public final TextView noTopicsText;

  @NonNull
  public final ConstraintLayout serviceHeader;

  @NonNull
  public final ConstraintLayout topicsContainer;

  @NonNull
  public final ImageView topicsIcon;

  @NonNull
  public final RecyclerView topicsRecyclerview;

  @NonNull
  public final TextView topicsTitle;

  /**
   * Only stores the references. The null checks happen in bind before this call, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private FragmentCategoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articlesContainer, @NonNull ImageView articlesIcon,
      @NonNull RecyclerView articlesRecyclerview, @NonNull TextView articlesTitle,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryTitle,
      @NonNull ConstraintLayout discussionsContainer, @NonNull ImageView discussionsIcon,
      @NonNull RecyclerView discussionsRecyclerview, @NonNull TextView discussionsTitle,
      @NonNull TextView linkArticlesMore, @NonNull ImageView linkBack,
      @NonNull TextView linkDiscussionsMore, @NonNull TextView linkTopicsMore,
      @NonNull TextView noTopicsText, @NonNull ConstraintLayout serviceHeader,
      @NonNull ConstraintLayout topicsContainer, @NonNull ImageView topicsIcon,
      @NonNull RecyclerView topicsRecyclerview, @NonNull TextView topicsTitle) {
    this.rootView = rootView;
    this.articlesContainer = articlesContainer;
    this.articlesIcon = articlesIcon;
    this.articlesRecyclerview = articlesRecyclerview;
    this.articlesTitle = articlesTitle;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
    this.discussionsContainer = discussionsContainer;
    this.discussionsIcon = discussionsIcon;
    this.discussionsRecyclerview = discussionsRecyclerview;
    this.discussionsTitle = discussionsTitle;
    this.linkArticlesMore = linkArticlesMore;
    this.linkBack = linkBack;
    this.linkDiscussionsMore = linkDiscussionsMore;
    this.linkTopicsMore = linkTopicsMore;
    this.noTopicsText = noTopicsText;
    this.serviceHeader = serviceHeader;
    this.topicsContainer = topicsContainer;
    this.topicsIcon = topicsIcon;
    this.topicsRecyclerview = topicsRecyclerview;
    this.topicsTitle = topicsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. A non-null parent is still used to create layout params
    // for the root. The returned view is therefore always the layout's own root, which bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_category_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout: a ConstraintLayout containing all twenty IDs
   * below. Any other view fails with an exception rather than returning a partial binding.
   */
  @NonNull
  public static FragmentCategoryDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump straight past the return. Each lookup writes
    // its ID to id before searching, so after a break, id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.articlesContainer;
      // The search covers views below rootView. If a view with this ID exists but is not a
      // ConstraintLayout, the assignment throws a ClassCastException rather than taking the break
      // path.
      ConstraintLayout articlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (articlesContainer == null) {
        break missingId;
      }

      id = R.id.articlesIcon;
      ImageView articlesIcon = ViewBindings.findChildViewById(rootView, id);
      if (articlesIcon == null) {
        break missingId;
      }

      id = R.id.articlesRecyclerview;
      RecyclerView articlesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (articlesRecyclerview == null) {
        break missingId;
      }

      id = R.id.articlesTitle;
      TextView articlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (articlesTitle == null) {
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

      id = R.id.discussionsContainer;
      ConstraintLayout discussionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussionsContainer == null) {
        break missingId;
      }

      id = R.id.discussionsIcon;
      ImageView discussionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (discussionsIcon == null) {
        break missingId;
      }

      id = R.id.discussionsRecyclerview;
      RecyclerView discussionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discussionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.discussionsTitle;
      TextView discussionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussionsTitle == null) {
        break missingId;
      }

      id = R.id.linkArticlesMore;
      TextView linkArticlesMore = ViewBindings.findChildViewById(rootView, id);
      if (linkArticlesMore == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.linkDiscussionsMore;
      TextView linkDiscussionsMore = ViewBindings.findChildViewById(rootView, id);
      if (linkDiscussionsMore == null) {
        break missingId;
      }

      id = R.id.linkTopicsMore;
      TextView linkTopicsMore = ViewBindings.findChildViewById(rootView, id);
      if (linkTopicsMore == null) {
        break missingId;
      }

      id = R.id.noTopicsText;
      TextView noTopicsText = ViewBindings.findChildViewById(rootView, id);
      if (noTopicsText == null) {
        break missingId;
      }

      id = R.id.serviceHeader;
      ConstraintLayout serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = R.id.topicsContainer;
      ConstraintLayout topicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicsContainer == null) {
        break missingId;
      }

      id = R.id.topicsIcon;
      ImageView topicsIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicsIcon == null) {
        break missingId;
      }

      id = R.id.topicsRecyclerview;
      RecyclerView topicsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topicsRecyclerview == null) {
        break missingId;
      }

      id = R.id.topicsTitle;
      TextView topicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicsTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast of rootView throws a
      // ClassCastException if the root itself is not a ConstraintLayout, which is checked last.
      return new FragmentCategoryDetailsBinding((ConstraintLayout) rootView, articlesContainer,
          articlesIcon, articlesRecyclerview, articlesTitle, categoryIcon, categoryTitle,
          discussionsContainer, discussionsIcon, discussionsRecyclerview, discussionsTitle,
          linkArticlesMore, linkBack, linkDiscussionsMore, linkTopicsMore, noTopicsText,
          serviceHeader, topicsContainer, topicsIcon, topicsRecyclerview, topicsTitle);
    }
    // Example: if articlesIcon is absent, the block breaks with id still set to R.id.articlesIcon,
    // and getResourceName turns it into a name of the form package:id/articlesIcon. Later views
    // such as topicsTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
