package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

/**
 * A view binding class for the health_item layout.
 */
public final class HealthItemBinding implements ViewBinding {
    /**
     * The root view of this binding, which is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The content layout of this item.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The health cover image view.
     */
    @NonNull
    public final ImageView healthCover;

    /**
     * The card view that contains the health item.
     */
    @NonNull
    public final CardView itemCardView;

    /**
     * The description of the health item.
     */
    @NonNull
    public final TextView itemDescription;

    /**
     * The title of the health item.
     */
    @NonNull
    public final TextView itemTitle;

    /**
     * Constructor for the HealthItemBinding class.
     *
     * @param rootView       The root view of this binding.
     * @param contentLayout  The content layout of this item.
     * @param healthCover    The health cover image view.
     * @param itemCardView   The card view that contains the health item.
     * @param itemDescription The description of the health item.
     * @param itemTitle      The title of the health item.
     */
    private HealthItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView healthCover,
            @NonNull CardView itemCardView,
            @NonNull TextView itemDescription,
            @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.healthCover = healthCover;
        this.itemCardView = itemCardView;
        this.itemDescription = itemDescription;
        this.itemTitle = itemTitle;
    }

    /**
     * Get the root view of this binding.
     *
     * @return The root view of this binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new HealthItemBinding from the given LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return A new HealthItemBinding.
     */
    @NonNull
    public static HealthItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so layout_
        // attributes on the root of health_item are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new HealthItemBinding from the given LayoutInflater and attach it to the given parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param parent   The parent to attach the binding to.
     * @param attachToParent Whether to attach the binding to the parent.
     * @return A new HealthItemBinding.
     */
    @NonNull
    public static HealthItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the root still gets layout params built
        // from parent while the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.health_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new HealthItemBinding to the given view.
     *
     * @param rootView The view to bind to.
     * @return A new HealthItemBinding.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static HealthItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so after a break it names exactly the view that was
        // missing.
        int id;
        missingId: {
            // The root itself serves as contentLayout, so rootView and contentLayout are the same
            // object; a root that is not a ConstraintLayout throws ClassCastException here, before
            // any child lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in this order and stop at the first missing view, so only that one is
            // reported even if several are absent.
            id = R.id.healthCover;
            ImageView healthCover = ViewBindings.findChildViewById(rootView, id);
            if (healthCover == null) {
                break missingId;
            }

            id = R.id.itemCardView;
            CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
            if (itemCardView == null) {
                break missingId;
            }

            id = R.id.itemDescription;
            TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemDescription == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            return new HealthItemBinding((ConstraintLayout) rootView, contentLayout, healthCover,
                    itemCardView, itemDescription, itemTitle);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
