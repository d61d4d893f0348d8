package mall

import androidx.core.view.isInvisible
import app.databinding2.CategoryBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Category

/**
 * The mall's left column of top-level categories (item_category). The selected one shows its
 * indicator; the page tells the adapter which one that is with [setSelectedCategory].
 */
class CategoryAdapter : BaseLabelAdapter<Category, BaseDataBindingHolder<CategoryBinding>>(R.layout.item_category) {

    private var selectedId: String? = null

    fun setSelectedCategory(id: String?) {
        selectedId = id
    }

    override fun convert(holder: BaseDataBindingHolder<CategoryBinding>, item: Category) {
        val binding = holder.dataBinding ?: return
        binding.setCategory(item)
        binding.vIndicator.isInvisible = item.id != selectedId
        binding.nameText.isSelected = item.id == selectedId
    }
}
