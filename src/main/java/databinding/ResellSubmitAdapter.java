/*
 * Holds typed references to a fragment_breakdown_success view tree. inflate builds the tree and
 * hands it to bind, which looks up the points text, the two text buttons and the banner by id, in
 * that order, and passes them, with the root cast to LinearLayout, to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.youth.banner.Banner;

/**
 * Binds fragment_breakdown_success: the points earned, the check-order and help buttons and the ad banner.
 */
public final class ResellSubmitAdapter implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsEarnedText;

  /**
   * A text view acting as the check-order button; click handling is left to the caller.
   */
  @NonNull
  public final AppCompatTextView orderButton;

  @NonNull
  public final AppCompatTextView helpButton;

  @NonNull
  public final Banner banner;

  private ResellSubmitAdapter(@NonNull LinearLayout rootView, @NonNull TextView pointsEarnedText,
      @NonNull AppCompatTextView orderButton, @NonNull AppCompatTextView helpButton, @NonNull Banner banner) {
    this.rootView = rootView;
    this.pointsEarnedText = pointsEarnedText;
    this.orderButton = orderButton;
    this.helpButton = helpButton;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResellSubmitAdapter inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResellSubmitAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_breakdown_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResellSubmitAdapter bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id set to that view's id; for example, a
    // layout without but_help reaches the throw with R.id.but_help, and its full resource name
    // ends the message.
    missingId: {
      id = R.id.txt_points_earned;
      TextView pointsEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedText == null) {
        break missingId;
      }
      id = R.id.but_check_order;
      AppCompatTextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }
      id = R.id.but_help;
      AppCompatTextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }
      id = R.id.banner;
      // The result is cast to Banner on assignment, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      return new ResellSubmitAdapter((LinearLayout) rootView, pointsEarnedText, orderButton, helpButton, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
