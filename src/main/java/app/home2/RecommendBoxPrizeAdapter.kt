/*
 * Shows box prizes in a list, binding each row through data binding. Each row view is bound once
 * when its holder is created, and convert later looks that binding up and assigns the prize. The
 * load-more interface gives the adapter a paging footer.
 */
package app.home2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import app.databinding.RecommendBoxPrizeBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreModuleProvider

/**
 *  推荐盲盒奖品列表适配器
 */
class RecommendBoxPrizeAdapter :
    BaseLabelAdapter<Box.Prize, BaseViewHolder>(R.layout.item_recommend_box_prize),
    LoadMoreModuleProvider {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is attached here so that convert can fetch it from the item view rather than
        // binding on every refresh.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Box.Prize) {
        // Null if the row view has no binding, in which case the prize is not set.
        val binding: RecommendBoxPrizeBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.prize = item
    }
}
