package box

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import app.databinding2.BoxStyle3Binding2
import com.chad.library.adapter.base.BaseQuickAdapter
import app.order.OrderViewModel

class BoxStyle3Adapter:BaseQuickAdapter<Box,BaseDataBindingHolder<BoxStyle3Binding2>>(R.layout.item_box_style3_box)
{
    /** The order view model of the page that lists these boxes, kept for its rows. */
    private var viewModel: OrderViewModel? = null

    fun setViewModel(viewModel: OrderViewModel?) {
        this.viewModel = viewModel
    }

    override fun convert(holder: BaseDataBindingHolder<BoxStyle3Binding2>, item: Box) {
        // The call is null-safe, so a holder without a binding is left unchanged.
        holder.dataBinding?.box=item
    }
}
