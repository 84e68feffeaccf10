/*
 * Wraps one inflated services-list layout and exposes its nine required child views as final
 * fields, so callers reach them without their own ID lookups. Either inflate method builds the
 * view tree from the layout resource and passes it to bind, which can also be called alone on a
 * tree inflated elsewhere. bind resolves every ID first and calls the private constructor only
 * after all are found, so a returned instance never holds a null view; a missing view throws
 * instead.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class FragmentServicesListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helperIcon;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView linkBack;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout serviceHeader;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentServicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helperIcon, @NonNull TextView helperText, @NonNull ImageView infoIcon,
      @NonNull ImageView linkBack, @NonNull ScrollView scrollView2,
      @NonNull ConstraintLayout serviceHeader, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceTitle, @NonNull RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.helperIcon = helperIcon;
    this.helperText = helperText;
    this.infoIcon = infoIcon;
    this.linkBack = linkBack;
    this.scrollView2 = scrollView2;
    this.serviceHeader = serviceHeader;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout attributes into LayoutParams,
    // so the root carries none until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies LayoutParams for the root, and attaching
    // is done below so the same root reaches bind in either case.
    View root = inflater.inflate(R.layout.fragment_services_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed,
    // skipping the constructor call and falling through to the throw.
    missingId: {
      id = R.id.helperIcon;
      ImageView helperIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperIcon == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.serviceHeader;
      ConstraintLayout serviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeader == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentServicesListBinding((ConstraintLayout) rootView, helperIcon, helperText,
          infoIcon, linkBack, scrollView2, serviceHeader, serviceIcon, serviceTitle,
          servicesRecyclerView);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view; for example, a tree holding the first four views but lacking scrollView2
    // reports a name ending in id/scrollView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
