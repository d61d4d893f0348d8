/*
 * Lists Box items with load-more support, each row carrying a nested horizontal list of that box's
 * prizes. Holder creation binds the row view and installs the inner RecommendBoxPrizeAdapter once;
 * convert then reuses that adapter, binds the box and replaces the prize list.
 */
package app.home2

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoxBaseBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box

class RecommendBoxAdapter :
    BaseQuickAdapter<Box, BaseViewHolder>(R.layout.item_recommend_box), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = DataBindingUtil.bind<BoxBaseBinding>(viewHolder.itemView)
        binding?.rvPrize?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.rvPrize?.adapter = RecommendBoxPrizeAdapter()
        // Nested scrolling is turned off so the horizontal prize list does not take part in the
        // outer list's nested scroll.
        binding?.rvPrize?.isNestedScrollingEnabled = false
    }

    override fun convert(holder: BaseViewHolder, item: Box) {
        val binding = DataBindingUtil.getBinding<BoxBaseBinding>(holder.itemView)
        binding?.setBox(item)

        val adapter = binding?.rvPrize?.adapter as RecommendBoxPrizeAdapter?
        if (adapter != null) {
            // 收集盒子中非空的奖品
            val data = mutableListOf<Box.Prize>()
            // Slots are read in order from 1 to 12 and null ones are skipped, so a box with prize1
            // and prize4 set yields a two-item list.
            item.prize1?.let { data.add(it) }
            item.prize2?.let { data.add(it) }
            item.prize3?.let { data.add(it) }
            item.prize4?.let { data.add(it) }
            item.prize5?.let { data.add(it) }
            item.prize6?.let { data.add(it) }
            item.prize7?.let { data.add(it) }
            item.prize8?.let { data.add(it) }
            item.prize9?.let { data.add(it) }
            item.prize10?.let { data.add(it) }
            item.prize11?.let { data.add(it) }
            item.prize12?.let { data.add(it) }

            adapter.setList(data)
        }
    }
}
