/*
 * Declares the view holder for the fast resell record detail layout. It holds an empty-state view,
 * a list, fourteen text views and a divider, plus a bindable ResellRecord. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_fast_resell_record_detail layout, and the library returns the concrete subclass that
 * implements setResellRecord. Overloads without a component argument fill in DataBindingUtil's
 * default component, and the overloads that take an explicit component are deprecated.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.ResellRecord;
import com.melnorel.dxui.EmptyLayout;

/**
 * Abstract: this class fixes the view references at construction, and a subclass for this layout
 * supplies the binding logic.
 */
public abstract class FastResellRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final View divider;

    @Bindable
    protected ResellRecord resellRecord;

    /**
     * _localFieldCount is passed to the base class, which sizes its tracking of observable local
     * fields with it. The concrete subclass must pass its views in exactly this parameter order.
     */
    public FastResellRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
          EmptyLayout emptyLayout, ConstraintLayout rootLayout, RecyclerView recyclerView,
          TextView textView1, TextView textView2, TextView textView3, TextView textView4,
          TextView textView5, TextView textView6, TextView textView7, TextView textView8,
          TextView textView9, TextView textView10, TextView textView11, TextView textView12,
          TextView textView13, TextView textView14, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete subclass for this layout; the base only declares it.
     */
    public abstract void setResellRecord(@Nullable ResellRecord resellRecord);

    @Nullable
    public ResellRecord getResellRecord() {
        // Returns null until a record has been set.
        return resellRecord;
    }

    @NonNull
    public static FastResellRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with no parent, so the root is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FastResellRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FastResellRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent, @Nullable Object component) {
        // Inflates the layout and builds the binding in one step. With attachToParent true the
        // inflated root is added to parent immediately.
        return ViewDataBinding.<FastResellRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_fast_resell_record_detail, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FastResellRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the caller must add
        // the root to a container.
        return ViewDataBinding.<FastResellRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_fast_resell_record_detail, null, false, component);
    }

    public static FastResellRecordDetailBinding bind(@NonNull View view) {
        // Use this for a view tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FastResellRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_fast_resell_record_detail, since
        // the library picks the binding class by that layout id.
        return (FastResellRecordDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fast_resell_record_detail);
    }
}
