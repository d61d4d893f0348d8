/*
 * Binds each Product to one item_exchange_product row through data binding. The binding is
 * attached once per view holder in onItemViewHolderCreated and fetched from the item view again in
 * convert, so recycled rows reuse it.
 */
package app.exchange

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Product
import app.databinding2.ExchangeProductBinding

/**
 * The goods of a points exchange (item_exchange_product): picture, points, specification and
 * quantity of each line.
 */
class ExchangeProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_exchange_product) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ExchangeProductBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Product) {
        // getBinding gives null if the view was never bound, and the row is then left unchanged.
        DataBindingUtil.getBinding<ExchangeProductBinding>(holder.itemView)?.setProduct(item)
    }
}
