/*
 * Wraps a view tree inflated from the clinic_item layout and keeps typed references to its text
 * views, images and two ConstraintLayouts. Both inflate overloads create the tree and pass it to
 * bind, and bind can also be applied to a tree inflated by the caller. Six children are looked up
 * by id, one after another, and the first one not found ends binding with a NullPointerException
 * naming its resource. The seventh reference, contentLayout, is the root itself, so the root must
 * be a ConstraintLayout or the cast fails.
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

public final class ClinicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clinicAddress;

  @NonNull
  public final TextView clinicDistance;

  @NonNull
  public final ImageView clinicIcon;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * The same object as rootView, since bind takes it from the cast root and not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView2;

  private ClinicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clinicAddress, @NonNull TextView clinicDistance,
      @NonNull ImageView clinicIcon, @NonNull TextView clinicName,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.clinicAddress = clinicAddress;
    this.clinicDistance = clinicDistance;
    this.clinicIcon = clinicIcon;
    this.clinicName = clinicName;
    this.constraintLayout4 = constraintLayout4;
    this.contentLayout = contentLayout;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the inflated view layout parameters
    // matching parent's type without attaching it. Attaching is left to addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.clinic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the child that was not found; with several absent, the first in this order is reported.
    missingId: {
      id = R.id.clinicAddress;
      TextView clinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (clinicAddress == null) {
        break missingId;
      }

      id = R.id.clinicDistance;
      TextView clinicDistance = ViewBindings.findChildViewById(rootView, id);
      if (clinicDistance == null) {
        break missingId;
      }

      id = R.id.clinicIcon;
      ImageView clinicIcon = ViewBindings.findChildViewById(rootView, id);
      if (clinicIcon == null) {
        break missingId;
      }

      id = R.id.clinicName;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so a failure at this step is a ClassCastException
      // rather than a missing id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ClinicItemBinding((ConstraintLayout) rootView, clinicAddress, clinicDistance,
          clinicIcon, clinicName, constraintLayout4, contentLayout, imageView2);
    }
    // Expands the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
