/*
 * Shows Coupon rows in one of two layouts, picked by BaseUrlConfig.isCustomTheme when the adapter
 * is built. Views get their data binding when a holder is created, and each convert call fetches
 * that binding back to fill it. A full bind sets the coupon and, in the custom layout, the label
 * chip and background; a bind with payloads only sets the selection checkbox. Each callback reads
 * the flag again, so it has to keep the value used to choose the layout.
 */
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
import com.chad.library.adapter.base.module.LoadMoreModule

class CouponAdapter : BaseLabelAdapter<Coupon, BaseViewHolder>(
    /**
     * 这里会有两套ui
     */
    if (BaseUrlConfig.isCustomTheme) R.layout.item_coupon_optional else R.layout.item_coupon_optional2
), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        if (BaseUrlConfig.isCustomTheme) {
            // If the view has no binding of this type, the holder gets no fold listener.
            val b = DataBindingUtil.bind<CouponItemBindingBase>(viewHolder.itemView) ?: return
            /**
             * 勾选可选时 切换隐藏和展开
             */
            b.switchDescription.setOnCheckedChangeListener { button, check ->
                toggleFoldViews(b, button, check)
            }
        } else {
            DataBindingUtil.bind<ItemCouponOptional2Binding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        if (BaseUrlConfig.isCustomTheme) {
            val binding = DataBindingUtil.getBinding<CouponItemBindingBase>(holder.itemView)
            binding?.txtCategory?.let { valid ->
                valid.isVisible = !item.label.isNullOrEmpty()
            }

            // The background depends on kind and label: a lucky bag with an empty label gets
            // ic_coupon_lucky_bag_2, a product with a label gets ic_coupon_product.
            val drawableRes = if (item.isLuckyBag) {
                if (item.label.isNullOrEmpty()) R.drawable.ic_coupon_lucky_bag_2 else R.drawable.ic_coupon_lucky_bag
            } else {
                if (item.label.isNullOrEmpty()) R.drawable.ic_coupon_product_2 else R.drawable.ic_coupon_product
            }

            binding?.parentCoupon?.setBackgroundResource(drawableRes)
            binding?.setCoupon(item)
        } else {
            DataBindingUtil.getBinding<ItemCouponOptional2Binding>(holder.itemView)?.setCoupon(item)
        }
    }

    /**
     * Expects the first payload to be the checked state as a Boolean; any other type fails the
     * cast, and all other fields stay as last bound.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: Coupon,
        payloads: List<Any>
    ) {
        if (BaseUrlConfig.isCustomTheme) {
            DataBindingUtil.getBinding<CouponItemBindingBase>(holder.itemView)?.checkboxSelect?.setChecked(payloads[0] as Boolean)
        } else {
            DataBindingUtil.getBinding<ItemCouponOptional2Binding>(holder.itemView)?.checkBox?.setChecked(payloads[0] as Boolean)
        }
    }

    companion object {

        /**
         * Checked shows the full description and the unfold marker together; unchecked hides both.
         */
        private fun toggleFoldViews(
            binding: CouponItemBindingBase,
            button: CompoundButton,
            check: Boolean
        ) {
            binding.parentFullDescription.isVisible = check
            binding.vCouponUnfold.isVisible = check
        }
    }
}
