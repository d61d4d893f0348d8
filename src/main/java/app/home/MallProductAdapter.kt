/*
 * Lists mall products with data binding and load-more support: each holder gets its binding once
 * at creation, and convert looks it up and sets the product on it.
 */
package app.home

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.MallProduct
import app.databinding2.MallProductItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreSupport
import app.section.BaseLabelAdapter

class MallProductAdapter :
    BaseLabelAdapter<MallProduct, BaseViewHolder>(R.layout.item_swap_product2), LoadMoreSupport {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MallProduct) {
        val binding = DataBindingUtil.getBinding<MallProductItemBinding>(holder.itemView)
        // If no binding was made for the view, the safe call leaves the item unset.
        binding?.setProduct(item)
    }
}
