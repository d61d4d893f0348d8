/*
 * Shows Box items in two layouts, a video one and a regular one. BoxItemDelegate is handed over at
 * construction and pairs each view type with a layout. The holder's view type then picks the
 * binding class: ItemBoxVideoBinding or ItemBoxBinding. Both paths give the same Box to setBox.
 */
package app.box

import androidx.databinding.DataBindingUtil
import app.databinding.ItemBoxBinding
import app.databinding.ItemBoxVideoBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import da.k_2
import app.section.f_2

class BoxAdapter : f_2<Box, BaseViewHolder>(),k_2 {

    init {
        // BoxItemDelegate is handed over here, before any item reaches the adapter.
        D1(BoxItemDelegate)
    }

    override fun B0(viewHolder: BaseViewHolder, viewType: Int) {
        super.B0(viewHolder, viewType)
        // BOX_VIDEO uses the video binding; any other view type falls back to the regular binding.
        when (viewType) {
            BoxItemDelegate.BOX_VIDEO -> {
                DataBindingUtil.a<ItemBoxVideoBinding>(viewHolder.itemView)
            }
            else -> {
                DataBindingUtil.a<ItemBoxBinding>(viewHolder.itemView)
            }
        }
    }

    override fun C(holder: BaseViewHolder, item: Box) {
        when (holder.itemViewType) {
            BoxItemDelegate.BOX_VIDEO -> {
                // With ?.apply, a null lookup leaves the holder without the item set instead of
                // failing.
                DataBindingUtil.h<ItemBoxVideoBinding>(holder.itemView)?.apply {
                   setBox(item)
                }
            }
            else -> {
                DataBindingUtil.h<ItemBoxBinding>(holder.itemView)?.apply {
                    setBox(item)
                }
            }
        }
    }

}
