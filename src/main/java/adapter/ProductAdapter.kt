package adapter

import app.databinding2.PointsOrderProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order

/** The products of a points order's detail, one item_points_order_detail_product row each. */
class ProductAdapter :
    BaseQuickAdapter<Order.Product, BaseDataBindingHolder<PointsOrderProductBinding>>(R.layout.item_points_order_detail_product) {

    override fun convert(holder: BaseDataBindingHolder<PointsOrderProductBinding>, item: Order.Product) {
        holder.dataBinding?.setProduct(item)
    }
}
