package address

import adapter.AppQuickAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Address
import app.databinding.ItemAddressBinding
import loadmore.LoadMoreAdapter

class AddressAdapter : AppQuickAdapter<Address, BaseViewHolder>(R.layout.item_address), LoadMoreAdapter {

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Attaches a data binding to the item view; convert looks it up with getBinding and leaves
        // the item unset when none is attached.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }


    override fun convert(holder: BaseViewHolder, item: Address) {
        DataBindingUtil.getBinding<ItemAddressBinding>(holder.itemView)?.apply {
            address = item
        }
    }

}
