/*
 * Inflates or binds the activity_relationships layout and keeps typed references to its root
 * ConstraintLayout and eight child views, including a header, a TextInputLayout with its
 * TextInputEditText, a TabLayout and a ViewPager2. Both inflate overloads end in bind. bind looks
 * up each view by id in field order and throws on the first that is missing, so a binding that has
 * been built has no null fields. Callers set getRoot as the content view and use the fields for
 * the tabs, pager and search input.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sz.org.flas.knowapp.R;

public final class ActivityRelationshipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final ConstraintLayout pageHeader;

  @NonNull
  public final ImageView relationshipsIcon;

  @NonNull
  public final TextInputLayout searchContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputEditText topic;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so a binding can be built only by bind after every lookup has passed; the argument
   * order must match the fields.
   */
  private ActivityRelationshipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull ImageView linkBack,
      @NonNull ConstraintLayout pageHeader, @NonNull ImageView relationshipsIcon,
      @NonNull TextInputLayout searchContainer, @NonNull TabLayout tabLayout,
      @NonNull TextInputEditText topic, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.linkBack = linkBack;
    this.pageHeader = pageHeader;
    this.relationshipsIcon = relationshipsIcon;
    this.searchContainer = searchContainer;
    this.tabLayout = tabLayout;
    this.topic = topic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationshipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationshipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params. Attaching is
    // done separately when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_relationships, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationshipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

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

      id = R.id.relationshipsIcon;
      ImageView relationshipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationshipsIcon == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      TextInputLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The text field is topic, while searchContainer is its TextInputLayout wrapper; input text
      // is read from topic.
      id = R.id.topic;
      TextInputEditText topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException after the eight lookups succeed.
      return new ActivityRelationshipsBinding((ConstraintLayout) rootView, headerTitle, linkBack,
          pageHeader, relationshipsIcon, searchContainer, tabLayout, topic, viewPager);
    }
    // Reports only the first absent view: with relationshipsIcon missing, the four views before it
    // were found, id holds R.id.relationshipsIcon, and the message carries its
    // package:id/relationshipsIcon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
