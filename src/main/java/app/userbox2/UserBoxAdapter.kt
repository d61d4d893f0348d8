/*
 * Binds each UserProduct.Product row into the item_user_box layout by handing the item to its data
 * binding, and mixes in LoadMoreModule so the hosting fragment can page more rows in.
 */
package app.userbox2

import app.databinding.ItemUserBoxBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.UserProduct

class UserBoxAdapter :
    BaseLabelAdapter<UserProduct.Product, BaseDataBindingHolder<ItemUserBoxBinding>>(R.layout.item_user_box),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemUserBoxBinding>,
        item: UserProduct.Product
    ) {
        holder.dataBinding?.product = item
    }
}
