package product

import app.databinding2.ReceiveProductOrderItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ReceiveProductOrder

/** The goods of a shipping preview (item_receive_order): picture, price, quantity, specification. */
class ReceiveProductAdapter :
    BaseQuickAdapter<ReceiveProductOrder.Order, BaseDataBindingHolder<ReceiveProductOrderItemBinding>>(
        R.layout.item_receive_order
    ) {

    override fun convert(holder: BaseDataBindingHolder<ReceiveProductOrderItemBinding>, item: ReceiveProductOrder.Order) {
        holder.dataBinding?.setOrder(item)
    }

    /** Shows [items] in place of the current ones. */
    fun setItems(items: List<ReceiveProductOrder.Order>) = setList(items)
}
