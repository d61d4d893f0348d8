/*
 * Renders each FunctionEntity into item_user_function by setting the icon as the top compound
 * drawable of a single text view. The label is taken from nameText when it is set, and otherwise
 * from the name string resource.
 */
package app.user.home

import androidx.appcompat.widget.AppCompatTextView
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welbevel.acetribe.R

class UserFunctionAdapter : BaseLabelAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_user_function) {

    override fun convert(holder: BaseViewHolder, item: FunctionEntity) {
        val text = holder.getView<AppCompatTextView>(R.id.txt_function)
        text.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0)
        // An empty nameText counts as unset and falls back to the string resource.
        if (item.nameText.isNullOrEmpty()) {
            text.setText(item.name)
        } else {
            text.text = item.nameText
        }
    }
}
