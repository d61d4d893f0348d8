package app.mall2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.GeneratedMallProductBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import da.k_2
import app.section.r_2

/**
 * Implementing k_2 makes the replacePageResult helpers call A(true) when hasNext is false.
 */
class RecommendProductAdapter :
    r_2<MallProduct, BaseViewHolder>(R.layout.item_recommend_produt), k_2 {
    override fun B0(viewHolder: BaseViewHolder, viewType: Int) {
        super.B0(viewHolder, viewType)
        // create the item binding once per view holder
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun C(
        holder: BaseViewHolder,
        item: MallProduct
    ) {
        // Null when B0 did not bind this item view, in which case setProduct is skipped.
        val binding: GeneratedMallProductBinding? =
            DataBindingUtil.getBinding(holder.itemView)
        binding?.setProduct(item)
    }
}
