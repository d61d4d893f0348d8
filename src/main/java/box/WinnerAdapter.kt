/*
 * Lists winners in two row layouts, a head row and a normal row. The nested WinnerTypeProvider
 * chooses the view type from whether a winner has a prize. The init block registers a layout for
 * each type. onItemViewHolderCreated attaches the matching binding to a new row, and convert reads
 * it back to set the winner.
 */
package box

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Winner
import app.databinding.ItemBoxWinnerBinding
import app.databinding.ItemBoxWinnerHeadBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class WinnerAdapter : BaseDelegateMultiAdapter<Winner, BaseViewHolder>() {

    init {
        // The layouts are added through getMultiTypeDelegate after setMultiTypeDelegate, since
        // WinnerTypeProvider registers none itself.
        setMultiTypeDelegate(WinnerTypeProvider())
        getMultiTypeDelegate()?.addItemType(0,R.layout.item_box_winner_head)
        getMultiTypeDelegate()?.addItemType(1,R.layout.item_box_winner)
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Type 0 rows, using the head layout, are bound with ItemBoxWinnerHeadBinding, and convert
        // reads that same class back for type 0.
        if(viewType==0){
            val b:ItemBoxWinnerHeadBinding? = DataBindingUtil.bind(viewHolder.itemView)
        }
        else{
            val b:ItemBoxWinnerBinding? = DataBindingUtil.bind(viewHolder.itemView)
        }

    }

    override fun convert(holder: BaseViewHolder, item: Winner) {
        when(holder.itemViewType){
            0->{
                val b: ItemBoxWinnerHeadBinding? = DataBindingUtil.getBinding(holder.itemView)

                b?.winner=item
            }
            else->{
                val b: ItemBoxWinnerBinding? = DataBindingUtil.getBinding(holder.itemView)

                b?.winner=item
            }
        }


    }

    class WinnerTypeProvider : BaseMultiTypeDelegate<Winner>() {
        // Winners with a prize use the head layout
        override fun getItemType(data: List<Winner>, position: Int): Int {
            // For example, a null or empty prize gives 1 and the item_box_winner layout, while any
            // non-empty prize gives 0.
            return when(data[position].prize.isNullOrEmpty()){
                false->0
                else->1
            }
        }

    }
}
