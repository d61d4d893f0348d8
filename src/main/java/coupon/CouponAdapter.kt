package coupon

import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding2.CouponItemBindingBase
import app.databinding2.ItemCouponOptional2Binding
import app.section.BaseLabelAdapter
import config.BaseUrlConfig
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Coupon
import module.LoadMoreModule

/**
 * The layout is picked once, when the adapter is built, from isNewStyle(). Every callback below
 * checks the same flag again to pick the binding type, so the two checks must agree with the
 * inflated layout.
 */
class CouponAdapter : BaseLabelAdapter<Coupon, BaseViewHolder>(
    /**
     * 这里会有两套ui
     */
    if (BaseUrlConfig.isNewStyle()) R.layout.item_coupon_optional else R.layout.item_coupon_optional2
), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        if (BaseUrlConfig.isNewStyle()) {
            val b = DataBindingUtil.a<CouponItemBindingBase>(viewHolder.itemView) ?: return
            /**
             * 勾选可选时 切换隐藏和展开
             */
            b.cbFold?.setOnCheckedChangeListener { button, check ->
                toggleFoldViews(b, button, check)
            }
        } else {
            DataBindingUtil.a<ItemCouponOptional2Binding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        if (BaseUrlConfig.isNewStyle()) {
            val binding = DataBindingUtil.a<CouponItemBindingBase>(holder.itemView)
            // The label view is shown only when the coupon has a non-empty label.
            binding?.vLabel?.let { valid ->
                valid.isVisible = !item.label.isNullOrEmpty()
            }

            // There are four backgrounds, chosen by lucky bag or product and by whether a label is
            // present. The "_2" drawables are used when the label is null or empty.
            val drawableRes = if (item.isLuckyBag) {
                if (item.label.isNullOrEmpty()) R.drawable.ic_coupon_lucky_bag_2 else R.drawable.ic_coupon_lucky_bag
            } else {
                if (item.label.isNullOrEmpty()) R.drawable.ic_coupon_product_2 else R.drawable.ic_coupon_product
            }

            binding?.layoutCoupon?.setBackgroundResource(drawableRes)
            binding?.setCoupon(item)
        } else {
            DataBindingUtil.a<ItemCouponOptional2Binding>(holder.itemView)?.setCoupon(item)
        }
    }

    override fun convertWithPayloads(
        holder: BaseViewHolder,
        item: Coupon,
        payloads: List<Any>
    ) {
        if (BaseUrlConfig.isNewStyle()) {
            // The payload's first element must be a Boolean. An empty list throws
            // IndexOutOfBoundsException, and any other type throws ClassCastException.
            DataBindingUtil.a<CouponItemBindingBase>(holder.itemView)?.cbSelect?.setChecked(payloads[0] as Boolean)
        } else {
            DataBindingUtil.a<ItemCouponOptional2Binding>(holder.itemView)?.cbSelect?.setChecked(payloads[0] as Boolean)
        }
    }

    companion object {

        private fun toggleFoldViews(
            binding: CouponItemBindingBase,
            button: CompoundButton,
            check: Boolean
        ) {
            // The full description and the unfold view both follow the checkbox state: checked
            // shows them, unchecked hides them.
            binding.parentFullDescription.isVisible = check
            binding.vCouponUnfold.isVisible = check
        }
    }
}
