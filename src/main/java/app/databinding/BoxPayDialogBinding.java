/*
 * Binds a box to the payment dialog, showing only its image and its price. The other eighteen
 * views are passed to the superclass without bound values. The dialog follows the usual cycle:
 * setBox stores the box and raises bit 0x1, invalidateAll sets 0x2, and executeBindings takes the
 * bits under the lock and rewrites both views when either bit is set. A null box clears the price
 * text and passes null to the image adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Box;

import app.binding.adapter.BindingAdapters;

public class BoxPayDialogBinding extends DialogBoxOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 20 are views found by id alone. Slots 1 and 2 carry binding tags and receive
        // the image and the price.
        sViewsWithIds.put(R.id.title_dialog, 3);
        sViewsWithIds.put(R.id.but_dismiss, 4);
        sViewsWithIds.put(R.id.txt_giveaway, 5);
        sViewsWithIds.put(R.id.txt_discount, 6);
        sViewsWithIds.put(R.id.title_price, 7);
        sViewsWithIds.put(R.id.txt_price, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.rv_rule, 10);
        sViewsWithIds.put(R.id.v_line2, 11);
        sViewsWithIds.put(R.id.title_coupon, 12);
        sViewsWithIds.put(R.id.txt_coupon_amount, 13);
        sViewsWithIds.put(R.id.v_line3, 14);
        sViewsWithIds.put(R.id.prompt_pay_agreement, 15);
        sViewsWithIds.put(R.id.but_pay_agreement, 16);
        sViewsWithIds.put(R.id.txt_pay_prompt, 17);
        sViewsWithIds.put(R.id.checkbox_agree, 18);
        sViewsWithIds.put(R.id.img_agree_prompt, 19);
        sViewsWithIds.put(R.id.but_pay, 20);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public BoxPayDialogBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 slots cover index 0 for the root plus indexes 1 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public BoxPayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // slot 4 comes first and slot 20 second.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
        );
        // Only the views found by binding tag have their tags cleared. The id-only views keep
        // their tags.
        this.statusImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is requested by setting the 0x2 bit, which executeBindings handles
            // exactly like a box change.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 stands for the box. Any other id returns false.
        if (3 == variableId) {
            setBox((Box) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBox(@Nullable Box Box) {
        this.mBox = Box;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together means a setBox that arrives mid-pass leaves its
        // own bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boxPrice = null;
        com.melnorel.dxrepository.data.model.Box box = this.mBox;
        java.lang.String boxImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (box != null) {
                    // read box.price
                    boxPrice = String.valueOf(box.getPrice());
                    // read box.imageUrl
                    boxImgUrl = box.getImage();
                }
        }
        // Both views are rewritten on every pass, so a null box leaves an empty price text.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setUrl(this.statusImage, boxImgUrl);
            TextViewBindingAdapter.setText(this.totalPriceText, boxPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): box
        flag 1 (0x2L): null
    flag mapping end*/
}
