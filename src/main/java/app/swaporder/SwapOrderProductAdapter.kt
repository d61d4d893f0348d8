/*
 * Binds each SwapOrder.Product to an item_swap_order_product2 row by setting it as the row's
 * product variable.
 */
package app.swaporder

import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import app.databinding2.SwapOrderProductBinding

class SwapOrderProductAdapter : BaseLabelAdapter<SwapOrder.Product, BaseDataBindingHolder<SwapOrderProductBinding>>(R.layout.item_swap_order_product2) {

    override fun convert(
        holder: BaseDataBindingHolder<SwapOrderProductBinding>,
        item: SwapOrder.Product
    ) {
        // dataBinding is nullable, so a holder without a binding is skipped.
        holder.dataBinding?.product = item
    }

}
