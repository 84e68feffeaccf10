/*
 * Binds the service layout to typed references for its ConstraintLayout root, two image views and
 * a title text view. Both inflate overloads end in bind, which reuses the root as contentLayout.
 * bind then looks up linkMore, serviceIcon and serviceTitle in that order and throws
 * NullPointerException naming the first one absent, so a returned binding holds no null field.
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

public final class ServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView linkMore;

    @NonNull
    public final ImageView serviceIcon;

    @NonNull
    public final TextView serviceTitle;

    private ServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView linkMore,
            @NonNull ImageView serviceIcon, @NonNull TextView serviceTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.linkMore = linkMore;
        this.serviceIcon = serviceIcon;
        this.serviceTitle = serviceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation; the root is attached afterwards
        // by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break out of this block, it identifies
        // the missing view; for example, a layout lacking serviceIcon reports that id even though
        // linkMore was found.
        missingId: {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.linkMore;
            ImageView linkMore = ViewBindings.findChildViewById(rootView, id);
            if (linkMore == null) {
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

            // The same root reference is passed twice, once as rootView and once as contentLayout.
            return new ServiceBinding((ConstraintLayout) rootView, contentLayout, linkMore,
                    serviceIcon, serviceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
