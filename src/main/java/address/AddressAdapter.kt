/*
 * Shows Address items in rows of the item_address layout for a list that supports load-more. Each
 * row's data binding is created once, when its view holder is created, and is then looked up and
 * given the item on every convert call.
 */
package address

import app.section.BaseLabelAdapter as AppQuickAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Address
import app.databinding.ItemAddressBinding
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreAdapter

class AddressAdapter : AppQuickAdapter<Address, BaseViewHolder>(R.layout.item_address), LoadMoreAdapter {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(holder: BaseViewHolder, item: Address) {
        // getBinding gives null for a view that was never bound, so convert depends on the bind in
        // onItemViewHolderCreated; without it the row would stay unfilled.
        DataBindingUtil.getBinding<ItemAddressBinding>(holder.itemView)?.apply {
            setAddress(item)
        }
    }

}
