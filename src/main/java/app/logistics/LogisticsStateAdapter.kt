/*
 * Binds each tracking step to an item_logistics_state row. Only the row whose item sits at
 * position 0 is marked as selected.
 */
package app.logistics

import app.databinding.ItemLogisticsStateBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Logistics
import com.welbevel.acetribe.R

/** The tracking steps of a parcel, the newest first (the selected one). */
class LogisticsStateAdapter : BaseLabelAdapter<Logistics.Data, BaseDataBindingHolder<ItemLogisticsStateBinding>>(R.layout.item_logistics_state) {

    override fun convert(holder: BaseDataBindingHolder<ItemLogisticsStateBinding>, item: Logistics.Data) {
        holder.dataBinding?.apply {
            setData(item)
            // The flag comes from the item's place in the data list: the first step gets true and,
            // for example, the third gets false.
            setSelected(getItemPosition(item) == 0)
        }
    }
}
