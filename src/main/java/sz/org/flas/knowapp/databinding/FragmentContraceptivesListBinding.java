/*
 * Binds the ten required child views of the fragment_contraceptives_list layout to typed fields,
 * among them a RecyclerView, a ScrollView, text views and icons. Callers get an instance through
 * either inflate method, which inflates the layout and then calls bind. They can also call bind on
 * a tree they already hold. bind searches for the views in a fixed order and throws, naming the
 * first missing ID, unless all are present, so each field of a returned binding refers to a found
 * view.
 */
package sz.org.flas.knowapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sz.org.flas.knowapp.R;

public final class FragmentContraceptivesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView contraceptiveDescription;

  @NonNull
  public final ConstraintLayout contraceptiveHeader;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView contraceptivesRecyclerView;

  @NonNull
  public final TextView contraceptivesTitle;

  @NonNull
  public final ImageView helperIcon;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView linkBack;

  /**
   * The ScrollView is looked up as a descendant, not as the root, because bind casts the root to
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView2;

  private FragmentContraceptivesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView contraceptiveDescription,
      @NonNull ConstraintLayout contraceptiveHeader,
      @NonNull RecyclerView contraceptivesRecyclerView, @NonNull TextView contraceptivesTitle,
      @NonNull ImageView helperIcon, @NonNull TextView helperText, @NonNull ImageView infoIcon,
      @NonNull ImageView linkBack, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.contraceptiveDescription = contraceptiveDescription;
    this.contraceptiveHeader = contraceptiveHeader;
    this.contraceptivesRecyclerView = contraceptivesRecyclerView;
    this.contraceptivesTitle = contraceptivesTitle;
    this.helperIcon = helperIcon;
    this.helperText = helperText;
    this.infoIcon = infoIcon;
    this.linkBack = linkBack;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no layout params from a parent
   * are applied.
   */
  @NonNull
  public static FragmentContraceptivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added after inflating rather than by the inflater, so
   * bind receives the layout's own root. parent must then be non-null.
   */
  @NonNull
  public static FragmentContraceptivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contraceptives_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants include all ten IDs and whose top is a ConstraintLayout.
   * It neither inflates nor changes the views.
   */
  @NonNull
  public static FragmentContraceptivesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If helperText were missing, the search would stop there with id set to R.id.helperText. The
    // exception would name that ID even if infoIcon, linkBack or scrollView2 were also missing.
    missingId: {
      id = R.id.constraintLayout5;
      // A null result, meaning no view beneath rootView carries the ID, leaves the labeled block
      // at once.
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.contraceptiveDescription;
      TextView contraceptiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (contraceptiveDescription == null) {
        break missingId;
      }

      id = R.id.contraceptiveHeader;
      ConstraintLayout contraceptiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (contraceptiveHeader == null) {
        break missingId;
      }

      id = R.id.contraceptivesRecyclerView;
      RecyclerView contraceptivesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contraceptivesRecyclerView == null) {
        break missingId;
      }

      id = R.id.contraceptivesTitle;
      TextView contraceptivesTitle = ViewBindings.findChildViewById(rootView, id);
      if (contraceptivesTitle == null) {
        break missingId;
      }

      id = R.id.helperIcon;
      ImageView helperIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperIcon == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.linkBack;
      ImageView linkBack = ViewBindings.findChildViewById(rootView, id);
      if (linkBack == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Runs only once all ten lookups have returned non-null views.
      return new FragmentContraceptivesListBinding((ConstraintLayout) rootView, constraintLayout5,
          contraceptiveDescription, contraceptiveHeader, contraceptivesRecyclerView,
          contraceptivesTitle, helperIcon, helperText, infoIcon, linkBack, scrollView2);
    }
    // getResourceName gives a readable name of the form package:id/helperText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
