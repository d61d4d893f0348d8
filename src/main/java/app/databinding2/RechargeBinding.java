/*
 * View binding for the fragment_recharge layout, holding its ConstraintLayout root and twenty-one
 * child views. These include a toolbar, balance images and texts, an amount label, two payment
 * checkboxes, an agreement checkbox with its text, and the recharge button. inflate creates the
 * layout and hands the root to bind, which looks up each child by id in a fixed order and builds
 * the binding only when all are found. A missing view stops the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.label.LabelView;

public final class RechargeBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns; bind fills it by casting the given view to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under the id but_recharge, whose name differs from the field's.
     */
    @NonNull
    public final AppCompatButton buttonRecharge;
    @NonNull
    public final AppCompatCheckBox checkboxAgreement;
    @NonNull
    public final AppCompatCheckBox checkboxAli;
    @NonNull
    public final AppCompatCheckBox checkboxWx;
    @NonNull
    public final ImageView imgBalance;
    @NonNull
    public final ImageView imgBalanceRmb;
    @NonNull
    public final ImageView imgHead;
    /**
     * A class from the app's own UI library; the view under label_amount must be of that class for
     * the lookup result to fit this field.
     */
    @NonNull
    public final LabelView labelAmount;
    @NonNull
    public final LinearLayoutCompat parentAmount;
    @NonNull
    public final ConstraintLayout parentBottom;
    @NonNull
    public final ConstraintLayout parentPaymentMethod;
    @NonNull
    public final TextView titleBalance;
    @NonNull
    public final TextView titlePaymentMethod;
    @NonNull
    public final TextView titlePaymentMethodAli;
    @NonNull
    public final TextView titlePaymentMethodWx;
    @NonNull
    public final TextView titleRechargeAmount;
    /**
     * Also a class from the app's UI library, matched by the id tool_bar.
     */
    @NonNull
    public final AppToolbar toolBar;
    @NonNull
    public final TextView txtAgreement;
    @NonNull
    public final TextView txtBalance;
    @NonNull
    public final TextView txtRechargeAmount;
    @NonNull
    public final TextView txtStatement;

    /**
     * Only stores the views and does no lookups or checks, so every view passed here is kept
     * exactly as given.
     */
    public RechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonRecharge,
            @NonNull AppCompatCheckBox checkboxAgreement,
            @NonNull AppCompatCheckBox checkboxAli,
            @NonNull AppCompatCheckBox checkboxWx,
            @NonNull ImageView imgBalance,
            @NonNull ImageView imgBalanceRmb,
            @NonNull ImageView imgHead,
            @NonNull LabelView labelAmount,
            @NonNull LinearLayoutCompat parentAmount,
            @NonNull ConstraintLayout parentBottom,
            @NonNull ConstraintLayout parentPaymentMethod,
            @NonNull TextView titleBalance,
            @NonNull TextView titlePaymentMethod,
            @NonNull TextView titlePaymentMethodAli,
            @NonNull TextView titlePaymentMethodWx,
            @NonNull TextView titleRechargeAmount,
            @NonNull AppToolbar toolBar,
            @NonNull TextView txtAgreement,
            @NonNull TextView txtBalance,
            @NonNull TextView txtRechargeAmount,
            @NonNull TextView txtStatement) {
        this.rootView = rootView;
        this.buttonRecharge = buttonRecharge;
        this.checkboxAgreement = checkboxAgreement;
        this.checkboxAli = checkboxAli;
        this.checkboxWx = checkboxWx;
        this.imgBalance = imgBalance;
        this.imgBalanceRmb = imgBalanceRmb;
        this.imgHead = imgHead;
        this.labelAmount = labelAmount;
        this.parentAmount = parentAmount;
        this.parentBottom = parentBottom;
        this.parentPaymentMethod = parentPaymentMethod;
        this.titleBalance = titleBalance;
        this.titlePaymentMethod = titlePaymentMethod;
        this.titlePaymentMethodAli = titlePaymentMethodAli;
        this.titlePaymentMethodWx = titlePaymentMethodWx;
        this.titleRechargeAmount = titleRechargeAmount;
        this.toolBar = toolBar;
        this.txtAgreement = txtAgreement;
        this.txtBalance = txtBalance;
        this.txtRechargeAmount = txtRechargeAmount;
        this.txtStatement = txtStatement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies ViewBinding by returning the same root instance for the life of the binding.
        return rootView;
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and added nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and attaches below, so bind gets the layout's
        // own root rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing it throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static RechargeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Setting id before each search is what lets the code after the block report the right
        // view.
        missingId: {
            id = R.id.but_recharge;
            // findChildViewById searches rootView's descendants and returns the matching view, or
            // null when none has that id.
            AppCompatButton buttonRecharge = ViewBindings.findChildViewById(rootView, id);
            if (buttonRecharge == null) {
                break missingId;
            }

            id = R.id.checkbox_agreement;
            AppCompatCheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAgreement == null) {
                break missingId;
            }

            id = R.id.checkbox_ali;
            AppCompatCheckBox checkboxAli = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAli == null) {
                break missingId;
            }

            id = R.id.checkbox_wx;
            AppCompatCheckBox checkboxWx = ViewBindings.findChildViewById(rootView, id);
            if (checkboxWx == null) {
                break missingId;
            }

            id = R.id.img_balance;
            ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
            if (imgBalance == null) {
                break missingId;
            }

            id = R.id.img_balance_rmb;
            ImageView imgBalanceRmb = ViewBindings.findChildViewById(rootView, id);
            if (imgBalanceRmb == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            // The order of lookups decides only the error message: the first absent id in this
            // sequence is reported even if later ones are missing too, so with both label_amount
            // and tool_bar absent the message names label_amount.
            id = R.id.label_amount;
            LabelView labelAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelAmount == null) {
                break missingId;
            }

            id = R.id.parent_amount;
            LinearLayoutCompat parentAmount = ViewBindings.findChildViewById(rootView, id);
            if (parentAmount == null) {
                break missingId;
            }

            id = R.id.parent_bottom;
            ConstraintLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
            if (parentBottom == null) {
                break missingId;
            }

            id = R.id.parent_payment_method;
            ConstraintLayout parentPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (parentPaymentMethod == null) {
                break missingId;
            }

            id = R.id.title_balance;
            TextView titleBalance = ViewBindings.findChildViewById(rootView, id);
            if (titleBalance == null) {
                break missingId;
            }

            id = R.id.title_payment_method;
            TextView titlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (titlePaymentMethod == null) {
                break missingId;
            }

            id = R.id.title_payment_method_ali;
            TextView titlePaymentMethodAli = ViewBindings.findChildViewById(rootView, id);
            if (titlePaymentMethodAli == null) {
                break missingId;
            }

            id = R.id.title_payment_method_wx;
            TextView titlePaymentMethodWx = ViewBindings.findChildViewById(rootView, id);
            if (titlePaymentMethodWx == null) {
                break missingId;
            }

            id = R.id.title_recharge_amount;
            TextView titleRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (titleRechargeAmount == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.txt_agreement;
            TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtAgreement == null) {
                break missingId;
            }

            id = R.id.txt_balance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txt_recharge_amount;
            TextView txtRechargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtRechargeAmount == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all twenty-one children were found.
            id = R.id.txt_statement;
            TextView txtStatement = ViewBindings.findChildViewById(rootView, id);
            if (txtStatement == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; if the root is not a ConstraintLayout the
            // cast throws ClassCastException.
            return new RechargeBinding((ConstraintLayout) rootView, buttonRecharge,
                    checkboxAgreement, checkboxAli, checkboxWx, imgBalance, imgBalanceRmb, imgHead,
                    labelAmount, parentAmount, parentBottom, parentPaymentMethod, titleBalance,
                    titlePaymentMethod, titlePaymentMethodAli, titlePaymentMethodWx,
                    titleRechargeAmount, toolBar, txtAgreement, txtBalance, txtRechargeAmount,
                    txtStatement);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, since a successful lookup returns from inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
