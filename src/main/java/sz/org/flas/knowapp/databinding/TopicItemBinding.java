/*
 * Gives typed access to the views of the topic item layout. The inflate overloads inflate that
 * layout and pass it to bind. bind takes contentLayout from the root itself and looks up the two
 * remaining children by id, throwing if either is missing.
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

public final class TopicItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView linkMore;

    @NonNull
    public final TextView topicTitle;

    private TopicItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout contentLayout, @NonNull ImageView linkMore,
                             @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.linkMore = linkMore;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters. The manual
        // addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.topic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // contentLayout is the root view itself rather than a looked-up child, so it and
            // getRoot return the same object. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any id lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.linkMore;
            ImageView linkMore = ViewBindings.findChildViewById(rootView, id);
            if (linkMore == null) {
                break missingId;
            }

            id = R.id.topicTitle;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            return new TopicItemBinding((ConstraintLayout) rootView, contentLayout, linkMore,
                    topicTitle);
        }
        // id holds the lookup that failed: if linkMore is present but topicTitle is not, the
        // message names R.id.topicTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
