/*
 * Binds each prize to a style 3 product row and sets the row's prize image from the prize level.
 */
package box

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding.ItemBoxDetailStyle3ProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class PrizeStyle3Adapter: BaseQuickAdapter<Box.Prize, BaseDataBindingHolder<ItemBoxDetailStyle3ProductBinding>>(R.layout.item_box_detail_style_3_product) {
    override fun convert(
            holder: BaseDataBindingHolder<ItemBoxDetailStyle3ProductBinding>,
            item: Box.Prize
    ) {
        holder.dataBinding?.prize=item
        // Levels count opposite to the icon numbers: level 1 gets tab 5 and level 4 gets tab 2.
        // Level 5, 0 or any other value gets tab 1.
        val res=when(item.level){
            1->R.drawable.ic_probability_tab_5_selected
            2->R.drawable.ic_probability_tab_4_selected
            3->R.drawable.ic_probability_tab_3_selected
            4->R.drawable.ic_probability_tab_2_selected
            else->R.drawable.ic_probability_tab_1_selected
        }
        holder.dataBinding?.prizeImage?.apply {
            setImageResource(res)
        }
    }
}
