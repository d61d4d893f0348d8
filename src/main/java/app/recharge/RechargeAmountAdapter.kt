/*
 * Binds each recharge amount into a list row; in box mode it also shows the prompt_least view on
 * the first row and hides it on every other row.
 */
package app.recharge

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.RechargeInfo
import app.section.BaseLabelAdapter

class RechargeAmountAdapter(private val isOpenBox: Boolean = false) :
    BaseLabelAdapter<RechargeInfo.Amount, BaseViewHolder>(
        R.layout.item_recharge_amount
    ) {

    override fun convert(holder: BaseViewHolder, item: RechargeInfo.Amount) {
        holder.setText(R.id.txt_amount, item.amount)
        // Outside box mode this view's visibility is never set here, so it keeps what the layout
        // gives it.
        if (isOpenBox) {
            holder.getView<View>(R.id.prompt_least).visibility =
                if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
        }
    }
}
