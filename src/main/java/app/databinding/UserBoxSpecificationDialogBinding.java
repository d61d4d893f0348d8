/*
 * Binds the dialog_user_box_specification layout under a ConstraintLayout. It holds an OK button,
 * a picture, two LabelViews with their title text views, text views for num, price and title, and
 * a plain View. bind looks up these ten views one by one and either returns them wrapped with the
 * root or throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbevel.acetribe.R;
import com.melnorel.dxui.label.LabelView;

public final class UserBoxSpecificationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button butOk;

  @NonNull
  public final AppCompatImageView imgPicture;

  @NonNull
  public final LabelView labelColor;

  @NonNull
  public final LabelView labelSize;

  @NonNull
  public final TextView titleColor;

  @NonNull
  public final TextView titleSize;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine2;

  /**
   * The constructor does no checks of its own. Non-null values are guaranteed only when it is
   * reached through bind.
   */
  public UserBoxSpecificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button butOk, @NonNull AppCompatImageView imgPicture,
      @NonNull LabelView labelColor, @NonNull LabelView labelSize, @NonNull TextView titleColor,
      @NonNull TextView titleSize, @NonNull TextView txtNum, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.imgPicture = imgPicture;
    this.labelColor = labelColor;
    this.labelSize = labelSize;
    this.titleColor = titleColor;
    this.titleSize = titleSize;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBoxSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBoxSpecificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The flag decides whether addView
    // is called afterwards.
    View root = inflater.inflate(R.layout.dialog_user_box_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBoxSpecificationDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id for the error message.
    int id;
    // Lookups follow the field order, from butOk to vLine2. A missing view stops the search, so
    // the views after it are not checked.
    missingId: {
      id = R.id.but_ok;
      Button butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.img_picture;
      AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.label_color;
      LabelView labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.label_size;
      LabelView labelSize = ViewBindings.findChildViewById(rootView, id);
      if (labelSize == null) {
        break missingId;
      }

      id = R.id.title_color;
      TextView titleColor = ViewBindings.findChildViewById(rootView, id);
      if (titleColor == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView titleSize = ViewBindings.findChildViewById(rootView, id);
      if (titleSize == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_line2;
      // vLine2 is typed as a plain View, so a view of any type with this id satisfies the lookup.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. A root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new UserBoxSpecificationDialogBinding((ConstraintLayout) rootView, butOk, imgPicture,
          labelColor, labelSize, titleColor, titleSize, txtNum, txtPrice, txtTitle, vLine2);
    }
    // This runs only after a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
