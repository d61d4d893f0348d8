/*
 * Fills a resell order submission screen from one ResellOrder. It sets the quantity, note,
 * explanation and points texts, plus service, RMB and income amounts passed through
 * PriceFormatter.formatPrice. setResellOrder, also reached through setVariable, stores the order,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the object's lock. If bit 0x1 or 0x2 was set, it recomputes all seven
 * texts from the order and writes them to their views. The constructor maps 16 views, passes 15 of
 * them to the base class and forces one full bind.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellOrder;

public class ResellSubmitBindingImpl extends FastResellSubmitBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the eight id-located views to slots 8 to 15. Slots 0 to 7 come from the views' binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.but_submit, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.parent_order, 11);
        sViewsWithIds.put(R.id.title_quantity, 12);
        sViewsWithIds.put(R.id.title_income, 13);
        sViewsWithIds.put(R.id.title_service_amount, 14);
        sViewsWithIds.put(R.id.title_rmb_amount, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public ResellSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 16 slots is 8 tag-located views (0–7) plus 8 id-located views (8–15).
        this(component, view, mapBindings(component, view, 16, sIncludes, sViewsWithIds));
    }
    public ResellSubmitBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 declares no observable local fields. The slot order must match the base
        // constructor's parameter order.
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.melnorel.dxui.EmptyLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root layout in slot 0 is the only view not passed to the base constructor, so it is
        // held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the eight tag-located views once each has been captured.
        this.rootLayout.setTag(null);
        this.txtExplain.setTag(null);
        this.txtPointsAmount.setTag(null);
        this.txtIncome.setTag(null);
        this.txtNote.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtRmbAmount.setTag(null);
        this.txtServiceAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all seven texts even without an order.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already forces the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged. A non-null value
        // of another type throws ClassCastException.
        if (BR.resellOrder == variableId) {
            setResellOrder((ResellOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResellOrder(@Nullable ResellOrder ResellOrder) {
        // The order is stored before bit 0x1 is set and the rebind requested, so the next pass
        // sees it.
        this.resellOrder = ResellOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resellOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setResellOrder during this pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every text in this pass comes from the same order.
        com.melnorel.dxrepository.data.model.ResellOrder resellOrder = this.resellOrder;
        java.lang.String explainString = null;
        java.lang.String pointsAmountString = null;
        java.lang.String quantityString = null;
        java.lang.String formattedIncome = null;
        java.lang.String formattedRmbAmount = null;
        java.lang.String formattedServiceAmount = null;
        java.lang.String resellOrderNote = null;

        // Runs when the order changed (0x1) or everything was invalidated (0x2). Example: flags
        // 0x1 gives 0x1 & 0x3 = 1, so the pass recomputes.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String resellOrderServiceAmount = null;
                int resellOrderQuantity = 0;
                java.lang.String resellOrderRmbAmount = null;
                java.lang.String resellOrderPoints = null;
                java.lang.String resellOrderIncome = null;
                // With a null order the amount strings and the note stay null and the quantity
                // stays 0. formatPrice and getString still run with those values.
                if (resellOrder != null) {
                    // read resellOrder.getServiceAmount()
                    resellOrderServiceAmount = resellOrder.getServiceAmount();
                    // read resellOrder.getQuantity()
                    resellOrderQuantity = resellOrder.getQuantity();
                    // read resellOrder.getRmbAmount()
                    resellOrderRmbAmount = resellOrder.getRmbAmount();
                    // read resellOrder.getPoints()
                    resellOrderPoints = resellOrder.getPoints();
                    // read resellOrder.getNote()
                    resellOrderNote = resellOrder.getNote();
                    // read resellOrder.getIncome()
                    resellOrderIncome = resellOrder.getIncome();
                }
                // The amounts are strings, and each one passes through PriceFormatter.formatPrice
                // before display.
                formattedServiceAmount = format.PriceFormatter.formatPrice(resellOrderServiceAmount);
                // The quantity is boxed because getString takes its format arguments as objects.
                quantityString = this.txtQuantity.getResources().getString(R.string.fast_resell_submit_quantity, java.lang.Integer.valueOf(resellOrderQuantity));
                formattedRmbAmount = format.PriceFormatter.formatPrice(resellOrderRmbAmount);
                Resources explainResources = this.txtExplain.getResources();
                int fastResellSubmitExplain = R.string.fast_resell_submit_explain;
                explainResources.getString(fastResellSubmitExplain, resellOrderPoints, resellOrderPoints);
                // The points value fills both format arguments of the explanation string.
                explainString = this.txtExplain.getResources().getString(fastResellSubmitExplain, resellOrderPoints, resellOrderPoints);
                pointsAmountString = this.txtPointsAmount.getResources().getString(R.string.fast_resell_submit_points_amount, resellOrderPoints);
                formattedIncome = format.PriceFormatter.formatPrice(resellOrderIncome);
        }
        // Uses the same mask as the computation block, so views are updated exactly when their
        // values were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExplain, explainString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPointsAmount, pointsAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncome, formattedIncome);
            // The note is shown as read, without any formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNote, resellOrderNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuantity, quantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRmbAmount, formattedRmbAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtServiceAmount, formattedServiceAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resellOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
