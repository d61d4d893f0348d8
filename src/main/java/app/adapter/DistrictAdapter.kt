/*
 * Binds each District row through data binding and shows its subtitle only on the first row of
 * each group. In a list ordered by group, that gives one visible header per group. A binding is
 * attached once per view holder when it is created. convert then fetches that binding and fills
 * it, and load-more support comes from the list library's module interface.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.databinding.DistrictBinding
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreProvider
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.District

class DistrictAdapter : BaseLabelAdapter<District, BaseViewHolder>(R.layout.item_district),
    LoadMoreProvider {

    /**
     * Attaches the binding to the row view once, so convert can fetch it with getBinding instead
     * of binding again on every update.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: District) {
        with(holder) {
            val binding = DataBindingUtil.getBinding<DistrictBinding>(itemView)
            binding?.setDistrict(item)
            binding?.txtName?.text = item.name
            with(binding?.txtSubtitle) {
                // Row 0 always shows the subtitle; any later row shows it only when its group
                // differs from the row above. For example, groups A, A, B give show, hide, show.
                // INVISIBLE keeps the space reserved, so rows keep the same height.
                when (bindingAdapterPosition) {
                    0 -> {
                        this?.visibility = View.VISIBLE
                    }
                    else -> {
                        if (getItem(bindingAdapterPosition - 1).group != item.group) {
                            this?.visibility = View.VISIBLE
                        } else {
                            this?.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }
}
