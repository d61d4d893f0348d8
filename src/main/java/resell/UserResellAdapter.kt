/*
 * Binds UserProduct rows with one of two data-binding layouts, chosen once by isSelling, and
 * supports load-more paging. onItemViewHolderCreated attaches the matching binding to each new row
 * view. convert then reads that same binding back from the row view for each item.
 */
package resell

import androidx.databinding.DataBindingUtil
import app.databinding.ItemUserResellSellingProductBinding
import app.databinding.ItemUserResellSoldProductBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.UserProduct

/**
 * The layout id is fixed for the adapter's whole life, so the isSelling branches below must keep
 * matching the layout picked here.
 */
class UserResellAdapter(val isSelling: Boolean) : BaseQuickAdapter<UserProduct, BaseViewHolder>(
    if (isSelling) R.layout.item_user_resell_selling_product
    else R.layout.item_user_resell_sold_product
), LoadMoreModule {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (isSelling) {
            DataBindingUtil.bind<ItemUserResellSellingProductBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemUserResellSoldProductBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserProduct) {
        if (isSelling) {
            val binding = DataBindingUtil.getBinding<ItemUserResellSellingProductBinding>(holder.itemView)
        } else {
            val binding = DataBindingUtil.getBinding<ItemUserResellSoldProductBinding>(holder.itemView)
        }
    }
}
