/*
 * Binds the service_item layout to typed references for its ConstraintLayout root, an icon image
 * view and a title text view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind fills contentLayout with the root itself, then looks up the icon and the title in that
 * order, throwing NullPointerException with the resource name of the first one missing.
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

public final class ServiceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the root view itself, cast in bind, so it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final TextView serviceTitle;

    private ServiceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView serviceIcon,
            @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately through addView, so a non-null parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

            // The root is cast again for the rootView argument; both casts act on the same object,
            // so a root that is not a ConstraintLayout has already failed at the first cast.
            return new ServiceItemBinding((ConstraintLayout) rootView, contentLayout, serviceIcon,
                    serviceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
