package app.coupon3

import androidx.databinding.DataBindingUtil
import app.databinding.CouponItemBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Coupon
import da.k_2

/**
 * Each row is laid out from R.layout.item_welfare_coupon and bound as CouponItemBinding.
 */
class CouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_welfare_coupon),
    k_2 {

    override fun B0(viewHolder: BaseViewHolder, position: Int) {
        super.B0(viewHolder, position)
        DataBindingUtil.a<CouponItemBinding>(viewHolder.itemView)
    }

    /**
     * The safe call skips the assignment when no binding is found for this item view.
     */
    override fun convert(holder: BaseViewHolder, item: Coupon) {
        DataBindingUtil.h<CouponItemBinding>(holder.itemView)?.coupon = item
    }
}
