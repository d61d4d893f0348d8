/*
 * Binds one BoxContinuousRule into a row with a discount title, a description, a usage count and a
 * background that depends on whether the rule is selected. setRule, reached directly or through
 * setVariable, stores the rule, sets a dirty bit and requests a rebind. executeBindings later
 * reads the rule once and pushes all four values in a single pass. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty-flag long, and it is touched only inside
 * synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welbevel.acetribe.R;
import com.melnorel.dxrepository.data.model.BoxContinuousRule;

public class ItemBoxRuleBinding extends ItemBoxOpenRuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS = null;

    @NonNull
    public final ConstraintLayout root;
    // dirty flag
    public long dirtyFlags = -1;

    public ItemBoxRuleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views that mapBindings collects. The constructor below reads them by
        // index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , INCLUDES, VIEW_IDS));
    }
    public ItemBoxRuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Index 0 is the root and is kept in this class. Indexes 1, 3 and 2 are passed up in that
        // sequence, and changing the sequence would bind a different text view to each superclass
        // field.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted, which is the id setRule passes to notifyPropertyChanged. Other
        // ids return false without touching any state.
        if (34 == variableId) {
            setRule((BoxContinuousRule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRule(@Nullable BoxContinuousRule Rule) {
        this.mRule = Rule;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so field changes never trigger a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock. A setRule arriving during this pass
            // leaves a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float rule_discount = 0.0F;
        boolean rule_active = false;
        java.lang.String rule_description = null;
        java.lang.String stringRulePriceAsDoubleRuleDiscount = null;
        java.lang.String discountAmountText = null;
        int rule_times = 0;
        java.lang.String stringRuleTimesRuleTimes = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        com.melnorel.dxrepository.data.model.BoxContinuousRule rule = this.mRule;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null rule leaves the defaults in place: inactive, zero discount, zero times
                // and a null description. Those defaults still give the gray background and
                // strings formatted for 0.
                if (rule != null) {
                    // read rule.times
                    rule_times = rule.getTimes();
                    // read rule.description
                    rule_description = rule.getDescription();
                    // read rule.active
                    rule_active = rule.getSelected();
                    // read rule.discount
                    rule_discount = rule.getDiscount();
                }
            // These bits change only the local snapshot taken above, recording which background
            // branch applies. The shared this.dirtyFlags field is not affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(rule_active) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // active rules get the primary background, inactive ones the gray one
                backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), ((rule_active) ? (com.melnorel.dxui.R.drawable.shape_round_rect_primary_2) : (com.welbevel.acetribe.R.drawable.shape_round_rect_gray_eee_2)));


                // read format.PriceFormatter.format(rule.discount)


                    stringRulePriceAsDoubleRuleDiscount = format.PriceFormatter.format(rule_discount);

                // The discount is formatted in two steps. PriceFormatter first turns the float
                // into text, and that text, not the number, fills the resource's placeholder.
                discountAmountText = titleText.getResources().getString(R.string.box_detail_open_rule_discount_amount, stringRulePriceAsDoubleRuleDiscount);

                // The times count is passed as an int argument; a null rule gives 0.
                stringRuleTimesRuleTimes = valueText.getResources().getString(R.string.box_detail_open_rule_times, rule_times);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and all three texts are set together whenever either dirty bit was
            // set, because every value was recomputed above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, discountAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, rule_description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stringRuleTimesRuleTimes);
        }
    }
}
