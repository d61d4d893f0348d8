/*
 * Shows MallProduct items in a list that supports load-more. BaseUrlConfig.config.isNewSwapUi
 * picks both the item layout and the binding class. The flag is read once when the adapter is
 * constructed and again for every holder and every bind. So the layout and the binding class match
 * only while the flag keeps the same value.
 */
package app.swap

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import config.BaseUrlConfig
import app.databinding2.MallProductBindingBase
import app.databinding2.MallProductItemBindingBase as SwapProductBinding

class SwapProductAdapter :
    BaseQuickAdapter<MallProduct, BaseViewHolder>(
        if (BaseUrlConfig.config.isNewSwapUi) {
            R.layout.item_swap_product
        } else {
            R.layout.item_swap_product2
        }
    ),
    LoadMoreModule {

    // Creates the data binding once for every new view holder
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        if (BaseUrlConfig.config.isNewSwapUi) {
            DataBindingUtil.bind<MallProductBindingBase>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<SwapProductBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MallProduct) {
        if (BaseUrlConfig.config.isNewSwapUi) {
            // Reuses the binding attached in onItemViewHolderCreated instead of inflating again;
            // the safe call skips the item when no binding is returned.
            DataBindingUtil.bind<MallProductBindingBase>(holder.itemView)?.apply {
                setProduct(item)
            }
        } else {
            DataBindingUtil.bind<SwapProductBinding>(holder.itemView)?.apply {
                setProduct(item)
            }
        }
    }
}
