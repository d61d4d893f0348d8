/*
 * Shows Coupon items in a list that supports loading more, using the item_welfare_coupon layout.
 * Each row's data binding is attached once, when its holder is created, and every later convert
 * call only sets the coupon on that existing binding.
 */
package app.coupon3

import androidx.databinding.DataBindingUtil
import app.databinding.CouponItemBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Coupon
import com.chad.library.adapter.base.module.LoadMoreModule

class CouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_welfare_coupon),
    LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<CouponItemBinding>(viewHolder.itemView)
    }

    /**
     * If the view was never bound, getBinding returns null and the safe call skips the update, so
     * the row keeps whatever it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Coupon) {
        DataBindingUtil.getBinding<CouponItemBinding>(holder.itemView)?.coupon = item
    }
}
