/*
 * Gives typed references to the views of the terms layout. Either inflate overload inflates the
 * layout and hands the new view to bind, which finds the four required children by id in a fixed
 * order and builds the binding from them. bind can also be called on a view inflated elsewhere.
 * Beyond these final view references the binding keeps no state.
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

public final class TermsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView termsIcon;

    @NonNull
    public final TextView termsTitle;

    @NonNull
    public final WebView termsWebView;

    private TermsBinding(@NonNull ConstraintLayout rootView,
                         @NonNull ConstraintLayout constraintLayout2,
                         @NonNull ImageView termsIcon, @NonNull TextView termsTitle,
                         @NonNull WebView termsWebView) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.termsIcon = termsIcon;
        this.termsTitle = termsTitle;
        this.termsWebView = termsWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent lend layout parameters without attaching the view. The view is
        // added afterwards only when attachToParent is true, so parent must then be non-null for
        // addView to work.
        View root = inflater.inflate(R.layout.terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id first, so a break out of this block leaves id naming the first
        // view that was not found.
        missingId: {
            id = R.id.constraintLayout2;
            // findChildViewById searches beneath rootView's children and returns null when none of
            // them carries the id.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.termsIcon;
            ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
            if (termsIcon == null) {
                break missingId;
            }

            id = R.id.termsTitle;
            TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsTitle == null) {
                break missingId;
            }

            id = R.id.termsWebView;
            WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
            if (termsWebView == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            return new TermsBinding((ConstraintLayout) rootView, constraintLayout2, termsIcon,
                    termsTitle, termsWebView);
        }
        // Reached only by a break. If termsTitle is absent, the first two lookups succeed, id
        // still holds R.id.termsTitle, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
