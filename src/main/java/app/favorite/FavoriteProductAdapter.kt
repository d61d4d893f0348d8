/*
 * Fills a data-bound favorite product row by handing the entry's product to the binding and hiding
 * the price text when that product marks its price as hidden.
 */
package app.favorite

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Favorite
import app.databinding2.ItemFavoriteProductBinding
import com.chad.library.adapter.base.module.LoadMoreModule as ModuleAttachable
import app.section.BaseLabelAdapter

class FavoriteProductAdapter : BaseLabelAdapter<Favorite, BaseDataBindingHolder<ItemFavoriteProductBinding>>(R.layout.item_favorite_product),
    ModuleAttachable {
    override fun convert(holder: BaseDataBindingHolder<ItemFavoriteProductBinding>, item: Favorite) {
        holder.dataBinding?.product = item.product
        // The != true test keeps the price visible for a null product or null flag; only an
        // explicit true hides it, and a null binding skips both steps.
        holder.dataBinding?.textPrice?.isVisible = item.product?.isPriceHidden != true
    }
}
