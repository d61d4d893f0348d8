package pc

import config.BaseUrlConfig
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.SwapOrder
import m0.i_2
import format.PriceFormatter
import app.section.r_2
import app.databinding2.ItemSwapOrderProductBinding

class SwapProductAdapter :
    r_2<SwapOrder, BaseDataBindingHolder<ItemSwapOrderProductBinding>>(
        R.layout.item_swap_order_product
    ) {

    override fun C(holder: BaseDataBindingHolder<ItemSwapOrderProductBinding>, item: SwapOrder) {
        // Shows the swap product, not the order's first product as SwapOrderAdapter does.
        holder.a()?.setProduct(item.swapProduct)

        holder.a()?.priceText?.text = L().getString(
            R.string.swap_order_swap_price,
            PriceFormatter.formatPrice(item.swapPrice)
        )
    }

    override fun B0(
        viewHolder: BaseDataBindingHolder<ItemSwapOrderProductBinding>,
        viewType: Int
    ) {
        // Styling here does not depend on the bound item. Every row uses the swap-product label
        // and primary colors.
        viewHolder.a()?.nameText?.setText(R.string.title_swap_order_swap_product)
        viewHolder.a()?.nameText?.setBackgroundResource(R.drawable.shape_round_rect_primary_2)
        viewHolder.a()?.nameText?.setTextColor(
            i_2.d(
                L().resources,
                R.color.color_primary_but_text,
                null
            )
        )

        // GONE frees the price's space. The price shows under the same BaseUrlConfig check that
        // enables multi-product rows.
        viewHolder.a()?.priceText?.visibility = if (BaseUrlConfig.isEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
