/*
 * Binds one points-order row. executeBindings copies the order's number, status text and formatted
 * price into three text views, and the product's name into a fourth. It shows butEnd only for
 * status 3. setOrder and setProduct each set one dirty bit and request a pass, while invalidateAll
 * sets the full-refresh bit. executeBindings takes and clears the bits under the instance lock,
 * then updates only the views whose own bit, or the full-refresh bit, is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.Order;

import binding.BR;

/**
 * Data binding for item_points_order, one points order row: the order's number and status, the
 * product's name and the points paid; the receipt button only while the order awaits receipt
 * (status 3). Dirty bits: 0x1 a new order, 0x2 a new product; 0x4 a full refresh.
 */
public class ItemPointsOrderBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these two ids are found by id rather than by binding tag, and they land in
        // slots 6 and 7 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.but_start, 6);
        sViewsWithIds.put(R.id.but_buy_again, 7);
    }

    @NonNull
    public final TextView txtOrderNumber;
    @NonNull
    public final TextView txtOrderStatus;
    @NonNull
    public final TextView txtProductName;
    @NonNull
    public final TextView txtPoints;
    @NonNull
    public final View butEnd;

    @Bindable
    protected Order order;

    @Bindable
    protected Order.Product product;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemPointsOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root at 0, the five tagged views at 1 to 5, and the two
        // id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPointsOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.txtOrderNumber = (TextView) bindings[1];
        this.txtOrderNumber.setTag(null);
        this.txtOrderStatus = (TextView) bindings[2];
        this.txtOrderStatus.setTag(null);
        this.txtProductName = (TextView) bindings[3];
        this.txtProductName.setTag(null);
        this.txtPoints = (TextView) bindings[4];
        this.txtPoints.setTag(null);
        this.butEnd = (View) bindings[5];
        this.butEnd.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules writes to those
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits rather than ORing them in, since 0x4 alone passes both tests in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type fails the cast with ClassCastException. Null passes and blanks
        // the related views on the next pass. Unknown ids return false, so the caller learns this
        // layout has no such variable.
        if (BR.order == variableId) {
            setOrder((Order) variable);
            return true;
        }
        if (BR.product == variableId) {
            setProduct((Order.Product) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.order;
        Order.Product product = this.product;
        // 0x5 is the order bit plus the full-refresh bit. For example, setOrder alone leaves 0x1:
        // that passes here but fails the 0x6 test below, so the product name keeps its old text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(txtOrderNumber, order != null ? order.getOrderNumber() : null);
            TextViewBindingAdapter.setText(txtOrderStatus, order != null ? order.getStatusText() : null);
            TextViewBindingAdapter.setText(txtPoints, order != null
                    ? txtPoints.getResources().getString(R.string.points, order.getPrice()) : null);
            // Only status 3 shows the button; any other status, or a null order, collapses it with
            // GONE.
            butEnd.setVisibility(order != null && order.getStatus() == 3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(txtProductName, product != null ? product.getName() : null);
        }
    }

    public void setOrder(@Nullable Order order) {
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the order property are told first, and then requestRebind schedules a
        // binding pass that reads the stored order.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Nullable
    public Order getOrder() {
        return order;
    }

    public void setProduct(@Nullable Order.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Nullable
    public Order.Product getProduct() {
        return product;
    }
}
