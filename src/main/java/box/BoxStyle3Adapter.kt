package box

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding2.BoxStyle3Binding2
import com.chad.library.adapter.base.BaseQuickAdapter

class BoxStyle3Adapter:BaseQuickAdapter<Box,BaseDataBindingHolder<BoxStyle3Binding2>>(R.layout.item_box_style3_box)
{
    override fun convert(holder: BaseDataBindingHolder<BoxStyle3Binding2>, item: Box) {
        // The call is null-safe, so a holder without a binding is left unchanged.
        holder.dataBinding?.box=item
    }
}
