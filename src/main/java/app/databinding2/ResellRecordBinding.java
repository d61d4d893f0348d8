/*
 * Binds a ResellRecord to a layout. Eight text views show the record's points amount, income,
 * points, quantity, resellSn, rmb amount, service amount and time, and six of these pass through
 * PriceFormatter or a string resource first. setResellRecord stores the record, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags and, when bit 0x1 or the
 * full-rebind bit 0x2 is set, recomputes and writes all eight texts. The list, the order
 * container, the titles and the divider are only mapped and passed to the base class, never
 * written here, and no field of the record is observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellRecord;
import format.PriceFormatter;
import binding.BR;

public class ResellRecordBinding extends FastResellRecordDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Gives slots 9 to 17 to views with an id but no expression. For example, R.id.rv_list
        // takes slot 9, which the constructor casts to RecyclerView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_list, 9);
        viewsWithIds.put(R.id.parent_order, 10);
        viewsWithIds.put(R.id.title_quantity, 11);
        viewsWithIds.put(R.id.title_income, 12);
        viewsWithIds.put(R.id.title_service_amount, 13);
        viewsWithIds.put(R.id.title_rmb_amount, 14);
        viewsWithIds.put(R.id.v_line, 15);
        viewsWithIds.put(R.id.title_time, 16);
        viewsWithIds.put(R.id.title_resell_sn, 17);
    }

    // bit 0: resellRecord, bit 1: full rebind
    public long dirtyFlags = -1L;

    public ResellRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover 0 for the root, 1 to 8 for the eight bound text views and 9 to 17
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    public ResellRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Slot 0, the layout root, is cast to EmptyLayout, so
        // the layout root must be of that type or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.melnorel.dxui.EmptyLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[15]
        );
        // Clears the binding tags that mapBindings read from the root and from the eight text
        // views this class writes.
        this.emptyLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.textView13.setTag(null);
        this.textView12.setTag(null);
        this.textView9.setTag(null);
        this.textView14.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and schedules the first pass, which fills every text because 0x2
        // lies within the mask 0x3.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a set or invalidation has not yet been applied by executeBindings.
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
        if (BR.resellRecord == variableId) {
            setResellRecord((com.melnorel.dxrepository.data.model.ResellRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResellRecord(@Nullable ResellRecord resellRecord) {
        // Bit 0x1 is ORed in, so a pending full-rebind bit is kept; both bits fall within the mask
        // 0x3.
        this.resellRecord = resellRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resellRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a record set during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ResellRecord resellRecord = this.resellRecord;

        String serviceAmount = null;
        String pointsValue = null;
        int quantityValue = 0;
        String quantityValue_quantityStringValue = null;
        String incomeValue = null;
        String resellSn = null;
        String pointsAmount = null;
        String pointsAmountValue = null;
        String time = null;
        String rmbAmount = null;

        // Mask 0x3 covers both bits, so any set or invalidation recomputes all eight values. For
        // example, flags of 0x1 give 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the record is null, every string stays null and quantity stays 0, and the
            // formatting below still runs on those defaults.
            if (resellRecord != null) {
                // read resellRecord.getServiceAmount()
                serviceAmount = resellRecord.getServiceAmount();
                // read resellRecord.getPoints()
                pointsValue = resellRecord.getPoints();
                // read resellRecord.getQuantity()
                quantityValue = resellRecord.getQuantity();
                // read resellRecord.getIncome()
                incomeValue = resellRecord.getIncome();
                // read resellRecord.getResellSn()
                resellSn = resellRecord.getResellSn();
                // read resellRecord.getPointsAmount()
                pointsAmount = resellRecord.getPointsAmount();
                // read resellRecord.getTime()
                time = resellRecord.getTime();
                // read resellRecord.getRmbAmount()
                rmbAmount = resellRecord.getRmbAmount();

            }
            // read PriceFormatter.formatPrice(resellRecord.getServiceAmount())
            serviceAmount = PriceFormatter.formatPrice(serviceAmount);
            // read PriceFormatter.format(resellRecord.getPoints())
            pointsValue = PriceFormatter.format(pointsValue);
            // read textView13.getResources().getString(R.string.fast_resell_submit_quantity, resellRecord.getQuantity())
            quantityValue_quantityStringValue = textView13.getResources().getString(R.string.fast_resell_submit_quantity, quantityValue);
            // read PriceFormatter.formatPrice(resellRecord.getIncome())
            incomeValue = PriceFormatter.formatPrice(incomeValue);
            // read textView2.getResources().getString(R.string.fast_resell_submit_points_amount, resellRecord.getPointsAmount())
            pointsAmountValue = textView2.getResources().getString(R.string.fast_resell_submit_points_amount, pointsAmount);

            // read PriceFormatter.formatPrice(resellRecord.getRmbAmount())
            rmbAmount = PriceFormatter.formatPrice(rmbAmount);

        }


        // Service amount, income and rmb amount get formatPrice, points gets format, and quantity
        // and points amount are placed into string resources. resellSn and time reach their views
        // exactly as read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, pointsAmountValue);
            TextViewBindingAdapter.setText(this.textView10, incomeValue);
            TextViewBindingAdapter.setText(this.textView8, pointsValue);
            TextViewBindingAdapter.setText(this.textView13, quantityValue_quantityStringValue);
            TextViewBindingAdapter.setText(this.textView12, resellSn);
            TextViewBindingAdapter.setText(this.textView9, rmbAmount);
            TextViewBindingAdapter.setText(this.textView14, serviceAmount);
            TextViewBindingAdapter.setText(this.textView11, time);

        }
    }

}
