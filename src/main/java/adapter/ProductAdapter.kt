/*
 * Fills one item_order_detail_product row per Order.Product by handing the item to the row's data
 * binding; the layout decides what is shown, and a holder without a binding is skipped.
 */
package adapter

import app.databinding2.ItemOrderDetailProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

/** The products of an order on its detail page. */
class ProductAdapter : BaseLabelAdapter<Order.Product, BaseDataBindingHolder<ItemOrderDetailProductBinding>>(
    R.layout.item_order_detail_product
) {
    override fun convert(holder: BaseDataBindingHolder<ItemOrderDetailProductBinding>, item: Order.Product) {
        holder.dataBinding?.setProduct(item)
    }
}
