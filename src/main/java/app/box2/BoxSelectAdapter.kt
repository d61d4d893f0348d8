/*
 * Shows Box items in item_box3 rows. The row whose id matches selectedId is drawn larger, with a
 * 90 dp icon, a 19 sp name, the selected base image set 10 dp lower and an underline drawable;
 * other rows get 70 dp and 12 sp.
 */
package app.box2

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.BoxItemBinding
import app.section.BaseLabelAdapter
import com.blankj.utilcode.util.SizeUtils
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box

class BoxSelectAdapter : BaseLabelAdapter<Box, BaseDataBindingHolder<BoxItemBinding>>(R.layout.item_box3) {

    /**
     * Compared with item.id on every bind; changing it redraws nothing until the affected rows are
     * bound again.
     */
    var selectedId: String? = null

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<BoxItemBinding>, viewType: Int) {
        val binding = viewHolder.dataBinding
    }

    override fun convert(holder: BaseDataBindingHolder<BoxItemBinding>, item: Box) {
        holder.dataBinding?.box = item
        val p1 = holder.dataBinding?.imgBoxIcon?.layoutParams as ConstraintLayout.LayoutParams?
        val p2 = holder.dataBinding?.imgBoxBase?.layoutParams as ConstraintLayout.LayoutParams?
        val p3 = holder.dataBinding?.txtBoxName?.layoutParams as ConstraintLayout.LayoutParams?
        var drawable: Drawable? = null
        // The selected box is drawn larger, with a base image and an underline drawable
        if (selectedId == item.id) {
            p1?.width = SizeUtils.dp2px(90.0f)
            p1?.height = SizeUtils.dp2px(90.0f)
            holder.dataBinding?.txtBoxName?.textSize = 19f
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_box_item_select_base)
            // setCompoundDrawables draws within the drawable's bounds, so they are set to its
            // minimum size.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.dataBinding?.imgBoxBase?.setImageResource(R.drawable.ic_box_sale_main_item_selected)
            p2?.bottomMargin = -SizeUtils.dp2px(10.0f)
            p3?.bottomMargin = SizeUtils.dp2px(20.0f)
        } else {
            p1?.width = SizeUtils.dp2px(70.0f)
            p1?.height = SizeUtils.dp2px(70.0f)
            holder.dataBinding?.txtBoxName?.textSize = 12f
            holder.dataBinding?.imgBoxBase?.setImageResource(R.drawable.ic_box_sale_main_item_normal)
            p2?.bottomMargin = 0
            p3?.bottomMargin = SizeUtils.dp2px(10.0f)
        }

        // Reassigning the changed params lays the views out again with the new size and margins.
        holder.dataBinding?.imgBoxIcon?.layoutParams = p1
        holder.dataBinding?.txtBoxName?.setCompoundDrawables(null, null, null, drawable)
        holder.dataBinding?.imgBoxBase?.layoutParams = p2
        holder.dataBinding?.txtBoxName?.layoutParams = p3


    }
}
