package app.navigation

import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.section.BaseLabelAdapter

/**
 * App-功能列表
 */
class AppEntryAdapter : BaseLabelAdapter<Int, BaseViewHolder>(R.layout.item_app_entry) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        // The item is passed as a string resource id, not as literal text.
        holder.setText(R.id.txt_name, item)
    }
}
