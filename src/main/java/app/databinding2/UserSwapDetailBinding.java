/*
 * Binds a UserSwapDetail to a swap summary card by setting the cover images of up to four
 * products. setSwapDetail marks bit 0x1 and invalidateAll marks bit 0x2, and each schedules a
 * rebind. executeBindings reads and clears the bits under the lock and, when either is set,
 * fetches the four products and their cover URLs. The type title, quantity, total amount, divider
 * and check-detail button are found by id and passed to the superclass, but nothing is written to
 * them here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.UserSwapDetail;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.BindingAdapters;
import binding.BR;

public class UserSwapDetailBinding extends SwapDetailMultiProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 10 hold views that have ids but no binding tags; slots 1 to 4 (the photos)
        // and slot 0 (the root) come from tags.
        sViewsWithIds.put(R.id.title_type, 5);
        sViewsWithIds.put(R.id.parent_quantity, 6);
        sViewsWithIds.put(R.id.txt_quantity, 7);
        sViewsWithIds.put(R.id.txt_total_amount, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.but_check_detail, 10);
    }
    
    @NonNull
    public final ConstraintLayout mboundView0;

    public UserSwapDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, four photos and the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UserSwapDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10, the button, comes first to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        // Only the tagged photos and the root have their tags cleared; the views found by id keep
        // theirs.
        this.photoOne.setTag(null);
        this.photoTwo.setTag(null);
        this.photoThree.setTag(null);
        this.photoFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x2 still passes the 0x3 test, so all four photos are
            // refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.swapDetail; other ids return false and change nothing.
        if (BR.swapDetail == variableId) {
            setSwapDetail((UserSwapDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwapDetail(@Nullable UserSwapDetail swapDetail) {
        // Stores into the swapDetail field that executeBindings reads, then marks bit 0x1 and
        // notifies listeners before scheduling the rebind.
        this.swapDetail = swapDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.swapDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setSwapDetail during this
            // pass is not lost.
            mDirtyFlags = 0;
        }
        UserSwapDetail swapDetail = this.swapDetail;
        String product1Img = null;
        String product2Img = null;
        String product3Img = null;
        String product4Img = null;

        if ((dirtyFlags & 0x3L) != 0) {
            UserSwapDetail.Product product1 = null;
            UserSwapDetail.Product product2 = null;
            UserSwapDetail.Product product3 = null;
            UserSwapDetail.Product product4 = null;

                // A missing level at any point yields a null URL. A null detail makes all four
                // URLs null, and a null product makes only its own photo's URL null. For example,
                // a detail with only products 1 and 2 sends null to photoThree and photoFour.
                if (swapDetail != null) {
                    product1 = swapDetail.getProduct1();
                    product4 = swapDetail.getProduct4();
                    product3 = swapDetail.getProduct3();
                    product2 = swapDetail.getProduct2();
                }

                if (product1 != null) {
                    product1Img = product1.getCoverUrl();
                }
                if (product4 != null) {
                    product4Img = product4.getCoverUrl();
                }
                if (product3 != null) {
                    product3Img = product3.getCoverUrl();
                }
                if (product2 != null) {
                    product2Img = product2.getCoverUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // photoOne shows product 1, and so on up to photoFour showing product 4.
            BindingAdapters.bindUrl(this.photoOne, product1Img);
            BindingAdapters.bindUrl(this.photoTwo, product2Img);
            BindingAdapters.bindUrl(this.photoThree, product3Img);
            BindingAdapters.bindUrl(this.photoFour, product4Img);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll narrows this to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
