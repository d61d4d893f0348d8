/*
 * Binds each Logistics.Order carried by a parcel to one item_logistics_product row through the
 * holder's data binding.
 */
package app.logistics

import app.databinding.ItemLogisticsProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Logistics
import com.welbevel.acetribe.R

/** The products a parcel carries. */
class LogisticsProductAdapter : BaseLabelAdapter<Logistics.Order, BaseDataBindingHolder<ItemLogisticsProductBinding>>(R.layout.item_logistics_product) {

    override fun convert(holder: BaseDataBindingHolder<ItemLogisticsProductBinding>, item: Logistics.Order) {
        // dataBinding is null when the row view has no binding, and the row then stays as
        // inflated.
        holder.dataBinding?.setOrder(item)
    }
}
