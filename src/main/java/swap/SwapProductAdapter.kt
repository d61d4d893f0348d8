/*
 * Fills swap record rows from Order items through the data binding each holder carries: text
 * fields, the bound product and order, quantity text, formatted price, and five tag images.
 */
package swap

import androidx.core.view.isInvisible
import app.databinding2.BaseOrderProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.chad.library.adapter.base.module.LoadMoreModule
import format.PriceFormatter

class SwapProductAdapter :
    BaseLabelAdapter<Order, BaseDataBindingHolder<BaseOrderProductBinding>>(
        R.layout.item_swap_record_product
    ), LoadMoreModule {

    /**
     * Every access is null-safe, so if holder.dataBinding returns null, that field is left as it was.
     */
    override fun convert(holder: BaseDataBindingHolder<BaseOrderProductBinding>, item: Order) {
        holder.dataBinding?.txtTime?.text = item.title
        holder.dataBinding?.setProduct(item.product)
        holder.dataBinding?.setOrder(item)
        // The quantity is put into the swap_order_product_quantity string resource as its format
        // argument.
        holder.dataBinding?.txtQuantity?.text = context.getString(R.string.swap_order_product_quantity, item.quantity)
        holder.dataBinding?.txtTotalAmount?.text = PriceFormatter.format(item.price)

        // isInvisible keeps each image's space when hidden, so rows keep the same layout; an order
        // with only tag1 set shows just the first image.
        holder.dataBinding?.fifthImageView?.isInvisible = item.tag5 == null
        holder.dataBinding?.fourthImageView?.isInvisible = item.tag4 == null
        holder.dataBinding?.thirdImageView?.isInvisible = item.tag3 == null
        holder.dataBinding?.secondImageView?.isInvisible = item.tag2 == null
        holder.dataBinding?.firstImageView?.isInvisible = item.tag1 == null
    }
}
