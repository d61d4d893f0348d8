/*
 * Data-binding implementation for a points-log row. setLog stores a log entry, sets it dirty and
 * requests a rebind, and executeBindings later writes the entry into three text views. The title
 * is built from a string resource formatted with the entry's reason, while the before and expire
 * values go straight to two other views. A fourth text view is found by ID but receives no bound
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;

public class PointsLogBindingImpl extends ItemPointsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // txt_num has no binding expression, so this map gives mapBindings a slot for it, slot 4,
        // so it can still be found and passed to the superclass.
        sViewsWithIds.put(R.id.txt_num, 4);
    }

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;
    public PointsLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound text views at 1 to 3, and txt_num at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PointsLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 4, 2 and 1 are passed in this order to match the parameter order of the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.pointsTitle.setTag(null);
        this.pointsDate.setTag(null);
        this.pointsDesc.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int fieldId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        if (14 == fieldId) {
            
            setLog((com.melnorel.dxrepository.data.model.PointsLog.Log) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logBefore = null;
        java.lang.String logExpire = null;
        java.lang.String logReason = null;
        java.lang.String pointsTitleAndroidStringPointsBalanceLogReason = null;
        com.melnorel.dxrepository.data.model.PointsLog.Log logGetValue = null;
        android.content.res.Resources pointsTitleResources = null;

        logGetValue = mLog;


if ((dirtyFlags & 0x3L) != 0) {
    
        if (logGetValue != null) {
            // read log.before
            logBefore = logGetValue.getBefore();
            // read log.reason
            logReason = logGetValue.getReason();
            // read log.expire
            logExpire = logGetValue.getExpire();
        }

        // The title is formatted even when the log is null, so points_balance is then formatted
        // with a null reason argument.
        pointsTitleResources = pointsTitle.getResources();
        pointsTitleAndroidStringPointsBalanceLogReason = pointsTitleResources.getString(R.string.points_balance, logReason);
}
        // Same 0x3 mask as above: either setLog's bit 0x1 or invalidateAll's bit 0x2 pushes all
        // three texts. For example, a log with reason R gives the title resource formatted with R,
        // while the date and description views take before and expire.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsTitle, pointsTitleAndroidStringPointsBalanceLogReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsDate, logBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsDesc, logExpire);
        }
    }
    @Override
    public void setLog(@Nullable com.melnorel.dxrepository.data.model.PointsLog.Log Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
