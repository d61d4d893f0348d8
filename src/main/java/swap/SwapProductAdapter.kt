package swap

import androidx.core.view.isInvisible
import app.databinding2.BaseOrderProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import module.LoadMoreModule
import format.PriceFormatter

class SwapProductAdapter :
    BaseLabelAdapter<Order, BaseDataBindingHolder<BaseOrderProductBinding>>(
        R.layout.item_swap_record_product
    ), LoadMoreModule {

    /**
     * Every access is null-safe, so if holder.a() returns null, that field is left as it was.
     */
    override fun convert(holder: BaseDataBindingHolder<BaseOrderProductBinding>, item: Order) {
        holder.a()?.tvTitle?.text = item.title
        holder.a()?.setProduct(item.product)
        holder.a()?.setOrder(item)
        // The quantity is filled into the swap_order_product_quantity string resource.
        holder.a()?.tvQuantity?.text = context.getString(R.string.swap_order_product_quantity, item.quantity)
        holder.a()?.tvPrice?.text = PriceFormatter.format(item.price)

        // A null tag makes its view INVISIBLE rather than GONE, so the view keeps its layout
        // space.
        holder.a()?.vTag5?.isInvisible = item.tag5 == null
        holder.a()?.vTag4?.isInvisible = item.tag4 == null
        holder.a()?.vTag3?.isInvisible = item.tag3 == null
        holder.a()?.vTag2?.isInvisible = item.tag2 == null
        holder.a()?.vTag1?.isInvisible = item.tag1 == null
    }
}
