/*
 * Binds each UserSwapDetail row to the first entry of its secondItems; any further entries are not
 * shown.
 */
package swap

import app.databinding2.UserSwapDetailItemBindingBase
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserSwapDetail

/**
 * A swap's detail, the other side: the product received in exchange.
 */
class SwapOtherAdapter :
    BaseLabelAdapter<UserSwapDetail, BaseDataBindingHolder<UserSwapDetailItemBindingBase>>(
        R.layout.item_user_swap_detail_product
    ) {

    override fun convert(holder: BaseDataBindingHolder<UserSwapDetailItemBindingBase>, item: UserSwapDetail) {
        // The binding receives null when secondItems is null or empty.
        holder.dataBinding?.setProduct(item.secondItems?.firstOrNull())
    }
}
