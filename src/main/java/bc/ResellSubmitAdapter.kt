package bc

import app.databinding2.ResellProductItemBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellProduct

/** The items of a resell order (item_fast_resell_submit_product): each with its resell price and income. */
class ResellSubmitAdapter :
    BaseQuickAdapter<ResellProduct, BaseDataBindingHolder<ResellProductItemBindingBase>>(R.layout.item_fast_resell_submit_product) {
    override fun convert(holder: BaseDataBindingHolder<ResellProductItemBindingBase>, item: ResellProduct) {
        holder.dataBinding?.setProduct(item)
        holder.dataBinding?.executePendingBindings()
    }
}
