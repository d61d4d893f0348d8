/*
 * View-binding holder for popup_user_box, a LinearLayoutCompat containing two TextView buttons.
 * inflate creates the layout, optionally adds it to a parent, and passes it to bind. bind resolves
 * but_break_down and then but_swap beneath the root. The holder is created only when both buttons
 * are found; otherwise a NullPointerException names the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class PopupUserBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView breakDownButton;

  @NonNull
  public final TextView swapButton;

  public PopupUserBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView breakDownButton, @NonNull TextView swapButton) {
    this.rootView = rootView;
    this.breakDownButton = breakDownButton;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below because inflate with attach set to true would return the parent,
    // while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.popup_user_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserBoxBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error message can name the view that was absent. For
    // example, if but_break_down exists but but_swap does not, the message names but_swap.
    int id;
    missingId: {
      id = R.id.but_break_down;
      TextView breakDownButton = ViewBindings.findChildViewById(rootView, id);
      if (breakDownButton == null) {
        break missingId;
      }

      id = R.id.but_swap;
      TextView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new PopupUserBoxBinding((LinearLayoutCompat) rootView, breakDownButton, swapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
