/*
 * Binds each after-sale order into a row inflated from item_after_sale_product by handing the
 * whole order object to the layout's order variable.
 */
package aftersale

import app.databinding.ItemAfterSaleProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.AfterSaleDetail

class AfterSaleProductAdapter :
    BaseLabelAdapter<AfterSaleDetail.Order, BaseDataBindingHolder<ItemAfterSaleProductBinding>>(
        R.layout.item_after_sale_product
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAfterSaleProductBinding>,
        item: AfterSaleDetail.Order
    ) {
        // dataBinding is nullable, so a holder without a binding is left unbound instead of
        // throwing.
        holder.dataBinding?.apply { order = item }
    }
}
