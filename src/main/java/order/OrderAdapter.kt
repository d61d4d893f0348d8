/*
 * Binds Order items to the item_points_order layout for a list that supports load-more. A data
 * binding is attached to each row view once, when its holder is created; convert then looks that
 * binding up and sets the order and its product on it.
 */
package order

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import app.databinding2.ItemPointsOrderBinding

class OrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_points_order),
    LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Order) {
        // getBinding returns null if no binding was attached, and the safe calls then leave the
        // row unchanged.
        val binding = DataBindingUtil.getBinding<ItemPointsOrderBinding>(holder.itemView)
        binding?.order = item
        binding?.product = item.product
    }
}
