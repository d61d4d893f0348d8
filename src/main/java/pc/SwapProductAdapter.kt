/*
 * Shows each swap order as one row holding its swap product and swap price in the single-product
 * layout. Label styling and whether the price is visible are fixed once per holder at creation,
 * and convert fills in the product and price for each item.
 */
package pc

import config.BaseUrlConfig
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import androidx.core.content.res.ResourcesCompat
import format.PriceFormatter
import app.section.BaseLabelAdapter
import app.databinding2.ItemSwapOrderProductBinding

class SwapProductAdapter :
    BaseLabelAdapter<SwapOrder, BaseDataBindingHolder<ItemSwapOrderProductBinding>>(
        R.layout.item_swap_order_product
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemSwapOrderProductBinding>, item: SwapOrder) {
        // Binds the order's swapProduct, whereas SwapOrderAdapter shows firstProduct in the same
        // layout.
        holder.dataBinding?.setProduct(item.swapProduct)

        // The price text is set even when the view is hidden, because visibility is decided in
        // onItemViewHolderCreated.
        holder.dataBinding?.priceText?.text = context.getString(
            R.string.swap_order_swap_price,
            PriceFormatter.formatPrice(item.swapPrice)
        )
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemSwapOrderProductBinding>,
        viewType: Int
    ) {
        // Swap-product rows get the primary-styled label, in contrast to the gray source-product
        // label set by SwapOrderAdapter.
        viewHolder.dataBinding?.nameText?.setText(R.string.title_swap_order_swap_product)
        viewHolder.dataBinding?.nameText?.setBackgroundResource(R.drawable.shape_round_rect_primary_2)
        viewHolder.dataBinding?.nameText?.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_primary_but_text,
                null
            )
        )

        // The flag is read when each holder is created, so a later change to it only affects
        // holders created afterwards.
        viewHolder.dataBinding?.priceText?.visibility = if (BaseUrlConfig.isEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
