/*
 * Binds the promotion_item layout to its ConstraintLayout root and a single promotion icon image
 * view. Both inflate overloads inflate the layout and pass its root to bind, which fills
 * contentLayout with the root itself and requires the icon child to exist.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class PromotionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Refers to the same view as rootView, because bind derives it by casting the root rather than
     * by searching the children.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView promotionIcon;

    private PromotionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView promotionIcon) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.promotionIcon = promotionIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent must be non-null because
        // addView is called on it next.
        View root = inflater.inflate(R.layout.promotion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionItemBinding bind(@NonNull View rootView) {
        int id;
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // With only one required child there is no labeled block: a null lookup throws
        // immediately, with the resource name of R.id.promotionIcon in the message.
        id = R.id.promotionIcon;
        ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
        if (promotionIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PromotionItemBinding((ConstraintLayout) rootView, contentLayout, promotionIcon);
    }
}
