/*
 * Binds each Product to a pay-order item row and passes the constructor's hideNum flag, true by
 * default, to every row's checked variable.
 */
package app.pay

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Product
import app.section.BaseLabelAdapter
import app.databinding2.ItemPaySubmitOrderProductBinding

class PayProductAdapter(private val hideNum: Boolean = true) :
    BaseLabelAdapter<Product, BaseDataBindingHolder<ItemPaySubmitOrderProductBinding>>(R.layout.item_pay_submit_order_product) {
    override fun convert(holder: BaseDataBindingHolder<ItemPaySubmitOrderProductBinding>, item: Product) {
        holder.dataBinding?.product = item
    }

    override fun onBindViewHolder(viewHolder: BaseDataBindingHolder<ItemPaySubmitOrderProductBinding>, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Runs after the base class has bound the row, so every row gets the same hideNum value
        // whatever its product.
        viewHolder.dataBinding?.setChecked(hideNum)
    }
}
