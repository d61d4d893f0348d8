package app.box.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import app.databinding.ItemBoxOpenRule2Binding
import format.PriceFormatter
import app.media.MoneyCalculator
import app.section.BaseLabelAdapter
import app.style.OriginalPriceSpan
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.Coupon
import java.math.BigDecimal

class ContinuousRuleAdapter : BaseLabelAdapter<BoxContinuousRule, BaseDataBindingHolder<ItemBoxOpenRule2Binding>>(
    R.layout.item_box_open_rule2
) {

    /**
     * Multiplies every list price; while it is 0 each shown price is just minus the discount.
     */
    var ratio = 0f

    override fun convert(holder: BaseDataBindingHolder<ItemBoxOpenRule2Binding>, item: BoxContinuousRule) {
        holder.dataBinding?.boxRule = item
        // Example: price 100, ratio 0.9, discount 10 gives 80 shown and 90 struck through;
        // oldPrice exceeds price only when discount is positive.
        val price = item.price * ratio - item.discount
        val oldPrice = item.discount + price
        holder.dataBinding?.ruleText?.text = PriceFormatter.format(price)
        val spannable = SpannableString(PriceFormatter.format(oldPrice))
        spannable.setSpan(OriginalPriceSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.dataBinding?.descriptionText?.text = spannable
        holder.dataBinding?.descriptionText?.visibility = if (oldPrice > price) View.VISIBLE else View.GONE

        if (item.discount > 0) {
            holder.dataBinding?.arrowImage?.visibility = View.VISIBLE
            holder.dataBinding?.titleText?.visibility = View.VISIBLE
            holder.dataBinding?.titleText?.text = "优惠${PriceFormatter.formatPlain(item.discount)}元"
        } else {
            // INVISIBLE keeps the row height the same as rows with a discount.
            holder.dataBinding?.arrowImage?.visibility = View.INVISIBLE
            holder.dataBinding?.titleText?.visibility = View.INVISIBLE
        }
    }

    /**
     * Partial rebind that only rewrites ruleText; just the first payload is read, and anything but
     * a Coupon leaves the price without a coupon.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemBoxOpenRule2Binding>, item: BoxContinuousRule, payloads: List<Any>) {
        val coupon = payloads[0] as? Coupon
        var price = item.price * ratio - item.discount
        if (coupon != null) {
            if (coupon.isRatio) {
                // Value is in tenths: 8 gives 0.8, so 80 becomes 64; a fixed coupon of 5 turns 80
                // into 75.
                val r = MoneyCalculator.divide(coupon.value.toBigDecimal(), BigDecimal(10))
                price = MoneyCalculator.multiply(price.toBigDecimal(), r).toFloat()
            } else {
                price -= coupon.value
            }
        }
        holder.dataBinding?.ruleText?.text = PriceFormatter.format(price)
    }
}
