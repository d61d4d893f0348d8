/*
 * List adapter for Box items: each row inflates item_open_box_box and assigns its Box to the
 * binding's box variable. The safe call skips rows whose binding is null.
 */
package openbox

import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box
import app.databinding.ItemOpenBoxBoxBinding
import app.section.BaseLabelAdapter

class BoxAdapter : BaseLabelAdapter<Box, BaseDataBindingHolder<ItemOpenBoxBoxBinding>>(R.layout.item_open_box_box) {
    override fun convert(holder: BaseDataBindingHolder<ItemOpenBoxBoxBinding>, item: Box) {
        holder.dataBinding?.box = item
    }
}
