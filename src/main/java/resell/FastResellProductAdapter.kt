/*
 * Binds each ResellProduct to its row's data binding and supports load-more paging.
 */
package resell

import app.databinding2.ResellProductItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellProduct

/** The items that can be resold at once (item_fast_resell_list_product), each selectable. */
class FastResellProductAdapter :
    BaseQuickAdapter<ResellProduct, BaseDataBindingHolder<ResellProductItemBinding2>>(R.layout.item_fast_resell_list_product),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ResellProductItemBinding2>, item: ResellProduct) {
        holder.dataBinding?.setResellProduct(item)
        // executePendingBindings applies the new item at once rather than on the next frame.
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Updates with payloads rebind the whole row, so partial updates behave like full ones.
     */
    override fun convert(holder: BaseDataBindingHolder<ResellProductItemBinding2>, item: ResellProduct, payloads: List<Any>) {
        convert(holder, item)
    }
}
