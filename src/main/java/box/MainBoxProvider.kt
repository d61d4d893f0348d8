/*
 * Chooses the row layout for MainBoxAdapter. Type 99 gets the video layout, and every other type,
 * for example 2, gets view type 0 and item_main_box.
 */
package box

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

object MainBoxProvider : BaseMultiTypeDelegate<Box>() {


    init {
        // 99 marks a video box
        addItemType(0,R.layout.item_main_box)
        addItemType(99, R.layout.item_box_video)

    }

    override fun getItemType(data: List<Box>, position: Int): Int {

        return  when(data[position].type){
            99 ->99
            else ->0
        }

    }


}
