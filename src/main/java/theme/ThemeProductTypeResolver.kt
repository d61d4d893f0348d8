/*
 * Maps products to view types: product type 2 gets view type 0 and the box layout, and every other
 * product type gets view type 1 and the product layout.
 */
package theme

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ThemeProduct

object ThemeProductTypeResolver : BaseMultiTypeDelegate<ThemeProduct>() {
    init {
        addItemType(0, R.layout.item_theme_box)
        addItemType(1, R.layout.item_theme_produt)
    }

    override fun getItemType(data: List<ThemeProduct>, position: Int): Int {
        val item = data[position] as ThemeProduct
        return if (item.type == 2) {
            0
        } else {
            1
        }
    }
}
