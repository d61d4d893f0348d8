/*
 * Renders theme products in two layouts chosen by ThemeProductTypeResolver: view type 0 uses the
 * box binding and any other view type uses the product binding. The binding is attached when a
 * holder is created and looked up again in convert to fill each row.
 */
package theme

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding2.ItemThemeBoxBinding
import app.databinding2.ItemThemeProductBinding
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ThemeProduct

class ThemeProductAdapter :
    BaseDelegateMultiAdapter<ThemeProduct, BaseViewHolder>(null), LoadMoreModule {

    /**
     * This runs at construction, so the delegate is in place before any holder is created or any
     * item type is asked for.
     */
    init {
        setMultiTypeDelegate(ThemeProductTypeResolver)
    }

    // 为每种条目布局创建数据绑定
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (viewType == 0) {
            DataBindingUtil.bind<ItemThemeBoxBinding>(viewHolder.itemView)
        } else {
            DataBindingUtil.bind<ItemThemeProductBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ThemeProduct) {
        if(holder.itemViewType == 0){
            val binding = DataBindingUtil.getBinding<ItemThemeBoxBinding>(holder.itemView)
            binding?.themeProduct=item
            // The sold count is formatted into the text either way but shown only when it is
            // nonzero. For example, a soldQuantity of 0 hides the text and 35 shows it.
            binding?.textThree?.text = context.getString(R.string.box_sold_quantity, item.soldQuantity.toString())
            binding?.textThree?.isVisible = item.soldQuantity!=0L
        }else{
            val binding = DataBindingUtil.getBinding<ItemThemeProductBinding>(holder.itemView)
            binding?.setProduct(item)
            binding?.txtSoldQuantity?.text = context.getString(R.string.product_sold_quantity, item.soldQuantity.toString())
            binding?.txtSoldQuantity?.isVisible = item.soldQuantity!=0L
        }
    }

}
