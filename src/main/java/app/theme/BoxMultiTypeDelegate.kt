/*
 * Maps each Box to one of two list layouts: VIDEO items use item_box_video and all others use
 * item_box.
 */
package app.theme

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box

object BoxMultiTypeDelegate : BaseMultiTypeDelegate<Box>() {

    const val VIDEO = 99

    init {
        //普通盲盒显示
        addItemType(0, R.layout.item_box)
        //盲盒视频显示
        addItemType(VIDEO, R.layout.item_box_video)
    }

    override fun getItemType(data: List<Box>, position: Int): Int {
        // For example, a type of 99 gives VIDEO, while a type of 1 or 0 gives 0.
        return if (data[position].type != VIDEO) 0 else VIDEO
    }
}
