/*
 * Binds each prize to its list row and chooses a badge image from the prize's level.
 */
package app.home.banner

import app.databinding.ItemOpenBoxProductBinding
import app.section.BaseLabelAdapter
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box

class ProductAdapter : BaseLabelAdapter<Box.Prize, BaseDataBindingHolder<ItemOpenBoxProductBinding>>(
    R.layout.item_open_box_product) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOpenBoxProductBinding>,
        item: Box.Prize,
    ) {
        holder.dataBinding?.prize = item

        // The mapping runs in reverse: level 1 shows probability image 5 and level 4 shows 2, and
        // any other level, such as 0 or 5, falls back to image 1.
        val imageRes = when (item.level) {
            1 -> R.drawable.tab_probability_5
            2 -> R.drawable.tab_probability_4
            3 -> R.drawable.tab_probability_3
            4 -> R.drawable.tab_probability_2
            else -> R.drawable.tab_probability_1
        }

        holder.dataBinding?.badgeImage?.setImageResource(imageRes)
    }
}
