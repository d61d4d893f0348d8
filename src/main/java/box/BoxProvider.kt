/*
 * Chooses between the video box layout and the plain box layout for BoxAdapter rows.
 */
package box

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import delegate.BaseMultiTypeDelegate

object BoxProvider : BaseMultiTypeDelegate<Box>() {


    init {
        // 99 marks a video box
        addItemType(0,R.layout.item_box)
        addItemType(99, R.layout.item_box_video)

    }

    override fun getItemType(data: List<Box>, position: Int): Int {

        // Any type but 99, such as 1 or 3, falls to 0 and item_box.
        return  when(data[position].type){
            99 ->99
            else ->0
        }
    }


}
