package mall

import app.databinding2.GeneratedMallProductBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct

/**
 * The products of the selected sub-category on the mall's category page, a page at a time
 * (item_recommend_produt: picture, title, price, number sold).
 */
class ProductAdapter :
    BaseLabelAdapter<MallProduct, BaseDataBindingHolder<GeneratedMallProductBinding>>(R.layout.item_recommend_produt),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<GeneratedMallProductBinding>, item: MallProduct) {
        holder.dataBinding?.setProduct(item)
    }
}
