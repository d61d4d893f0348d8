/*
 * Binds the tab_box_product_probability layout, holding its LinearLayoutCompat root and two
 * TextViews. bind looks up the platform id android.R.id.text1 for text and the app's
 * txt_probability id. It throws with whichever of the two it fails to find first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;

public final class ProbabilityTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtProbability;

  public ProbabilityTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView text,
      @NonNull TextView txtProbability) {
    this.rootView = rootView;
    this.text = text;
    this.txtProbability = txtProbability;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProbabilityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProbabilityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it. It is added to parent only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_box_product_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProbabilityTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.text1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txt_probability;
      TextView txtProbability = ViewBindings.findChildViewById(rootView, id);
      if (txtProbability == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ProbabilityTabBinding((LinearLayoutCompat) rootView, text, txtProbability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
