/*
 * Binds each Category to an item_category cell. The binding is attached once when a view holder is
 * created and looked up again on each convert, so recycled cells reuse it.
 */
package app.ui.base

import androidx.databinding.DataBindingUtil
import app.databinding2.GeneratedCategoryBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Category
import com.welbevel.acetribe.R

/**
 * The grid of sub-categories: one item_category cell, bound to its [Category], per row item.
 */
class ItemAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_category) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<GeneratedCategoryBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Category) {
        // A cell with no attached binding gets null from getBinding and is left unchanged.
        DataBindingUtil.getBinding<GeneratedCategoryBinding>(holder.itemView)?.setCategory(item)
    }
}
