/*
 * Picks a box detail row layout from the box's type. Types 1, 2, 4, 5 and 99 keep their number as
 * the view type, and type 3 becomes BoxConstants.NO_TYPE.
 */
package box

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

object BoxDetailProvider : BaseMultiTypeDelegate<Box>() {


    init {
        addItemType(1, R.layout.item_box_detail)
        addItemType(99,R.layout.item_box_detail_video)
        addItemType(2, R.layout.item_box_detail2)
        addItemType(3, R.layout.item_box_detail3)
        addItemType(4, R.layout.item_box_detail4)
        // Types 4 and 5 share one layout.
        addItemType(5, R.layout.item_box_detail4)
        addItemType(BoxConstants.NO_TYPE,R.layout.item_box_style3_2d)

    }

    override fun getItemType(data: List<Box>, position: Int): Int {
        return when (data[position].type) {
            // For example, a box of type 3 gets -1 and so the item_box_style3_2d layout.
            3 -> BoxConstants.NO_TYPE
            else -> data[position].type
        }
    }
}
