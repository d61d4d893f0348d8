/*
 * Binds each resell record to a data-binding row of item_fast_resell_order; LoadMoreModule turns
 * on the adapter's load-more module.
 */
package dc

import app.databinding2.ResellRecordBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellRecord

/** The member's resell records (item_fast_resell_order): the item, its count and resell price. */
class ResellRecordAdapter :
    BaseQuickAdapter<ResellRecord, BaseDataBindingHolder<ResellRecordBaseBinding>>(R.layout.item_fast_resell_order),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ResellRecordBaseBinding>, item: ResellRecord) {
        holder.dataBinding?.setResellRecord(item)
        // Applies the new record at once instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        holder.dataBinding?.executePendingBindings()
    }
}
