package gift

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellProduct

/**
 * The items that can be given (item_gift_list_product): name, price and count; a selected item
 * shows its badge.
 */
class GiftListAdapter : BaseQuickAdapter<ResellProduct, BaseViewHolder>(R.layout.item_gift_list_product),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ResellProduct) {
        holder.setText(R.id.text_name, item.name)
        holder.setText(R.id.text_price, item.price)
        holder.setText(R.id.text_count, item.total)
        holder.setGone(R.id.image_badge, !item.isSelected)
    }
}
