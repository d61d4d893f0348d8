/*
 * Lists breakdown orders and binds each one to item_breakdown_order through the row's data
 * binding; LoadMoreModule adds the load-more hook used for paging.
 */
package app.breakdown

import app.databinding2.ItemBreakdownOrderBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder

/** The member's breakdown orders (item_breakdown_order). */
class BreakdownRecordAdapter :
    BaseQuickAdapter<BreakdownOrder, BaseDataBindingHolder<ItemBreakdownOrderBinding>>(R.layout.item_breakdown_order),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemBreakdownOrderBinding>, item: BreakdownOrder) {
        // Left unbound when the holder has no data binding.
        holder.dataBinding?.setOrder(item)
    }
}
