/*
 * An abstract data-binding class for the layout fragment_exchange_product. It holds two bindable
 * variables, an OrderInfo and an OrderReq, plus fixed references to the layout's views, and it
 * leaves writing the variables to a subclass through the abstract setters. The static bind and
 * inflate overloads pass the layout resource and, when none is given, the default binding
 * component to ViewDataBinding, then cast the result to this type. A caller gets an instance from
 * one of those factories, sets both variables, and then reads the views through the public fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnorel.dxcommon.R;
import com.melnorel.dxrepository.data.model.OrderInfo;
import com.melnorel.dxrepository.data.network.request.OrderReq;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;

public abstract class FragmentExchangeProductBinding extends ViewDataBinding {


    /**
     * Backing value for getOrderInfo; it stays null until something assigns it, because the setter
     * that should write it is abstract and left to a subclass.
     */
    @androidx.databinding.Bindable
    public OrderInfo orderInfo;

    /**
     * Backing value for getOrderReq, with the same rules as orderInfo: it is null until assigned
     * and is written by the subclass's setOrderReq.
     */
    @androidx.databinding.Bindable
    public OrderReq orderReq;


    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageHelp;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final AppCompatEditText priceInput;

    @NonNull
    public final AppCompatEditText countInput;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final ConstraintLayout layoutFourth;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvFifth;

    @NonNull
    public final TextView tvSixth;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final TextView tvSeventh;

    @NonNull
    public final TextView tvEighth;

    @NonNull
    public final TextView tvNinth;

    @NonNull
    public final TextView tvTenth;

    @NonNull
    public final TextView tvEleventh;

    @NonNull
    public final WebView webView;

    /**
     * @param localFieldCount 可观察字段数
     */
    public FragmentExchangeProductBinding(Object bindingComponent, View root, int localFieldCount,
                                          ImageView imageBack,
                                          ImageView imageHelp,
                                          TextView titleView,
                                          EmptyLayout emptyLayout,
                                          AppCompatEditText priceInput,
                                          AppCompatEditText countInput,
                                          ImageView ivMinus,
                                          ImageView ivPlus,
                                          AppCompatImageView ivScan,
                                          ImageView ivClear,
                                          ImageView ivDelete,
                                          ConstraintLayout layoutFirst,
                                          ConstraintLayout layoutSecond,
                                          ConstraintLayout layoutThird,
                                          ConstraintLayout layoutFourth,
                                          TextView tvFirst,
                                          RecyclerView recyclerView,
                                          TextView tvSecond,
                                          TextView tvThird,
                                          TextView tvFourth,
                                          TextView tvFifth,
                                          TextView tvSixth,
                                          AppToolbar toolbar,
                                          TextView tvSeventh,
                                          TextView tvEighth,
                                          TextView tvNinth,
                                          TextView tvTenth,
                                          TextView tvEleventh,
                                          WebView webView
    ) {
        // The base class must be set up first; localFieldCount is the number of observable fields
        // it will track for this binding, as the parameter's doc says.
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.imageHelp = imageHelp;
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.priceInput = priceInput;
        this.countInput = countInput;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivScan = ivScan;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.tvFirst = tvFirst;
        this.recyclerView = recyclerView;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.toolbar = toolbar;
        this.tvSeventh = tvSeventh;
        this.tvEighth = tvEighth;
        this.tvNinth = tvNinth;
        this.tvTenth = tvTenth;
        this.tvEleventh = tvEleventh;
        this.webView = webView;
    }


    /**
     * Binds a view that was already inflated, using the default component; the two-argument
     * overload does the work.
     */
    public static FragmentExchangeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExchangeProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if ViewDataBinding.bind returns a binding for
        // fragment_exchange_product, so the view passed in must come from that layout.
        return (FragmentExchangeProductBinding) ViewDataBinding.bind(component, view, R.layout.fragment_exchange_product);
    }

    /**
     * Goes through the two-argument overload, which passes a null parent and false for attaching,
     * so the new view's root gets no parent layout params.
     */
    @NonNull
    public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, onConfig, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean onConfig, @Nullable Object component) {
        // onConfig goes in as inflateInternal's attach-to-parent flag; when it is true the new
        // view is added to root, so root must then be non-null.
        return (FragmentExchangeProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange_product, root, onConfig, component);
    }

    @Deprecated
    @NonNull
    public static FragmentExchangeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned
        // binding's root to a container itself.
        return (FragmentExchangeProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exchange_product, null, false, component);
    }


    /**
     * Returns the last value assigned, or null if none has been set yet.
     */
    @Nullable
    public OrderInfo getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * A subclass must store the value in orderInfo and trigger a rebind; this class only declares
     * the contract.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo object);


    @Nullable
    public OrderReq getOrderReq() {
        return this.orderReq;
    }

    /**
     * A subclass must store the value in orderReq, in the same way as setOrderInfo.
     */
    public abstract void setOrderReq(@Nullable OrderReq object);

}
