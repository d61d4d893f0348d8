/*
 * Chooses the row layout for each swap order, and registers both layouts once, when the singleton
 * is first used.
 */
package pc

import config.BaseUrlConfig
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

object SwapOrderItemTypeProvider : BaseMultiTypeDelegate<SwapOrder>() {

    init {
        // type 0: order with several products, type 1: single product
        addItemType(0, R.layout.item_swap_order_multi_product)
        addItemType(1, R.layout.item_swap_order_product)
    }

    override fun getItemType(
        data: List<SwapOrder>,
        position: Int
    ): Int {
        // Type 0 needs both the config flag and more than one product. With the flag on, two
        // products give 0, while one product or a null list gives 1; with the flag off, every
        // order gets 1.
        return if (BaseUrlConfig.isEnabled() && data[position].products.orEmpty().size > 1) 0 else 1
    }
}
