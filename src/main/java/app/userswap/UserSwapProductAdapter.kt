/*
 * Binds each swapped warehouse item to its row layout through data binding, and the load-more
 * module lets the list add further pages as it scrolls.
 */
package app.userswap

import app.databinding2.ItemUserProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct

/**
 * The warehouse's swapped items (item_user_box_swap_product), each with its check-swap and
 * check-order buttons.
 */
class UserSwapProductAdapter :
    BaseLabelAdapter<UserProduct.Product, BaseDataBindingHolder<ItemUserProductBinding>>(
        R.layout.item_user_box_swap_product
    ), LoadMoreModule {

    /**
     * If the holder carries no binding, the safe call skips it and the row keeps its layout
     * defaults.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemUserProductBinding>, item: UserProduct.Product) {
        holder.dataBinding?.setProduct(item)
    }
}
