/*
 * Binds each BreakdownOrder.Product to an item_breakdown row by handing it to the row's data
 * binding, where the layout reads its fields.
 */
package app.breakdown

import app.databinding2.ItemBreakdownBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrder

class BreakdownOrderAdapter :
    BaseLabelAdapter<BreakdownOrder.Product, BaseDataBindingHolder<ItemBreakdownBinding>>(
    R.layout.item_breakdown
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBreakdownBinding>,
        item: BreakdownOrder.Product
    ) {
        // The safe call leaves a holder without a binding untouched.
        holder.dataBinding?.product = item
    }
}
