/*
 * Binds the service_info layout to typed references for a close icon image, a nested
 * ConstraintLayout, a title text view and a WebView, all found under a ConstraintLayout root.
 * Callers reach bind either directly with an existing root or through an inflate overload. bind
 * searches for the four children in order and throws NullPointerException naming the first one
 * absent. No field here is the root itself; each public field is a child found by id.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class ServiceInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Found by its own id among the root's descendants, so it is a separate view from rootView
     * even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView serviceTitle;

    @NonNull
    public final WebView termsWebView;

    private ServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView serviceTitle,
            @NonNull WebView termsWebView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.constraintLayout2 = constraintLayout2;
        this.serviceTitle = serviceTitle;
        this.termsWebView = termsWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; when attachToParent is true the root is added to
        // parent on the next step, which requires a non-null parent.
        View root = inflater.inflate(R.layout.service_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.serviceTitle;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = R.id.termsWebView;
            WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
            if (termsWebView == null) {
                break missingId;
            }

            return new ServiceInfoBinding((ConstraintLayout) rootView, closeIcon,
                    constraintLayout2, serviceTitle, termsWebView);
        }
        // Reached only through a break, with id holding the id searched last; getResourceName
        // converts it into the resource name placed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
