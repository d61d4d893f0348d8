/*
 * Binds a UserProduct.Product to a layout. Its image URL goes to an image view, and its name,
 * spec, quantity, price, pay amount and status go to six text views, formatted where needed
 * through PriceFormatter and string resources. setProduct stores the product, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags and, when
 * either bit is set, rewrites all seven views. The swap button, content container and divider
 * lines are only mapped for the base class, and no field of the product is observed.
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
import com.melnorel.dxrepository.data.model.UserProduct;
import format.PriceFormatter;
import binding.BR;

public class UserProductItemBinding extends BaseUserProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Gives slots 8 to 11 to views with an id but no expression; for example,
        // R.id.but_check_swap takes slot 11, which is cast to AppCompatButton.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_line_top, 8);
        viewsWithIds.put(R.id.content, 9);
        viewsWithIds.put(R.id.v_line_bottom, 10);
        viewsWithIds.put(R.id.but_check_swap, 11);
    }

    @NonNull
    public final ConstraintLayout root;
    // bit 0: product, bit 1: full rebind
    public long dirtyFlags = -1L;

    public UserProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover 0 for the root, 1 to 7 for the bound views and 8 to 11 from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public UserProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, and the casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[8]
        );
        // Clears the binding tags that mapBindings read from the root and the seven bound views.
        this.productImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.quantityView.setTag(null);
        this.priceView.setTag(null);
        this.payView.setTag(null);
        this.specView.setTag(null);
        this.statusView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and schedules the first pass, which writes every view because 0x2 lies
        // within the mask 0x3.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.product is accepted; any other id returns false with no change, and a value of
        // the wrong type fails the cast.
        if (BR.product == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.UserProduct.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable UserProduct.Product product) {
        // Bit 0x1 is ORed in, so a pending full-rebind bit survives until the next pass.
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
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps a product set during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nameValue = null;
        // The pay amount is a float, unlike the other values, so it starts at 0f rather than null.
        float swapValue = 0f;

        int quantityBae = 0;
        UserProduct.Product product = this.product;
        String imageUrlValue = null;
        String specValue = null;
        String statusValue = null;
        String priceExValue = null;
        String quantityValue = null;
        String payValue = null;

        // Mask 0x3 covers the product bit and the full-rebind bit, so either one recomputes all
        // seven values. For example, flags of 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null product, the strings stay null, quantity stays 0 and the pay amount
            // stays 0f, and the formatting below still runs on those defaults.
            if (product != null) {
                // read product.getName()
                nameValue = product.getName();
                // read product.getPayAmount()
                swapValue = product.getPayAmount();
                // read product.getPrice()
                priceExValue = product.getPrice();
                // read product.getStatus()
                statusValue = product.getStatus();
                // read product.getQuantity()
                quantityBae = product.getQuantity();
                // read product.getSpec()
                specValue = product.getSpec();
                // read product.getImageUrl()
                imageUrlValue = product.getImageUrl();
            }

            // The pay text is built in two steps: the amount is formatted, then placed into
            // R.string.user_swap_pay_amount. payValue holds each step's result in turn.
            payValue = PriceFormatter.format(swapValue);
            // read payView.getResources().getString(R.string.user_swap_pay_amount, PriceFormatter.format(product.getPayAmount()))
            payValue = payView.getResources().getString(R.string.user_swap_pay_amount, payValue);

            // priceExValue first holds the raw price, then is overwritten with its formatted form.
            priceExValue = PriceFormatter.formatPrice(priceExValue);

            // read quantityView.getResources().getString(R.string.quantity, product.getQuantity())
            quantityValue = quantityView.getResources().getString(R.string.quantity, quantityBae);
            // read specView.getResources().getString(R.string.spec_show, product.getSpec())
            specValue = specView.getResources().getString(R.string.spec_show, specValue);


        }

        // Status and name are written exactly as read; the other four texts and the image URL come
        // from the steps above.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindUrl(this.productImage, imageUrlValue);
            TextViewBindingAdapter.setText(this.quantityView, quantityValue);
            TextViewBindingAdapter.setText(this.priceView, priceExValue);
            TextViewBindingAdapter.setText(this.payView, payValue);
            TextViewBindingAdapter.setText(this.specView, specValue);
            TextViewBindingAdapter.setText(this.statusView, statusValue);
            TextViewBindingAdapter.setText(this.nameView, nameValue);
        }
    }

}
