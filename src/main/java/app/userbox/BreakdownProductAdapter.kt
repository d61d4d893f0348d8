/*
 * Binds each UserProduct.Product into the breakdown item layout by setting it on the item's data
 * binding.
 */
package app.userbox

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import app.databinding2.GeneratedUserProductBinding
import app.section.BaseLabelAdapter

class BreakdownProductAdapter : BaseLabelAdapter<UserProduct.Product, BaseDataBindingHolder<GeneratedUserProductBinding>>(
    R.layout.item_user_box_breakdown_product
) {

    override fun convert(holder: BaseDataBindingHolder<GeneratedUserProductBinding>, item: UserProduct.Product) {
        // A holder that has no data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.setProduct(item)
    }
}
