/*
 * Fills a swap detail row from UserSwapDetail. The binding gets the whole detail first, then the
 * name, quantity and price texts are set directly on the views.
 */
package swap

import app.databinding2.SwapDetailMultiProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserSwapDetail
import format.PriceFormatter

/**
 * A swap's detail, the member's side: the items given up (their pictures, names, count and value).
 */
class SwapUserAdapter :
    BaseLabelAdapter<UserSwapDetail, BaseDataBindingHolder<SwapDetailMultiProductBinding>>(
        R.layout.item_user_swap_detail_multi_product
    ) {

    override fun convert(holder: BaseDataBindingHolder<SwapDetailMultiProductBinding>, item: UserSwapDetail) {
        holder.dataBinding?.setSwapDetail(item)
        // Titles go one per line; a null firstItems gives empty text here and a count of 0 below.
        holder.dataBinding?.nameText?.text = item.firstItems.orEmpty().joinToString("\n") { it.title }
        holder.dataBinding?.quantityText?.text =
            context.getString(R.string.swap_order_product_quantity, item.firstItems.orEmpty().size)
        // The price text is originTotalAmount as formatted by PriceFormatter.
        holder.dataBinding?.priceText?.text = PriceFormatter.format(item.originTotalAmount)
    }
}
