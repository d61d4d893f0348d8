/*
 * Binds each AfterSale to its row by passing it to the row's data binding; LoadMoreModule gives
 * the adapter the loadMoreModule that AfterSaleListFragment uses to load further pages.
 */
package app.aftersale

import app.databinding.ItemAfterSaleOrderBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.AfterSale
import com.welbevel.acetribe.R

/** The member's after-sale applications: number, state, time and the product each concerns. */
class AfterSaleOrderAdapter : BaseLabelAdapter<AfterSale, BaseDataBindingHolder<ItemAfterSaleOrderBinding>>(R.layout.item_after_sale_order),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemAfterSaleOrderBinding>, item: AfterSale) {
        // dataBinding is nullable, so a holder with no binding is left unbound instead of failing.
        holder.dataBinding?.setAfterSale(item)
    }
}
