/*
 * Maps the 27 views of a product card layout into fields and binds no data to them. The
 * constructor gets 26 views by id for the base class and keeps the root here. After that,
 * invalidateAll raises a pending flag and requestRebind leads to executeBindings, and that pass
 * only clears the flag again without setting any view content.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbevel.acetribe.R;

public class ProductCardBinding extends ProductCardBindingBase {

    /**
     * Null because no other layout is included, so mapBindings checks only this layout's own
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 1 to 26 without gaps, leaving slot 0 for the root, so mapBindings is
        // asked for 27 slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.parent_content, 1);
        viewsWithIds.put(R.id.banner_product_picture, 2);
        viewsWithIds.put(R.id.img_seller_icon, 3);
        viewsWithIds.put(R.id.txt_seller_name, 4);
        viewsWithIds.put(R.id.txt_product_picture_count, 5);
        viewsWithIds.put(R.id.parent_product, 6);
        viewsWithIds.put(R.id.unit_price, 7);
        viewsWithIds.put(R.id.txt_price, 8);
        viewsWithIds.put(R.id.txt_original_price, 9);
        viewsWithIds.put(R.id.parent_activity, 10);
        viewsWithIds.put(R.id.txt_activity, 11);
        viewsWithIds.put(R.id.but_check_activity, 12);
        viewsWithIds.put(R.id.txt_title, 13);
        viewsWithIds.put(R.id.txt_content, 14);
        viewsWithIds.put(R.id.label_product, 15);
        viewsWithIds.put(R.id.title_specification, 16);
        viewsWithIds.put(R.id.title_fare, 17);
        viewsWithIds.put(R.id.title_giveaway, 18);
        viewsWithIds.put(R.id.txt_specification, 19);
        viewsWithIds.put(R.id.txt_fare, 20);
        viewsWithIds.put(R.id.txt_giveaway, 21);
        viewsWithIds.put(R.id.parent_bottom, 22);
        viewsWithIds.put(R.id.but_favorite, 23);
        viewsWithIds.put(R.id.but_to_car, 24);
        viewsWithIds.put(R.id.but_add_to_car, 25);
        viewsWithIds.put(R.id.but_buy, 26);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings returns 27 slots, the highest slot 26 plus one; adding a view to viewsWithIds
     * needs this count raised with it.
     */
    public ProductCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed; the 26 views that follow are cast and matched by
        // position to the base constructor's parameters, so a view type changed in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.melnorel.dxui.label.LabelView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0, the root, is the only view kept in this class and the only one whose tag is
        // cleared here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties root to this binding before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();

    }

    /**
     * True until a pass clears the flag; both the initial -1 and the 0x1 set by invalidateAll
     * count as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x1 bit only marks that a pass is pending. executeBindings never tests it and
            // simply clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no variables, a pass has nothing to read or write; it only zeroes dirtyFlags so that
     * hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
