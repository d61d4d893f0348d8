/*
 * Abstract data binding for the swap detail screen. It holds final references to fifty views,
 * among them the RecyclerViews rvSourceProduct and rvSwapProduct, an EmptyLayout, address and
 * status blocks and many title/value text pairs, plus one bindable UserSwapDetail. A subclass
 * passes every view through the constructor and implements setDetail. getDetail only reads back
 * the protected mDetail field. Nothing here attaches adapters or writes text, so filling the
 * screen falls to the subclass and its callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.UserSwapDetail;
import com.melnorel.dxui.EmptyLayout;

/**
 * Generated-style base of UserSwapDetailBinding2: the views it passes to super, in that order, and
 * its bound variables.
 */
public abstract class UserSwapDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton butEnd;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ImageView imgAddressIcon;

    @NonNull
    public final ImageView imgHead;

    /**
     * imgLine is an AppCompatImageView, unlike the other images typed as ImageView, so AppCompat
     * image features are available on it without a cast.
     */
    @NonNull
    public final AppCompatImageView imgLine;

    @NonNull
    public final ImageView imgSwap;

    @NonNull
    public final ConstraintLayout parentAddress;

    @NonNull
    public final ConstraintLayout parentAmount;

    @NonNull
    public final RelativeLayout parentBottom;

    @NonNull
    public final ConstraintLayout parentHead;

    @NonNull
    public final ConstraintLayout parentOrder;

    /**
     * parentOrder and parentOrder2 are distinct containers. The same suffix scheme runs through
     * the title/value pairs (titleTime with tvTime, titleTime2 with tvTime2), so a value must go
     * to the view whose suffix matches its label.
     */
    @NonNull
    public final ConstraintLayout parentOrder2;

    @NonNull
    public final ConstraintLayout parentProduct;

    @NonNull
    public final LinearLayoutCompat parentRemark;

    @NonNull
    public final CardView parentStatus;

    @NonNull
    public final TextView promptAfter;

    @NonNull
    public final TextView tvStatusSlogan;

    /**
     * Two separate lists; this class sets neither a layout manager nor an adapter on them, and a
     * RecyclerView shows no items until both are set.
     */
    @NonNull
    public final RecyclerView rvSourceProduct;

    @NonNull
    public final RecyclerView rvSwapProduct;

    @NonNull
    public final TextView titleDiffPrice;

    @NonNull
    public final TextView titleDiffPrice2;

    @NonNull
    public final TextView titleOrderId;

    @NonNull
    public final TextView titleOriginTotalAmount;

    @NonNull
    public final TextView titlePayMethod;

    /**
     * titleShipAmount2 and titleSn2 have no unsuffixed counterpart here, so a number in a name
     * does not mean a first view of that name exists.
     */
    @NonNull
    public final TextView titleShipAmount2;

    @NonNull
    public final TextView titleShipQuantity;

    @NonNull
    public final TextView titleShipQuantity2;

    @NonNull
    public final TextView titleSn2;

    @NonNull
    public final TextView titleSwapOrderId;

    @NonNull
    public final TextView titleSwapTotalAmount;

    @NonNull
    public final TextView titleTime;

    @NonNull
    public final TextView titleTime2;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvDiffPrice;

    @NonNull
    public final TextView tvDiffPrice2;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOriginTotalAmount;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvShipAmount2;

    @NonNull
    public final TextView tvShipQuantity;

    @NonNull
    public final TextView tvShipQuantity2;

    @NonNull
    public final TextView tvSn2;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSwapOrderId;

    @NonNull
    public final TextView tvSwapTotalAmount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime2;

    @Bindable
    protected UserSwapDetail mDetail;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The
     * fifty view parameters map one to one onto the public fields, so adding a view needs a field,
     * a parameter, an assignment and a matching change in the subclass's call.
     */
    protected UserSwapDetailBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatButton butEnd,
            EmptyLayout emptyLayout,
            ImageView imgAddressIcon,
            ImageView imgHead,
            AppCompatImageView imgLine,
            ImageView imgSwap,
            ConstraintLayout parentAddress,
            ConstraintLayout parentAmount,
            RelativeLayout parentBottom,
            ConstraintLayout parentHead,
            ConstraintLayout parentOrder,
            ConstraintLayout parentOrder2,
            ConstraintLayout parentProduct,
            LinearLayoutCompat parentRemark,
            CardView parentStatus,
            TextView promptAfter,
            TextView tvStatusSlogan,
            RecyclerView rvSourceProduct,
            RecyclerView rvSwapProduct,
            TextView titleDiffPrice,
            TextView titleDiffPrice2,
            TextView titleOrderId,
            TextView titleOriginTotalAmount,
            TextView titlePayMethod,
            TextView titleShipAmount2,
            TextView titleShipQuantity,
            TextView titleShipQuantity2,
            TextView titleSn2,
            TextView titleSwapOrderId,
            TextView titleSwapTotalAmount,
            TextView titleTime,
            TextView titleTime2,
            TextView tvAddress,
            TextView tvAddressName,
            TextView tvAddressPhone,
            TextView tvDiffPrice,
            TextView tvDiffPrice2,
            TextView tvOrderId,
            TextView tvOriginTotalAmount,
            TextView tvPayMethod,
            TextView tvRemark,
            TextView tvShipAmount2,
            TextView tvShipQuantity,
            TextView tvShipQuantity2,
            TextView tvSn2,
            TextView tvStatus,
            TextView tvSwapOrderId,
            TextView tvSwapTotalAmount,
            TextView tvTime,
            TextView tvTime2) {
        // super runs first, as Java requires; the assignments that follow are the only writes to
        // the final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.butEnd = butEnd;
        this.emptyLayout = emptyLayout;
        this.imgAddressIcon = imgAddressIcon;
        this.imgHead = imgHead;
        this.imgLine = imgLine;
        this.imgSwap = imgSwap;
        this.parentAddress = parentAddress;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentHead = parentHead;
        this.parentOrder = parentOrder;
        this.parentOrder2 = parentOrder2;
        this.parentProduct = parentProduct;
        this.parentRemark = parentRemark;
        this.parentStatus = parentStatus;
        this.promptAfter = promptAfter;
        this.tvStatusSlogan = tvStatusSlogan;
        this.rvSourceProduct = rvSourceProduct;
        this.rvSwapProduct = rvSwapProduct;
        this.titleDiffPrice = titleDiffPrice;
        this.titleDiffPrice2 = titleDiffPrice2;
        this.titleOrderId = titleOrderId;
        this.titleOriginTotalAmount = titleOriginTotalAmount;
        this.titlePayMethod = titlePayMethod;
        this.titleShipAmount2 = titleShipAmount2;
        this.titleShipQuantity = titleShipQuantity;
        this.titleShipQuantity2 = titleShipQuantity2;
        this.titleSn2 = titleSn2;
        this.titleSwapOrderId = titleSwapOrderId;
        this.titleSwapTotalAmount = titleSwapTotalAmount;
        this.titleTime = titleTime;
        this.titleTime2 = titleTime2;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvAddressPhone = tvAddressPhone;
        this.tvDiffPrice = tvDiffPrice;
        this.tvDiffPrice2 = tvDiffPrice2;
        this.tvOrderId = tvOrderId;
        this.tvOriginTotalAmount = tvOriginTotalAmount;
        this.tvPayMethod = tvPayMethod;
        this.tvRemark = tvRemark;
        this.tvShipAmount2 = tvShipAmount2;
        this.tvShipQuantity = tvShipQuantity;
        this.tvShipQuantity2 = tvShipQuantity2;
        this.tvSn2 = tvSn2;
        this.tvStatus = tvStatus;
        this.tvSwapOrderId = tvSwapOrderId;
        this.tvSwapTotalAmount = tvSwapTotalAmount;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
    }

    /**
     * Left to the subclass, which decides how a new detail reaches the views.
     */
    public abstract void setDetail(@Nullable UserSwapDetail detail);

    /**
     * Returns the field reference itself, so callers share the UserSwapDetail object the binding
     * holds; it returns null before any set.
     */
    @Nullable
    public UserSwapDetail getDetail() {
        return mDetail;
    }
}
