/*
 * Gives typed access to the four child views of the item_recharge_amount layout and its
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind looks up
 * each child by id and throws a NullPointerException that names the first id it cannot find.
 */
package app.databinding2;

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

import com.melnorel.dxcommon.R;

public final class ItemRechargeAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRmb;

  @NonNull
  public final TextView promptLeast;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView unit;

  public ItemRechargeAmountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRmb,
      @NonNull TextView promptLeast, @NonNull TextView txtAmount, @NonNull TextView unit) {
    this.rootView = rootView;
    this.imgRmb = imgRmb;
    this.promptLeast = promptLeast;
    this.txtAmount = txtAmount;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeAmountBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the failed view's id; reaching the
    // constructor means all four children were found.
    missingId: {
      id = R.id.img_rmb;
      ImageView imgRmb = ViewBindings.findChildViewById(rootView, id);
      if (imgRmb == null) {
        break missingId;
      }

      id = R.id.prompt_least;
      TextView promptLeast = ViewBindings.findChildViewById(rootView, id);
      if (promptLeast == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of
      // another type fails here with ClassCastException.
      return new ItemRechargeAmountBinding((ConstraintLayout) rootView, imgRmb, promptLeast,
          txtAmount, unit);
    }
    // Example: if unit were missing, the message would end with the resource name of R.id.unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
