/*
 * Gives typed access to the dashboard layout's views so callers need no repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called directly on an existing root. bind
 * looks up each required child by id in a fixed order and builds one instance whose fields never
 * change. The header section is exposed as its own HeaderLayoutBinding rather than as a plain
 * view. If a required view is absent, bind throws a NullPointerException naming the first missing
 * id and returns nothing.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import sz.org.flas.knowapp.R;

/**
 * A view binding for <tt>R.layout.fragment_dashboard</tt> layout
 * file.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The *root* view of the <tt>R.layout.fragment_dashboard</tt>
   * layout file.
   * <p>
   * This view is guaranteed to be always <strong>non-null</strong>.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ConstraintLayout categoriesContainer;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final CircleIndicator3 dotsIndicator;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. The view found under
   * R.id.headerSection is its root.
   */
  @NonNull
  public final HeaderLayoutBinding headerSection;

  @NonNull
  public final ConstraintLayout headerSectionStatic;

  @NonNull
  public final TextView healthTitle;

  @NonNull
  public final TextView linkCategoryMore;

  @NonNull
  public final ConstraintLayout menuItems;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final ConstraintLayout promotionsContainer;

  @NonNull
  public final RecyclerView promotionsRecyclerview;

  @NonNull
  public final TextView promotionsTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * argument order must match the field order, because several parameters share a type and a swap
   * would still compile.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ConstraintLayout categoriesContainer,
      @NonNull RecyclerView categoriesRecyclerview, @NonNull TextView categoryTitle,
      @NonNull CircleIndicator3 dotsIndicator, @NonNull HeaderLayoutBinding headerSection,
      @NonNull ConstraintLayout headerSectionStatic, @NonNull TextView healthTitle,
      @NonNull TextView linkCategoryMore, @NonNull ConstraintLayout menuItems,
      @NonNull RecyclerView menuRecyclerView, @NonNull ConstraintLayout promotionsContainer,
      @NonNull RecyclerView promotionsRecyclerview, @NonNull TextView promotionsTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.categoriesContainer = categoriesContainer;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.categoryTitle = categoryTitle;
    this.dotsIndicator = dotsIndicator;
    this.headerSection = headerSection;
    this.headerSectionStatic = headerSectionStatic;
    this.healthTitle = healthTitle;
    this.linkCategoryMore = linkCategoryMore;
    this.menuItems = menuItems;
    this.menuRecyclerView = menuRecyclerView;
    this.promotionsContainer = promotionsContainer;
    this.promotionsRecyclerview = promotionsRecyclerview;
    this.promotionsTitle = promotionsTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, cast to ConstraintLayout, so the layout's outermost
    // element must be of that type.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    // Each step records its id before searching, so a break out of this labeled block leaves id
    // holding exactly the view that was not found. Lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById returns null when no view under rootView carries this id, and each null
      // check relies on that.
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.categoriesContainer;
      ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerview;
      RecyclerView categoriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      CircleIndicator3 dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.headerSection;
      // Fetched as a plain View because it is handed to HeaderLayoutBinding.bind below rather than
      // stored directly.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headerSection = HeaderLayoutBinding.bind(headerSection);

      id = R.id.headerSectionStatic;
      ConstraintLayout headerSectionStatic = ViewBindings.findChildViewById(rootView, id);
      if (headerSectionStatic == null) {
        break missingId;
      }

      id = R.id.healthTitle;
      TextView healthTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthTitle == null) {
        break missingId;
      }

      id = R.id.linkCategoryMore;
      TextView linkCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (linkCategoryMore == null) {
        break missingId;
      }

      id = R.id.menuItems;
      ConstraintLayout menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.promotionsContainer;
      ConstraintLayout promotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsContainer == null) {
        break missingId;
      }

      id = R.id.promotionsRecyclerview;
      RecyclerView promotionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.promotionsTitle;
      TextView promotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionsTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. A root of any other type makes this cast
      // throw ClassCastException.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, bannerContainer,
          categoriesContainer, categoriesRecyclerview, categoryTitle, dotsIndicator,
          binding_headerSection, headerSectionStatic, healthTitle, linkCategoryMore, menuItems,
          menuRecyclerView, promotionsContainer, promotionsRecyclerview, promotionsTitle, viewPager);
    }
    // Reached only through a break. For example, if the first three lookups succeed and
    // categoryTitle is absent, id still holds R.id.categoryTitle and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
