/*
 * Binds one ReceiveProductOrder.Order to an order row. The row shows a picture, goods price,
 * quantity, pay amount, return points and status, plus a spec line whose text and colour depend on
 * whether the goods have a spec. setOrder and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and rebuilds every value if
 * either bit is set. The constructor's invalidateAll makes the first pass run even with no order
 * set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.BR;
import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ReceiveProductOrder;
import format.PriceFormatter;

public class ReceiveProductOrderItemBinding extends ReceiveProductOrderBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 and 9 are unbound title views found by id. Slots 0 to 7 are bound views found
        // through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_specification, 8);
        sViewsWithIds.put(R.id.title_return_points, 9);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    public ReceiveProductOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReceiveProductOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imgGoods.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGoodsPrice.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtPayAmount.setTag(null);
        this.txtReturnPoints.setTag(null);
        this.txtSpecification.setTag(null);
        this.txtGoodsStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the order id is handled, and other ids return false. The value must be a
        // ReceiveProductOrder.Order or the cast fails.
        if (BR.order == variableId) {
            setOrder((ReceiveProductOrder.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable ReceiveProductOrder.Order order) {
        this.mOrder = order;
        synchronized (this) {
            // Bit 0 is ORed in so that a pending invalidation (0x2) survives. The next pass then
            // sees 0x3 and refreshes once.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps a concurrent setOrder
            // from being wiped. That call instead raises fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aGoodsQuantity = null;
        java.lang.String aPriceFormatterPriceGoodsPrice = null;
        java.lang.String aIntQuantity = null;
        int aColorQuantityGoodsColor = 0;
        java.lang.String aGoodsStatus = null;
        java.lang.String aPriceFormatterPriceCashPrice = null;
        java.lang.String payAmount = null;
        com.melnorel.dxrepository.data.model.ReceiveProductOrder.Order order = mOrder;
        java.lang.String goodsPrice = null;
        boolean quantityNoSpec = false;
        java.lang.String goodsPicture = null;
        java.lang.String quantitySpec = null;
        int goodsQuantity = 0;
        java.lang.String quantityPrompt = null;
        java.lang.String cashPrice = null;

        // With a null order all strings stay null, goodsQuantity stays 0 and quantityNoSpec stays
        // false. The resource strings are still built from these defaults, and the spec line gets
        // a null text in the black_text_minor colour.
        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.getReturnPoints()
                    aGoodsQuantity = order.getReturnPoints();
                    // read order.isNoSpec()
                    quantityNoSpec = order.isNoSpec();
                    // read order.getGoodsPrice()
                    goodsPrice = order.getGoodsPrice();
                    // read order.getGoodsPicture()
                    goodsPicture = order.getGoodsPicture();
                    // read order.getGoodsQuantity()
                    goodsQuantity = order.getGoodsQuantity();
                    // read order.getGoodsStatus()
                    aGoodsStatus = order.getGoodsStatus();
                    // read order.getCashPrice()
                    cashPrice = order.getCashPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These local-only bits steer the spec text. Bit 0x10 (has a spec) lets the block
                // below read order.getSpec(), while bit 0x20 (no spec) skips that read because the
                // text will come from a resource.
                if(quantityNoSpec) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read txtReturnPoints.getResources().getString(R.string.user_box_return_points, order.getReturnPoints())
                quantityPrompt = txtReturnPoints.getResources().getString(R.string.user_box_return_points, aGoodsQuantity);


                // read ViewDataBinding.getColorFromResource(txtSpecification, quantityNoSpec ? R.color.gray_text : R.color.black_text_minor)
                aColorQuantityGoodsColor = ViewDataBinding.getColorFromResource(txtSpecification, quantityNoSpec ? R.color.gray_text : R.color.black_text_minor);


                // read PriceFormatter.formatPrice(goodsPrice)
                aPriceFormatterPriceGoodsPrice = PriceFormatter.formatPrice(goodsPrice);


                // read txtQuantity.getResources().getString(R.string.quantity, goodsQuantity)
                aIntQuantity = txtQuantity.getResources().getString(R.string.quantity, goodsQuantity);


                // read PriceFormatter.formatPrice(cashPrice)
                aPriceFormatterPriceCashPrice = PriceFormatter.formatPrice(cashPrice);


                // read txtPayAmount.getResources().getString(R.string.user_receive_product_pay_amount, PriceFormatter.formatPrice(cashPrice))
                payAmount = txtPayAmount.getResources().getString(R.string.user_receive_product_pay_amount, aPriceFormatterPriceCashPrice);
        }
        // Runs only when the row has a spec, as decided above.
        if ((dirtyFlags & 0x10L) != 0) {
                if (order != null) {
                    // read order.getSpec()
                    quantitySpec = order.getSpec();
                }
        }
        // For example, isNoSpec() true gives the prompt_user_box_no_spec text in gray_text. False
        // keeps order.getSpec() from the block above, shown in black_text_minor.
        if ((dirtyFlags & 0x3L) != 0) {
                // read quantityNoSpec ? txtSpecification.getResources().getString(R.string.prompt_user_box_no_spec) : order.getSpec()
                if (quantityNoSpec) {
                    quantitySpec = txtSpecification.getResources().getString(R.string.prompt_user_box_no_spec);
                }
        } else {
                // This branch is reached only when neither the order bit nor the invalidation bit
                // was set. The update block below is then skipped too, so no view changes.
                quantitySpec = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded through BindingAdapters.bindUrl using the raw picture URL, which
            // may be null.
            BindingAdapters.bindUrl(this.imgGoods, goodsPicture);
            TextViewBindingAdapter.setText(this.txtGoodsPrice, aPriceFormatterPriceGoodsPrice);
            TextViewBindingAdapter.setText(this.txtQuantity, aIntQuantity);
            // The pay amount is the cash price formatted by PriceFormatter.formatPrice and then
            // placed into the user_receive_product_pay_amount string.
            TextViewBindingAdapter.setText(this.txtPayAmount, payAmount);
            // txtReturnPoints shows the user_box_return_points string, built from
            // getReturnPoints(), which is held in aGoodsQuantity.
            TextViewBindingAdapter.setText(this.txtReturnPoints, quantityPrompt);
            TextViewBindingAdapter.setText(this.txtSpecification, quantitySpec);
            // The colour is set beside the text, so both properties of the spec line follow the
            // same isNoSpec() decision.
            this.txtSpecification.setTextColor(aColorQuantityGoodsColor);
            TextViewBindingAdapter.setText(this.txtGoodsStatus, aGoodsStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
