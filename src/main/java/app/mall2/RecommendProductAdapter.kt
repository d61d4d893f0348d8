package app.mall2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.GeneratedMallProductBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.chad.library.adapter.base.module.LoadMoreModule
import app.section.BaseLabelAdapter

/**
 * Implementing LoadMoreModule makes the replacePageResult helpers call loadMoreEnd(true) when hasNext is false.
 */
class RecommendProductAdapter :
    BaseLabelAdapter<MallProduct, BaseViewHolder>(R.layout.item_recommend_produt), LoadMoreModule {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // create the item binding once per view holder
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MallProduct
    ) {
        // Null when onItemViewHolderCreated did not bind this item view, in which case setProduct is skipped.
        val binding: GeneratedMallProductBinding? =
            DataBindingUtil.getBinding(holder.itemView)
        binding?.setProduct(item)
    }
}
