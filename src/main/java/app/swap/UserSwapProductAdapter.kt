/*
 * Lists a user's products through data-binding holders for a single layout. A full bind sets the
 * whole item on the binding, while a bind with payloads reapplies bindBreakdownSelectStatus to the
 * product image only.
 */
package app.swap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import app.databinding2.SwapListProductBinding
import binding.BindingAdapters.bindBreakdownSelectStatus

class UserSwapProductAdapter : BaseQuickAdapter<UserProduct.Product, BaseDataBindingHolder<SwapListProductBinding>>(
    R.layout.item_swap_list_prodcut
) {

    override fun convert(
        holder: BaseDataBindingHolder<SwapListProductBinding>,
        item: UserProduct.Product
    ) {
        holder.dataBinding?.setItem(item)
    }

    // Partial updates only refresh the product image
    override fun convert(
        holder: BaseDataBindingHolder<SwapListProductBinding>,
        item: UserProduct.Product,
        payloads: List<Any>
    ) {
        // The payload contents are ignored; any non-empty payload list ends up here instead of the
        // full bind.
        holder.dataBinding?.productImage?.let { bindBreakdownSelectStatus(it, item) }
    }
}
