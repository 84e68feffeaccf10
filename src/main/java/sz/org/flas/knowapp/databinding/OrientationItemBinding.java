/*
 * Wraps an inflated orientation_item layout with typed references to its ConstraintLayout root, a
 * counter container, a placeholder view, an image and a title text view. The two inflate overloads
 * inflate the layout and pass its root to bind. bind fills contentLayout with the root itself,
 * then looks up the four children in turn and throws NullPointerException with the resource name
 * of the first one missing. Every field of a returned binding is therefore non-null.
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

public final class OrientationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout counterContainer;

    /**
     * Typed as plain View, so any view class found under R.id.placeholder is accepted without a
     * cast failure.
     */
    @NonNull
    public final View placeholder;

    @NonNull
    public final ImageView sexualityNext;

    @NonNull
    public final TextView sexualityTitle;

    private OrientationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout counterContainer,
            @NonNull View placeholder, @NonNull ImageView sexualityNext,
            @NonNull TextView sexualityTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.counterContainer = counterContainer;
        this.placeholder = placeholder;
        this.sexualityNext = sexualityNext;
        this.sexualityTitle = sexualityTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrientationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrientationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added through addView when attachToParent is
        // true; a null parent with attachToParent true throws at that call.
        View root = inflater.inflate(R.layout.orientation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrientationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting the root here means a root that is not a ConstraintLayout throws
            // ClassCastException before any child is searched.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.counterContainer;
            ConstraintLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
            if (counterContainer == null) {
                break missingId;
            }

            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.sexualityNext;
            ImageView sexualityNext = ViewBindings.findChildViewById(rootView, id);
            if (sexualityNext == null) {
                break missingId;
            }

            id = R.id.sexualityTitle;
            TextView sexualityTitle = ViewBindings.findChildViewById(rootView, id);
            if (sexualityTitle == null) {
                break missingId;
            }

            return new OrientationItemBinding((ConstraintLayout) rootView, contentLayout,
                    counterContainer, placeholder, sexualityNext, sexualityTitle);
        }
        // Reached only through a break, when id holds the first id whose lookup returned null;
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
