/*
 * Picks one of two row layouts for each favorite entry: type 0 is the product layout and type 1
 * the recommendation layout, chosen by whether the entry's product is null.
 */
package app.favorite

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Favorite

class FavoriteMultiAdapter : BaseMultiTypeDelegate<Favorite>() {
    init {
        addItemType(0, R.layout.item_favorite_product)
        addItemType(1, R.layout.item_favorite_recommend)
    }

    // Entries without a product are shown as recommendations
    override fun getItemType(data: List<Favorite>, position: Int): Int = if ((data[position] as Favorite).product == null) 1 else 0
}
