/*
 * Picks a view type for each Box: BOX_VIDEO when its type field equals 99, and BOX_ITEM for every
 * other value. Each view type is paired with its layout in init.
 */
package app.box

import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Box
import w9.a_2

object BoxItemDelegate : a_2() {
    const val BOX_ITEM = 0
    const val BOX_VIDEO = 99

    init {
        a(BOX_ITEM, R.layout.item_box)
        a(BOX_VIDEO, R.layout.item_box_video)
    }

    override fun d(data: List<*>, position: Int): Int {
        // The list must hold a Box at this position, or the cast throws ClassCastException.
        val item = data[position] as Box
        // For example, type 99 gives view type 99, while type 3 or 0 gives 0.
        return when (item.type == 99) {
            true -> {
                BOX_VIDEO
            }
            else -> {
                BOX_ITEM
            }
        }
    }
}
