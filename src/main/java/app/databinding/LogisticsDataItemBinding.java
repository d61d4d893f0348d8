/*
 * Binds one step of a logistics timeline. The data variable supplies the state image, the time and
 * remark texts, and whether the bottom divider shows; the selected variable picks that divider's
 * background drawable. Each setter stores its value, sets its own dirty bit (selected 0x1, data
 * 0x2) and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the
 * bits, then recomputes only the groups touched: mask 0x5 for the background and mask 0x6 for the
 * data-driven views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapter.BindingAdapters;
import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.Logistics;

public class LogisticsDataItemBinding extends ItemLogisticsStateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // v_line has no binding expression, so mapBindings places it in slot 5, after the root and
        // the four views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 5);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LogisticsDataItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LogisticsDataItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order, with index 5 being the
        // untagged v_line.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.imageState.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTime.setTag(null);
        this.textDescription.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the divider and texts are initialised even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so the next pass rebinds every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 7 are the ids the setters pass to notifyPropertyChanged. The casts expect a
        // Boolean for 12 and a Logistics.Data for 7, and throw otherwise.
        if (12 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setData((Logistics.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Logistics.Data Data) {
        // The value is written before the flag, so the next executeBindings reads the new data.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reacts to field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock; a setter that runs afterwards sets a fresh
            // bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.mSelected;
        android.graphics.drawable.Drawable ViewAdapterDrawableStart = null;
        boolean dataSuccess = false;
        java.lang.String dataTime = null;
        java.lang.String dataStatementRemark = null;
        Logistics.Data data = this.mData;
        int dividerBottomVISIBLEDATDataSuccessVISIBLE = 0;
        int drawableRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Example: setSelected(true) leaves the flags at 0x1. 0x1 & 0x5 is non-zero, so the
        // current-step drawable is loaded, while 0x1 & 0x6 is 0, so the texts and divider
        // visibility are left alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null selected stays false, which selects the ordinary step drawable.
                if (selected != null) {
                    // read ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
                }
            // These bits go only into the local copy and record which branch of the conditional
            // the value took.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read Selected ? @drawable/shape_logistics_cur_data : @drawable/shape_logistics_data
            drawableRes = androidxDatabindingViewDataBindingSafeUnboxSelected ? R.drawable.shape_logistics_cur_data : R.drawable.shape_logistics_data;

            // read AppCompatResources.getDrawable(dividerBottom.getContext(), Selected ? @drawable/shape_logistics_cur_data : @drawable/shape_logistics_data)
            ViewAdapterDrawableStart = AppCompatResources.getDrawable(dividerBottom.getContext(), drawableRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With null data the texts become null, success stays false and the divider is
                // hidden.
                if (data != null) {
                    // read Data.time
                    dataTime = data.getTime();
                    // read Data.success
                    dataSuccess = data.isSuccess();
                    // read Data.statementRemark
                    dataStatementRemark = data.getStatementRemark();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSuccess) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read Data.success ? View.VISIBLE : View.GONE
            dividerBottomVISIBLEDATDataSuccessVISIBLE = dataSuccess ? View.VISIBLE : View.GONE;
        }
        // The state image receives the whole data object, null included. The divider's visibility
        // follows success: VISIBLE when true, GONE when false.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setLogisticsDataState(this.imageState, data);
            TextViewBindingAdapter.setText(this.textTime, dataTime);
            TextViewBindingAdapter.setText(this.textDescription, dataStatementRemark);
            this.dividerBottom.setVisibility(dividerBottomVISIBLEDATDataSuccessVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The background and visibility of the same divider are set independently, so a
            // selection change does not alter whether data left the divider visible or gone.
            ViewBindingAdapter.setBackground(this.dividerBottom, ViewAdapterDrawableStart);
        }
    }
}
