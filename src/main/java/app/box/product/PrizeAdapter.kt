/*
 * Binds each prize to its row and picks a selected-state probability icon from the prize's level.
 */
package app.box.product

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding2.ItemBoxDetailProductBinding
import app.section.BaseLabelAdapter

class PrizeAdapter : BaseLabelAdapter<Box.Prize, BaseDataBindingHolder<ItemBoxDetailProductBinding>>(R.layout.item_box_detail_product) {

    override fun convert(holder: BaseDataBindingHolder<ItemBoxDetailProductBinding>, item: Box.Prize) {
        holder.dataBinding?.setItem(item)

        // Icons run in reverse: level 1 gets tab_5 and level 4 gets tab_2, while level 5 and any
        // other value, such as 0, both get tab_1.
        val probabilityLevel = when (item.level) {
            1 -> R.drawable.ic_probability_tab_5_selected
            2 -> R.drawable.ic_probability_tab_4_selected
            3 -> R.drawable.ic_probability_tab_3_selected
            4 -> R.drawable.ic_probability_tab_2_selected
            5 -> R.drawable.ic_probability_tab_1_selected
            else -> R.drawable.ic_probability_tab_1_selected
        }
        holder.dataBinding?.probabilityIcon?.setImageResource(probabilityLevel)
    }
}
