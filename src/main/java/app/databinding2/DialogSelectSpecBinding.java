/*
 * View binding for a dialog with cancel, close and confirm text buttons inside a LinearLayout
 * root. bind looks the three buttons up by id in the order cancel, close, confirm. It throws a
 * NullPointerException naming the first one missing. inflate only inflates the layout, optionally
 * attaches it, and hands the root to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

/**
 * Binds dialog_select_spec, the prompt before choosing an item's specification: close, cancel and
 * confirm.
 */
public final class DialogSelectSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once in the private constructor, so each binding
   * instance refers to the views of exactly one inflated root.
   */
  @NonNull
  public final TextView butCancel;

  @NonNull
  public final TextView butClose;

  @NonNull
  public final TextView butConfirm;

  private DialogSelectSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView butCancel,
      @NonNull TextView butClose, @NonNull TextView butConfirm) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butClose = butClose;
    this.butConfirm = butConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.but_cancel;
      TextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }
      id = R.id.but_close;
      TextView butClose = ViewBindings.findChildViewById(rootView, id);
      if (butClose == null) {
        break missingId;
      }
      id = R.id.but_confirm;
      TextView butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException here instead of the missing-view error.
      return new DialogSelectSpecBinding((LinearLayout) rootView, butCancel, butClose, butConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
