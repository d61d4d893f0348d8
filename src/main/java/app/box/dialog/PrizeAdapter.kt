/*
 * Binds each Box.Prize row with a level icon placed inline before its name, plus a price that
 * shows only when it is positive.
 */
package app.box.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import app.databinding.ItemBoxDetailProductListBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Box

class PrizeAdapter : BaseLabelAdapter<Box.Prize, BaseDataBindingHolder<ItemBoxDetailProductListBinding>>(
    R.layout.item_box_detail_product_list
) {

    override fun convert(holder: BaseDataBindingHolder<ItemBoxDetailProductListBinding>, item: Box.Prize) {
        holder.dataBinding?.prize = item
        // Levels 1 to 4 map to icons level4 down to level1; any other level, including 5, uses
        // level0, the same reverse order BoxProductDialog uses for its labels.
        val icon = when(item.level) {
            1 -> R.drawable.ic_box_prize_level4
            2 -> R.drawable.ic_box_prize_level3
            3 -> R.drawable.ic_box_prize_level2
            4 -> R.drawable.ic_box_prize_level1
            else -> R.drawable.ic_box_prize_level0
        }
        // The leading spaces give the icon room: the ImageSpan replaces only the first character,
        // which leaves three spaces between the icon and the name.
        val spannable = SpannableString("    ${item.name}")
        spannable.setSpan(ImageSpan(context, icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.dataBinding?.textStatus?.text = spannable

        // At zero or below, both the subtitle and the price are removed from the layout with GONE
        // rather than left blank.
        if (item.price > 0) {
            holder.dataBinding?.textSubtitle?.visibility = View.VISIBLE
            holder.dataBinding?.textPrice?.visibility = View.VISIBLE
            holder.dataBinding?.textPrice?.text = item.priceText
        } else {
            holder.dataBinding?.textSubtitle?.visibility = View.GONE
            holder.dataBinding?.textPrice?.visibility = View.GONE
        }
    }
}
