/*
 * Shows orders in two row styles chosen by OrderAdapter: type 0 rows use ItemOrderBinding2, type 1
 * rows ItemPointsOrderBinding. A data binding is attached once when each holder is created, and
 * convert later fetches it from the item view to push the order, its product and, for type 0, the
 * selection flag.
 */
package app.order

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.ItemOrderBinding2
import app.databinding2.ItemPointsOrderBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter as BaseSectionAdapter
import binding.BindingAdapters.bindUserOrderTime
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Order
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreAware

class OrderListAdapter : BaseSectionAdapter<Order, BaseViewHolder>(), LoadMoreAware {

    init {
        // Set in init so view types are resolved before any holder is created.
        setMultiTypeDelegate(OrderAdapter)
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType == 0) {
            // Both branches attach a binding; the concrete binding class follows from the inflated
            // layout.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Order) {
        if (holder.itemViewType == 0) {
            // getBinding returns null when no binding was attached, and the chained also calls
            // then skip every field.
            DataBindingUtil.getBinding<ItemOrderBinding2>(holder.itemView)?.also {
                it.order = item
            }?.also {
                it.product = item.product
            }?.also {
                it.selected = item.isSelected
            }
        } else {
            DataBindingUtil.getBinding<ItemPointsOrderBinding>(holder.itemView)?.also {
                it.order = item
            }?.also {
                it.product = item.product
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Order, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (holder.itemViewType == 0) {
            // Partial update path: after the base handling, only the date text of type 0 rows is
            // refreshed, and only if the layout has that view.
            DataBindingUtil.getBinding<ItemOrderBinding2>(holder.itemView)?.also { binding ->
                binding.dateText?.let { bindUserOrderTime(it, item) }
            }
        }
    }
}
