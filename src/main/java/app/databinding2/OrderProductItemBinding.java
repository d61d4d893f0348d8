/*
 * Binds an Order.Product and an Order to a layout. The product fills the main image and the name,
 * spec, quantity, price and price-difference texts; the order supplies the image URLs of its first
 * to fifth products for five thumbnails. setProduct and setOrder each store the value, set their
 * own dirty bit and request a rebind. executeBindings later takes and clears the bits and redoes
 * only the view group whose input changed. The constructor maps the inflated views into an indexed
 * array, passes them to the base class and calls invalidateAll, so the first pass fills both
 * groups. No field inside either model is observed, so a change shows only after its setter is
 * called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapters;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;
import format.PriceFormatter;
import binding.BR;

public class OrderProductItemBinding extends BaseOrderProductBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Gives array slots 12 to 19 to views that have an id but no bound expression, so the
        // constructor can cast and pass them. For example, R.id.txt_quantity lands in slot 16,
        // which is cast to TextView. Slots 0 to 11 come from the views' binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_time, 12);
        viewsWithIds.put(R.id.v_line_top, 13);
        viewsWithIds.put(R.id.v_line_bottom, 14);
        viewsWithIds.put(R.id.parent_quantity, 15);
        viewsWithIds.put(R.id.txt_quantity, 16);
        viewsWithIds.put(R.id.txt_total_amount, 17);
        viewsWithIds.put(R.id.but_check_order, 18);
        viewsWithIds.put(R.id.but_check_swap_order, 19);
    }

    @NonNull
    public final ConstraintLayout root;
    // bit 0: product, bit 1: order, bit 2: full rebind
    public long dirtyFlags = -1L;

    public OrderProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slots 0 to 11 for tagged views and 12 to 19 from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    public OrderProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. The casts must follow the base constructor's parameter order, so moving a slot
        // in viewsWithIds means changing the matching cast here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[13]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so these views keep
        // no layout tag once they are bound.
        this.productImage.setTag(null);
        this.thirdImageView.setTag(null);
        this.fourthImageView.setTag(null);
        this.fifthImageView.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.quantityView.setTag(null);
        this.priceView.setTag(null);
        this.diffPriceView.setTag(null);
        this.specView.setTag(null);
        this.nameView.setTag(null);
        // setRootTag links this binding to its root view, so the data binding library can find the
        // binding from that view later.
        setRootTag(root);
        // Replaces the -1 start value with only the full-rebind bit 0x4 and schedules the first
        // pass. That pass fills both groups, because 0x4 lies in both masks, 0x5 and 0x6.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set, meaning a setter or invalidation has not yet
        // been applied by executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.Order.Product) variable);
        } else if (BR.order == variableId) {
            setOrder((com.melnorel.dxrepository.data.model.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // Bit 0x2 marks only the thumbnail group. notifyPropertyChanged informs listeners on this
        // binding, and requestRebind schedules executeBindings.
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable Order.Product product) {
        // Bit 0x1 marks only the product group, leaving the thumbnails untouched on the next pass.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs after this
        // point sets bits for the next pass instead of losing them; this pass works only from the
        // snapshot.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads product and order into locals once, so every computation in this pass uses the
        // same objects.
        Order.Product product = this.product;
        String priceExValue = null;
        String diffPriceEx1Value = null;
        String nameValue = null;
        String diffPriceBaeValue = null;
        String priceValue = null;
        String imageUrlValue = null;
        int quantity = 0;
        Order order = this.order;
        String quantityValue = null;
        String firstImageUrl = null;
        String secondImageUrl = null;
        String thirdImageUrl = null;
        String fourthImageUrl = null;
        String fifthImageUrl = null;
        String specValue = null;

        // Mask 0x5 is the product bit or the full-rebind bit. For example, after only setProduct
        // the flags are 0x1: 0x1 & 0x5 = 1, so this block runs, while 0x1 & 0x6 = 0 skips the
        // thumbnail block.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null product, every string stays null and quantity stays 0, and the
            // formatting below still runs on those defaults instead of skipping the views.
            if (product != null) {
                // read product.getDiffPrice()
                diffPriceEx1Value = product.getDiffPrice();
                // read product.getName()
                nameValue = product.getName();
                // read product.quantity()
                quantity = product.quantity();
                // read product.getPrice()
                priceValue = product.getPrice();
                // read product.getSpec()
                specValue = product.getSpec();
                // read product.getImageUrl()
                imageUrlValue = product.getImageUrl();
            }
            // read PriceFormatter.formatPrice(product.getDiffPrice())
            diffPriceEx1Value = PriceFormatter.formatPrice(diffPriceEx1Value);
            // read PriceFormatter.formatPrice(product.getPrice())
            priceExValue = PriceFormatter.formatPrice(priceValue);
            // read quantityView.getResources().getString(R.string.quantity, product.quantity())
            quantityValue = quantityView.getResources().getString(R.string.quantity, quantity);
            // read specView.getResources().getString(R.string.spec_show, product.getSpec())
            specValue = specView.getResources().getString(R.string.spec_show, specValue);
            // read diffPriceView.getResources().getString(R.string.user_swap_diff_price, PriceFormatter.formatPrice(product.getDiffPrice()))
            diffPriceBaeValue = diffPriceView.getResources().getString(R.string.user_swap_diff_price, diffPriceEx1Value);

        }
        // Mask 0x6 is the order bit or the full-rebind bit. For example, flags of 0x2 from
        // setOrder run this block and skip the product block above.
        if ((dirtyFlags & 0x6L) != 0) {
            Order.Product firstProduct = null;
            Order.Product secondProduct = null;
            Order.Product thirdProduct = null;
            Order.Product fourthProduct = null;
            Order.Product fifthProduct = null;
            // A null order, or a null product in any of the five positions, leaves that URL null,
            // and bindUrl below still receives the null.
            if (order != null) {
                firstProduct = order.getFirstProduct();
                secondProduct = order.getSecondProduct();
                thirdProduct = order.getThirdProduct();
                fourthProduct = order.getFourthProduct();
                fifthProduct = order.getFifthProduct();
            }
            if (firstProduct != null) {
                firstImageUrl = firstProduct.getImageUrl();
            }
            if (secondProduct != null) {
                secondImageUrl = secondProduct.getImageUrl();
            }
            if (thirdProduct != null) {
                thirdImageUrl = thirdProduct.getImageUrl();
            }
            if (fourthProduct != null) {
                fourthImageUrl = fourthProduct.getImageUrl();
            }
            if (fifthProduct != null) {
                fifthImageUrl = fifthProduct.getImageUrl();
            }
        }

        // Uses the same mask as the computation above, so views are written only when their values
        // were recomputed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindUrl(this.productImage, imageUrlValue);
            TextViewBindingAdapter.setText(this.quantityView, quantityValue);
            TextViewBindingAdapter.setText(this.priceView, priceExValue);
            TextViewBindingAdapter.setText(this.diffPriceView, diffPriceBaeValue);
            TextViewBindingAdapter.setText(this.specView, specValue);
            TextViewBindingAdapter.setText(this.nameView, nameValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five thumbnails are written together, so an order with fewer products passes
            // null for the remaining positions.
            BindingAdapters.bindUrl(this.thirdImageView, thirdImageUrl);
            BindingAdapters.bindUrl(this.fourthImageView, fourthImageUrl);
            BindingAdapters.bindUrl(this.fifthImageView, fifthImageUrl);
            BindingAdapters.bindUrl(this.firstImageView, firstImageUrl);
            BindingAdapters.bindUrl(this.secondImageView, secondImageUrl);

        }
    }

}
