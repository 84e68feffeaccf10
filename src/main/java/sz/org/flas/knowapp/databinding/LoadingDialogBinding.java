/*
 * Binds the loading_dialog layout to typed references for an image, a Lottie animation view, and
 * header and message text views, all found under a ConstraintLayout root. Callers either inflate
 * the layout through one of the inflate overloads or pass an existing root to bind, and both paths
 * end in bind. bind checks the four children in a fixed order and throws NullPointerException
 * naming the first absent id, so a returned binding holds no null field.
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

import com.airbnb.lottie.LottieAnimationView;

import sz.org.flas.knowapp.R;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView5;

    /**
     * Typed as LottieAnimationView, so the view found under R.id.loadingAnimation must be of that
     * class or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView loadingHeader;

    @NonNull
    public final TextView loadingMessage;

    private LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5, @NonNull LottieAnimationView loadingAnimation, @NonNull TextView loadingHeader, @NonNull TextView loadingMessage) {
        this.rootView = rootView;
        this.imageView5 = imageView5;
        this.loadingAnimation = loadingAnimation;
        this.loadingHeader = loadingHeader;
        this.loadingMessage = loadingMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout parameters here; attaching happens below through
        // addView, so attachToParent true with a null parent cannot be used.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.loadingHeader;
            TextView loadingHeader = ViewBindings.findChildViewById(rootView, id);
            if (loadingHeader == null) {
                break missingId;
            }

            id = R.id.loadingMessage;
            TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
            if (loadingMessage == null) {
                break missingId;
            }

            // The root is cast only at this point, after every child has been found, so a missing
            // child is reported before a wrong root type would be.
            return new LoadingDialogBinding((ConstraintLayout) rootView, imageView5,
                    loadingAnimation, loadingHeader, loadingMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
