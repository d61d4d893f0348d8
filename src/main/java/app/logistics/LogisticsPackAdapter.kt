package app.logistics

import app.databinding.ItemLogisticsBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.LogisticPack
import com.welbevel.acetribe.R

/** The parcels of an order: each one's express number and its number in the order. */
class LogisticsPackAdapter : BaseLabelAdapter<LogisticPack, BaseDataBindingHolder<ItemLogisticsBinding>>(R.layout.item_logistics) {

    override fun convert(holder: BaseDataBindingHolder<ItemLogisticsBinding>, item: LogisticPack) {
        holder.dataBinding?.apply {
            setLogistic(item)
            setStatus(getItemPosition(item) + 1)
        }
    }
}
