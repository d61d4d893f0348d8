/*
 * Binds each Box item to the box variable of an item_box2 row, keeping no other state.
 */
package app.box2

import app.databinding.ItemBox2Binding
import app.section.BaseLabelAdapter
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box

class BoxItemAdapter : BaseLabelAdapter<Box, BaseDataBindingHolder<ItemBox2Binding>>(R.layout.item_box2) {

    override fun convert(holder: BaseDataBindingHolder<ItemBox2Binding>, item: Box) {
        holder.dataBinding?.box = item
    }
}
