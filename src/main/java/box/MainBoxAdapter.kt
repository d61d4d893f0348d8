/*
 * Shows boxes on the main list in two layouts, the shared video row and item_main_box, and pages
 * through LoadMoreModule. MainBoxProvider sets each row's view type. onItemViewHolderCreated
 * attaches a binding to the new row view, and convert fetches that binding again to set its box.
 */
package box

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import app.databinding.ItemBoxVideoBinding
import app.databinding2.ItemMainBoxBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class MainBoxAdapter : BaseDelegateMultiAdapter<Box, BaseViewHolder>(), LoadMoreModule {

    init {
        setMultiTypeDelegate(MainBoxProvider)
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding at creation lets convert find the same binding through getBinding on every
        // rebind.
        if(viewType==99){
            val g: ItemBoxVideoBinding? = DataBindingUtil.bind(viewHolder.itemView);
        }
        else{
            val g: ItemMainBoxBinding? = DataBindingUtil.bind(viewHolder.itemView);
        }

    }
    override fun convert(holder: BaseViewHolder, item: Box) {
        if(holder.itemViewType==99){
            val g: ItemBoxVideoBinding? = DataBindingUtil.getBinding(holder.itemView);
            g?.box = item
        }
        else{
            val g: ItemMainBoxBinding? = DataBindingUtil.getBinding(holder.itemView);
            g?.box = item
        }


    }
}
