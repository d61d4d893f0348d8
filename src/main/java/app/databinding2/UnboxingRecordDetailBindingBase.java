/*
 * Abstract data binding for the unboxing record detail screen: it holds final references to the
 * layout's buttons, images, containers and title/value text views, plus two bindable variables, an
 * UnboxingRecord and a User. A concrete subclass supplies every view through the protected
 * constructor and implements both setters. The getters only read back the protected fields, so
 * they return whatever the subclass stores there. The static inflate methods inflate
 * fragment_unboxing_record_detail through the data binding library, which builds the binding class
 * registered for that layout and returns it typed as this base.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.db.entity.User;
import com.melnorel.dxrepository.data.model.UnboxingRecord;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of UnboxingRecordDetailBinding: the views it passes to super, in that
 * order, and its bound variables.
 */
public abstract class UnboxingRecordDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butCheckPrize;

    @NonNull
    public final AppCompatButton butEnd;

    @NonNull
    public final TextView tvProductAction;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final RoundedImageView imgBox;

    @NonNull
    public final RoundedImageView imgSinglePrize;

    @NonNull
    public final ImageView imgProduct;

    /**
     * imgPrize1 to imgPrize4 are four separate fields with no array over them, so code that fills
     * prize images has to address each slot by name and handle the case of fewer than four prizes
     * on its own.
     */
    @NonNull
    public final RoundedImageView imgPrize1;

    @NonNull
    public final RoundedImageView imgPrize2;

    @NonNull
    public final RoundedImageView imgPrize3;

    @NonNull
    public final RoundedImageView imgPrize4;

    @NonNull
    public final ImageView imgPrizeMask;

    @NonNull
    public final ConstraintLayout parentAmount;

    @NonNull
    public final RelativeLayout parentBottom;

    @NonNull
    public final ConstraintLayout parentBox;

    @NonNull
    public final ConstraintLayout parentBoxPrize;

    @NonNull
    public final ConstraintLayout parentBoxSinglePrize;

    @NonNull
    public final ConstraintLayout parentOrder;

    @NonNull
    public final LinearLayoutCompat parentQuantity;

    /**
     * The title fields hold label views and the tv fields the matching value views; most pairs
     * share a suffix (titleBoxPrice with tvBoxPrice), though some value views, such as
     * tvProductName, have no title partner.
     */
    @NonNull
    public final TextView titleAmountTotal;

    @NonNull
    public final TextView titleBox;

    @NonNull
    public final TextView titleBoxPrice;

    @NonNull
    public final TextView titleBoxQuantity;

    @NonNull
    public final TextView titleCoupon;

    @NonNull
    public final TextView titleMultiOpen;

    @NonNull
    public final TextView titleOrderTime;

    @NonNull
    public final TextView titlePayAmount;

    @NonNull
    public final TextView titlePayMethod;

    @NonNull
    public final TextView titlePointsDiscount;

    @NonNull
    public final TextView titlePrize;

    @NonNull
    public final TextView titleRecordSn;

    @NonNull
    public final TextView titleSinglePrize;

    @NonNull
    public final TextView titleSn;

    @NonNull
    public final TextView titleTotalAmount;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvBoxName;

    @NonNull
    public final TextView tvBoxPrice;

    @NonNull
    public final TextView tvBoxQuantity;

    @NonNull
    public final TextView tvCouponDiscount;

    @NonNull
    public final TextView tvPrizeName;

    @NonNull
    public final TextView tvMultiOpenDiscount;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvRecordSn;

    @NonNull
    public final TextView tvProductSpec;

    @NonNull
    public final TextView tvPointsDiscount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvProductQuantity;

    @NonNull
    public final TextView tvDetailQuantity;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvSn;

    @NonNull
    public final TextView tvProductCategory;

    @NonNull
    public final TextView tvProductDescription;

    @NonNull
    public final TextView tvAmountTotal;

    /**
     * The only field typed as plain View, so only View methods, such as visibility changes, apply
     * to it without a cast.
     */
    @NonNull
    public final View vAmountLine;

    @Bindable
    protected UnboxingRecord mUnboxingRecord;

    /**
     * Same rule as the record: null until set, and read back unchanged by getUser.
     */
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it, and the subclass chooses the value. The other parameters map one to one onto the
     * like-named public fields, so two same-typed views passed in the wrong order still compile
     * but bind the wrong widget. Adding a view needs a field, a parameter, an assignment below and
     * a change to the subclass's call.
     */
    protected UnboxingRecordDetailBindingBase(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butCheckPrize,
            AppCompatButton butEnd,
            TextView tvProductAction,
            EmptyLayout emptyLayout,
            RoundedImageView imgBox,
            RoundedImageView imgSinglePrize,
            ImageView imgProduct,
            RoundedImageView imgPrize1,
            RoundedImageView imgPrize2,
            RoundedImageView imgPrize3,
            RoundedImageView imgPrize4,
            ImageView imgPrizeMask,
            ConstraintLayout parentAmount,
            RelativeLayout parentBottom,
            ConstraintLayout parentBox,
            ConstraintLayout parentBoxPrize,
            ConstraintLayout parentBoxSinglePrize,
            ConstraintLayout parentOrder,
            LinearLayoutCompat parentQuantity,
            TextView titleAmountTotal,
            TextView titleBox,
            TextView titleBoxPrice,
            TextView titleBoxQuantity,
            TextView titleCoupon,
            TextView titleMultiOpen,
            TextView titleOrderTime,
            TextView titlePayAmount,
            TextView titlePayMethod,
            TextView titlePointsDiscount,
            TextView titlePrize,
            TextView titleRecordSn,
            TextView titleSinglePrize,
            TextView titleSn,
            TextView titleTotalAmount,
            TextView tvPayAmount,
            TextView tvBoxName,
            TextView tvBoxPrice,
            TextView tvBoxQuantity,
            TextView tvCouponDiscount,
            TextView tvPrizeName,
            TextView tvMultiOpenDiscount,
            TextView tvOrderTime,
            TextView tvRecordSn,
            TextView tvProductSpec,
            TextView tvPointsDiscount,
            TextView tvProductName,
            TextView tvTotalAmount,
            TextView tvProductQuantity,
            TextView tvDetailQuantity,
            TextView tvPayMethod,
            TextView tvProductPrice,
            TextView tvQuantity,
            TextView tvSn,
            TextView tvProductCategory,
            TextView tvProductDescription,
            TextView tvAmountTotal,
            View vAmountLine) {
        // super must run before the field assignments, as Java requires; the assignments that
        // follow are the only writes to these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.butCheckPrize = butCheckPrize;
        this.butEnd = butEnd;
        this.tvProductAction = tvProductAction;
        this.emptyLayout = emptyLayout;
        this.imgBox = imgBox;
        this.imgSinglePrize = imgSinglePrize;
        this.imgProduct = imgProduct;
        this.imgPrize1 = imgPrize1;
        this.imgPrize2 = imgPrize2;
        this.imgPrize3 = imgPrize3;
        this.imgPrize4 = imgPrize4;
        this.imgPrizeMask = imgPrizeMask;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentBox = parentBox;
        this.parentBoxPrize = parentBoxPrize;
        this.parentBoxSinglePrize = parentBoxSinglePrize;
        this.parentOrder = parentOrder;
        this.parentQuantity = parentQuantity;
        this.titleAmountTotal = titleAmountTotal;
        this.titleBox = titleBox;
        this.titleBoxPrice = titleBoxPrice;
        this.titleBoxQuantity = titleBoxQuantity;
        this.titleCoupon = titleCoupon;
        this.titleMultiOpen = titleMultiOpen;
        this.titleOrderTime = titleOrderTime;
        this.titlePayAmount = titlePayAmount;
        this.titlePayMethod = titlePayMethod;
        this.titlePointsDiscount = titlePointsDiscount;
        this.titlePrize = titlePrize;
        this.titleRecordSn = titleRecordSn;
        this.titleSinglePrize = titleSinglePrize;
        this.titleSn = titleSn;
        this.titleTotalAmount = titleTotalAmount;
        this.tvPayAmount = tvPayAmount;
        this.tvBoxName = tvBoxName;
        this.tvBoxPrice = tvBoxPrice;
        this.tvBoxQuantity = tvBoxQuantity;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvPrizeName = tvPrizeName;
        this.tvMultiOpenDiscount = tvMultiOpenDiscount;
        this.tvOrderTime = tvOrderTime;
        this.tvRecordSn = tvRecordSn;
        this.tvProductSpec = tvProductSpec;
        this.tvPointsDiscount = tvPointsDiscount;
        this.tvProductName = tvProductName;
        this.tvTotalAmount = tvTotalAmount;
        this.tvProductQuantity = tvProductQuantity;
        this.tvDetailQuantity = tvDetailQuantity;
        this.tvPayMethod = tvPayMethod;
        this.tvProductPrice = tvProductPrice;
        this.tvQuantity = tvQuantity;
        this.tvSn = tvSn;
        this.tvProductCategory = tvProductCategory;
        this.tvProductDescription = tvProductDescription;
        this.tvAmountTotal = tvAmountTotal;
        this.vAmountLine = vAmountLine;
    }

    /**
     * The subclass decides how a new record reaches the views; getUnboxingRecord reads only the
     * field, so it returns whatever the implementation stored, or null before any set.
     */
    public abstract void setUnboxingRecord(@Nullable UnboxingRecord unboxingRecord);

    @Nullable
    public UnboxingRecord getUnboxingRecord() {
        return mUnboxingRecord;
    }

    /**
     * Like setUnboxingRecord, this is left to the subclass; getUser returns mUser exactly as
     * stored.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Takes the library's default component, so when none was registered, null is passed on to the
     * four-argument overload.
     */
    @NonNull
    public static UnboxingRecordDetailBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to inflateInternal with fragment_unboxing_record_detail; the library inflates that
     * layout under root, attaching it only when attachToRoot is true, and returns the binding
     * registered for the layout, typed here as this base.
     */
    @Deprecated
    @NonNull
    public static UnboxingRecordDetailBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnboxingRecordDetailBindingBase>inflateInternal(inflater, R.layout.fragment_unboxing_record_detail, root, attachToRoot, component);
    }
}
