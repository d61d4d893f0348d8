/*
 * Shows box prizes as banner pages in one of two layouts, chosen by the style given at
 * construction. onCreateHolder inflates the layout with its binding for that style. onBindView
 * fetches a binding of the same class to set the prize, so both methods must branch on style the
 * same way.
 */
package box

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.youth.banner.adapter.BannerAdapter
import app.databinding.ItemBoxDetailPrizeBinding as GeneratedPrizeBinding
import app.databinding2.ItemBoxDetailPrizeBinding

/**
 * Style 2 selects item_box_detail2_prize; any other value, including the default 1, selects
 * item_box_detail_prize.
 */
class PrizeBannerAdapter(val style:Int=1):BannerAdapter<Box.Prize,BaseViewHolder>(null) {
    override fun onBindView(
        holder: BaseViewHolder,
        data: Box.Prize,
        position: Int,
        size: Int
    ) {
        when(style){
            2->{
                // This ItemBoxDetailPrizeBinding comes from app.databinding2, while the other
                // branch uses the app.databinding class of the same name under an alias.
                val binding: ItemBoxDetailPrizeBinding?= DataBindingUtil.getBinding(holder.itemView)

                binding?.prize=data
            }
            else->{
                val binding: GeneratedPrizeBinding?= DataBindingUtil.getBinding(holder.itemView)

                binding?.prize=data
            }
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(style){
            2->{
                val view = DataBindingUtil.inflate<ItemBoxDetailPrizeBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_box_detail2_prize, parent, false
                ).root
                BaseViewHolder(view)
            }
            else->{
                val view = DataBindingUtil.inflate<GeneratedPrizeBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_box_detail_prize, parent, false
                ).root
                BaseViewHolder(view)
            }
        }

    }
}
