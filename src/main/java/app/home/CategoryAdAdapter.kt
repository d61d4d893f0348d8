/*
 * Shows category icon ads in a grid: a data binding is made once per holder, and convert looks it
 * up to set the ad's jump category.
 */
package app.home

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Ad
import app.databinding2.MainCategoryItemBinding
import app.section.BaseLabelAdapter

class CategoryAdAdapter :
    BaseLabelAdapter<Ad, BaseViewHolder>(R.layout.item_main_category) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here, once per holder, is what lets getBinding in convert find it; without it
        // convert's safe call would set nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Ad) {
        val binding = DataBindingUtil.getBinding<MainCategoryItemBinding>(holder.itemView)
        binding?.setCategory(item.jump?.category)
    }
}
