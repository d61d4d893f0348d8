/*
 * Shows UserProduct.Product items in item_breakdown_product rows. A full bind sets the whole
 * product on the row's data binding. A bind with payloads only refreshes the product image's
 * selection state through BindingAdapters.bindBreakdownSelectStatus and leaves the other views
 * unchanged.
 */
package app.breakdown

import app.databinding2.ItemBreakdownProductBinding
import app.section.BaseLabelAdapter
import binding.BindingAdapters
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct

class UserProductAdapter :
    BaseLabelAdapter<UserProduct.Product, BaseDataBindingHolder<ItemBreakdownProductBinding>>(
        R.layout.item_breakdown_product
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBreakdownProductBinding>,
        item: UserProduct.Product
    ) {
        holder.dataBinding?.product = item
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemBreakdownProductBinding>,
        item: UserProduct.Product,
        payloads: List<Any>
    ) {
        // The payload contents are not inspected, so any payload triggers this refresh.
        holder.dataBinding?.productImage?.let { BindingAdapters.bindBreakdownSelectStatus(it, item) }
    }
}
