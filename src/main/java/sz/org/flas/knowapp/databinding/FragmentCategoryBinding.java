/*
 * Exposes the fragment_category layout as twenty required child views plus the root
 * ConstraintLayout. By name prefix, the fields fall into articles, discussions and topics sets,
 * each with a container, an icon, a RecyclerView and a title, plus category, link, header and
 * empty-text views. inflate builds the tree and hands it to bind. bind finds every child in
 * alphabetical order of name and constructs the binding only when all twenty are present. A
 * missing id ends the search at once and throws an exception naming it, so a returned binding has
 * no null fields.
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
 * Only bind creates instances, because the constructor is private, so every instance has passed
 * all twenty lookups.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view under rootView whose R.id has the same name. Its declared type
   * is enforced when the lookup result is assigned, so a matching id on a view of another class
   * fails bind with a ClassCastException.
   */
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

  /**
   * bind requires this view to exist in every case and sets neither its text nor its visibility;
   * both are left to the caller.
   */
  @NonNull
  public final TextView noTopicsText;

  /**
   * A nested ConstraintLayout found by id. It is distinct from rootView and from the three
   * container fields.
   */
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
   * The twenty-one parameters must match the argument order in bind's call exactly. Long runs
   * share a type, for example linkDiscussionsMore, linkTopicsMore and noTopicsText are all
   * TextView, so a swap would compile and quietly bind the wrong views.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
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
   * With no parent, the root gets no parent layout params and is not attached; the caller adds
   * getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the layout params; attachToRoot is passed as false so that
    // adding the root stays under the flag check below.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all twenty ids, whether or not
   * this class inflated it.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block to the throw; the final return is the only other
    // way out.
    missingId: {
      id = R.id.articlesContainer;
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

      // Because the lookups are alphabetical, if both linkBack and topicsTitle are missing, only
      // linkBack is reported, and the fourteen lookups after it never run.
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

      // The cast to ConstraintLayout comes after all lookups, so missing children are reported
      // before a root of the wrong class would be detected.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, articlesContainer, articlesIcon,
          articlesRecyclerview, articlesTitle, categoryIcon, categoryTitle, discussionsContainer,
          discussionsIcon, discussionsRecyclerview, discussionsTitle, linkArticlesMore, linkBack,
          linkDiscussionsMore, linkTopicsMore, noTopicsText, serviceHeader, topicsContainer,
          topicsIcon, topicsRecyclerview, topicsTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing noTopicsText yields a
    // message ending in ":id/noTopicsText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
