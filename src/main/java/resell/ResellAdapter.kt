package resell

import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellRecord

/**
 * The member's resell records in the warehouse's resell tab (item_user_box_resell): the item, its
 * resell price, and the explain and detail buttons.
 */
class ResellAdapter : BaseLabelAdapter<ResellRecord, BaseViewHolder>(R.layout.item_user_box_resell),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ResellRecord) {
        holder.setText(R.id.txt_name, item.product?.name ?: item.title)
        holder.setText(R.id.txt_price, item.resellPrice)
    }
}
