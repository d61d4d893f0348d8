/*
 * Adapter that inflates item_ordered_product for each MallProduct through a data-binding holder.
 * It implements the load-more provider interface, so the adapter offers the library's load-more
 * module.
 */
package app.shop.ui

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import app.databinding2.ItemOrderedProductBinding
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreModuleProvider
import app.section.BaseLabelAdapter

class OrderedProductAdapter : BaseLabelAdapter<MallProduct, BaseDataBindingHolder<ItemOrderedProductBinding>>(
    R.layout.item_ordered_product,
), LoadMoreModuleProvider {
    // Nothing from the item is bound to its view.
    override fun convert(holder: BaseDataBindingHolder<ItemOrderedProductBinding>, item: MallProduct) {
    }
}
