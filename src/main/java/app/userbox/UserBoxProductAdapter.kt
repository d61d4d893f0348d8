/*
 * Shows user products in one of two item layouts, chosen once by isPending: the pending layout by
 * default, or the collected layout. onItemViewHolderCreated attaches the matching data binding to
 * each new item view, and both convert overloads read it back with DataBindingUtil.getBinding.
 * This means the bind step must come first. A full bind sets the product, and on pending rows it
 * also switches tags. A payload bind only refreshes the select status on pending rows.
 */
package app.userbox

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import config.BaseUrlConfig
import app.databinding2.UserBoxCollectedProductBinding
import app.databinding2.UserBoxPendingProductBinding
import app.section.BaseLabelAdapter
import binding.BindingAdapters.bindBoxSelectStatus

class UserBoxProductAdapter(
    private val isPending: Boolean = true,
) :
    BaseLabelAdapter<UserProduct.Product, BaseViewHolder>(if (isPending) R.layout.item_user_box_pending_product else R.layout.item_user_box_collected_product) {


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (isPending) {
            DataBindingUtil.bind<UserBoxPendingProductBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<UserBoxCollectedProductBinding>(viewHolder.itemView)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UserProduct.Product,
    ) {
        if (isPending) {
            val binding = DataBindingUtil.getBinding<UserBoxPendingProductBinding>(holder.itemView)
            binding?.setProduct(item)
            // Pending rows use one of two tag sets. If isVip() is true, tagPending shows when the
            // item is openable or collected and tagSell shows when it is sellable. Otherwise,
            // tagOpen and tagCollected follow those flags directly. For example, an openable item
            // that is not sellable shows only tagPending in VIP mode, and only tagOpen in the
            // other mode.
            if (BaseUrlConfig.isVip()) {
                binding?.tagPending?.isVisible = (item.isOpenable || item.isCollected)
                binding?.tagSell?.isVisible = (item.isSellable)
                binding?.tagOpen?.isVisible = false
                binding?.tagCollected?.isVisible = false
            } else {
                binding?.tagPending?.isVisible = false
                binding?.tagSell?.isVisible = false
                binding?.tagOpen?.isVisible = item.isOpenable
                binding?.tagCollected?.isVisible = item.isCollected
            }
        } else {
            val binding = DataBindingUtil.getBinding<UserBoxCollectedProductBinding>(holder.itemView)
            binding?.setProduct(item)
        }
    }

    /**
     * Partial rebind when payloads are given: the product is not set again, and only the pending
     * layout's select status is rebound.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: UserProduct.Product,
        payloads: List<Any>,
    ) {
        if (isPending) {
            val binding = DataBindingUtil.getBinding<UserBoxPendingProductBinding>(holder.itemView)
            binding?.selectStatus?.run {
                bindBoxSelectStatus(this, item)
            }
        } else {
            val binding = DataBindingUtil.getBinding<UserBoxCollectedProductBinding>(holder.itemView)
        }
    }
}
