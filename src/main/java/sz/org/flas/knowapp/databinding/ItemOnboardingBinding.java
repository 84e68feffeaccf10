/*
 * Binds the item_onboarding layout, whose root is a LinearLayout, to typed references for its
 * image view and two text views. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the three children in order and throws on the first that is absent, so a
 * returned binding never holds a null field.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class ItemOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageOnboarding;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textTitle;

    private ItemOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOnboarding, @NonNull TextView textDescription, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageOnboarding = imageOnboarding;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the root is
        // added to parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, control leaves this block with id still holding the id just
        // searched, and the code below turns it into a resource name for the exception message.
        missingId: {
            id = R.id.imageOnboarding;
            ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (imageOnboarding == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException even when all three children exist.
            return new ItemOnboardingBinding((LinearLayout) rootView, imageOnboarding,
                    textDescription, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
