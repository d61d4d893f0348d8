/*
 * Binds points log entries to item_points rows and adds load-more support to the list. The type
 * given at construction decides both the sign before the points and the text color, so one adapter
 * shows only income or only expense rows.
 */
package app.nav

import androidx.core.content.res.ResourcesCompat
import app.databinding.ItemPointsBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.PointsLog

/**
 * 积分日志适配器，用于显示积分收支明细
 * @param type 日志类型：1-收入，其他-支出
 */
class PointsLogAdapter(val type: Int) :
    BaseQuickAdapter<PointsLog.Log, BaseDataBindingHolder<ItemPointsBinding>>(R.layout.item_points),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemPointsBinding>, item: PointsLog.Log) {
        holder.dataBinding?.log = item

        val points = item.points
        // Type 1 gives "+"; any other value gives "-", so an entry of 20 points shows as "-20".
        val symbol = if (type == 1) "+" else "-"
        holder.dataBinding?.pointsValue?.text = "${symbol}${points}"
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemPointsBinding>, viewType: Int) {
        // The color depends only on type, so it is set once when each holder is created rather
        // than on every bind.
        val colorRes = if (type == 1) com.melnorel.dxui.R.color.black_text_minor else com.melnorel.dxui.R.color.red_price
        viewHolder.dataBinding?.pointsValue?.setTextColor(
            ResourcesCompat.getColor(context.resources, colorRes, null)
        )
    }
}
