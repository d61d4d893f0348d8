/*
 * Fills a theme box card from one ThemeProduct. The product's formatted price and its name go to
 * two text views. The product's own image and the images of its first four prizes go to five image
 * views through BindingAdapters.bindUrl. setThemeProduct, also reached through setVariable, stores
 * the product, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears the bits under the object's lock and, if either bit was set, rewrites all seven
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Box;
import com.melnorel.dxrepository.data.model.ThemeProduct;

public class ThemeProductBindingImpl extends ItemThemeBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two views are found by id, in slots 8 and 9, and this class never writes to either of
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_price_range, 8);
        sViewsWithIds.put(R.id.txt_sold, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public ThemeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 10 slots is 8 tag-located views (0–7) plus the 2 id-located views.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }
    public ThemeProductBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 declares no observable local fields. The slot order must match the base
        // constructor's parameters.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags of the eight tag-located views once each has been captured.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        // The root in slot 0 is the only view not passed to the base constructor, so this class
        // keeps it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every image and text is set even before a product arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, because that bit alone drives the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. A non-null value of the wrong type throws
        // ClassCastException.
        if (BR.themeProduct == variableId) {
            setThemeProduct((ThemeProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThemeProduct(@Nullable ThemeProduct ThemeProduct) {
        // Stored before bit 0x1 is set, so the requested pass reads this product.
        this.themeProduct = ThemeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.themeProduct);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter call during this pass
            // schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all seven views show the same product.
        ThemeProduct themeProduct = this.themeProduct;
        java.lang.String themeProductName = null;
        java.lang.String formattedPrice = null;
        java.lang.String otherImageUrl = null;
        java.lang.String otherImageUrl1 = null;
        java.lang.String otherImageUrl2 = null;
        java.lang.String otherImageUrl3 = null;
        java.lang.String themeProductImageUrl = null;
        java.lang.String low = null;
        Box.Prize box5Price00Price = null;
        Box.Prize box5Price02Price = null;
        Box.Prize box5Price04Price = null;
        Box.Prize box5Price06Price = null;

        // Mask 0x3 covers a new product (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every prize and URL stays null and the price passed to
                // formatPrice is null.
                if (themeProduct != null) {
                    // read themeProduct.getName()
                    themeProductName = themeProduct.getName();
                    // read themeProduct.getFirstPrize()
                    box5Price00Price = themeProduct.getFirstPrize();
                    // read themeProduct.getSecondPrize()
                    box5Price02Price = themeProduct.getSecondPrize();
                    // read themeProduct.getThirdPrize()
                    box5Price04Price = themeProduct.getThirdPrize();
                    // read themeProduct.getFourthPrize()
                    box5Price06Price = themeProduct.getFourthPrize();
                    // read themeProduct.getImageUrl()
                    themeProductImageUrl = themeProduct.getImageUrl();
                    // read themeProduct.getPrice()
                    low = themeProduct.getPrice();
                }
                // read PriceFormatter.formatPrice(themeProduct.getPrice())
                formattedPrice = format.PriceFormatter.formatPrice(low);


                // Each prize is checked separately, so a missing prize leaves only its own URL
                // null while the others are still read.
                if (box5Price00Price != null) {
                    // read Box.Prize.getImageUrl()
                    otherImageUrl = box5Price00Price.getImageUrl();
                }
                if (box5Price02Price != null) {
                    // read Box.Prize.getImageUrl()
                    otherImageUrl3 = box5Price02Price.getImageUrl();
                }
                if (box5Price04Price != null) {
                    // read Box.Prize.getImageUrl()
                    otherImageUrl2 = box5Price04Price.getImageUrl();
                }
                if (box5Price06Price != null) {
                    // read Box.Prize.getImageUrl()
                    otherImageUrl1 = box5Price06Price.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first through fourth prizes go to imageOne through imageFour in order, through
            // the variables named as they stand, and the product image goes to imageFive. bindUrl
            // is called even when a URL is null.
            binding.BindingAdapters.bindUrl(this.imageOne, otherImageUrl);
            binding.BindingAdapters.bindUrl(this.imageTwo, otherImageUrl3);
            binding.BindingAdapters.bindUrl(this.imageThree, otherImageUrl2);
            binding.BindingAdapters.bindUrl(this.imageFour, otherImageUrl1);
            binding.BindingAdapters.bindUrl(this.imageFive, themeProductImageUrl);
            // textOne shows the formatted price and textFour shows the product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, formattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, themeProductName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): themeProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
