/*
 * Binds Coupon items into item_coupon_optional2 rows for a paged list with load-more support. A
 * full bind sets the whole coupon on the data binding, while a payload bind only flips the
 * checkbox. When the adapter is built with isUnavailable, each new row hides its checkbox at
 * creation.
 */
package app.coupon.ui

import androidx.core.view.isVisible
import app.databinding2.ItemCouponOptional2Binding
import com.chad.library.adapter.base.module.LoadMoreModule
import app.section.BaseLabelAdapter
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Coupon

class CouponAdapter(private val isUnavailable: Boolean = false) :
    BaseLabelAdapter<Coupon, BaseDataBindingHolder<ItemCouponOptional2Binding>>(R.layout.item_coupon_optional2),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemCouponOptional2Binding>, item: Coupon) {
        holder.dataBinding?.coupon = item
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCouponOptional2Binding>,
        item: Coupon,
        payloads: List<Any>,
    ) {
        val checkBox = holder.dataBinding?.checkBox
        // The first payload is read as the new checked state, matching the
        // notifyItemChanged(position, isChecked) call in CouponDialog; an update without a payload
        // takes the full bind instead.
        checkBox?.isChecked = payloads[0] as Boolean
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemCouponOptional2Binding>,
        viewType: Int,
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (isUnavailable) {
            val checkBox = viewHolder.dataBinding?.checkBox
            checkBox?.isVisible = false
        }
    }
}
