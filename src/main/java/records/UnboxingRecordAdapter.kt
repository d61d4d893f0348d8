/*
 * Hands each UnboxingRecord to its row's data binding whole, so the row's layout decides what is
 * shown; LoadMoreModule adds paging.
 */
package records

import app.databinding2.UnboxingRecordBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord

/**
 * The member's unboxing records, one item_unboxing_record row each, with paging by load-more.
 */
class UnboxingRecordAdapter :
    BaseLabelAdapter<UnboxingRecord, BaseDataBindingHolder<UnboxingRecordBinding>>(R.layout.item_unboxing_record),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<UnboxingRecordBinding>, item: UnboxingRecord) {
        // The safe call leaves the row unbound when the holder has no binding.
        holder.dataBinding?.unboxingRecord = item
    }
}
