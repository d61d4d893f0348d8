package app.theme

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import app.databinding.ItemBoxVideoBinding
import app.databinding2.ItemBoxBinding

/**
 * 盲盒列表adapter
 */
class BoxAdapter : BaseDelegateMultiAdapter<Box, BaseViewHolder>(), LoadMoreModule {
    /**
     * Routes every Box to a view type and layout through the shared BoxMultiTypeDelegate object.
     */
    init {
        setMultiTypeDelegate(BoxMultiTypeDelegate)
    }

    /**
     * Attaches one data binding to each new holder, chosen by view type, so convert only has to
     * look it up.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType == BoxMultiTypeDelegate.VIDEO) {
            DataBindingUtil.bind<ItemBoxVideoBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemBoxBinding>(viewHolder.itemView)
        }
    }

    /**
     * Hands the item to the binding that matches the holder's type. If no binding is attached, the
     * safe call leaves the view unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: Box) {
        if (holder.itemViewType == BoxMultiTypeDelegate.VIDEO) {
            DataBindingUtil.getBinding<ItemBoxVideoBinding>(holder.itemView)?.box = item
        }else {
            DataBindingUtil.getBinding<ItemBoxBinding>(holder.itemView)?.box = item
        }
    }
}
