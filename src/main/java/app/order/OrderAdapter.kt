/*
 * Picks one of two row layouts per order: points orders get view type 1 with the points layout,
 * all others type 0 with the plain order layout.
 */
package app.order

import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

object OrderAdapter: BaseMultiTypeDelegate<Order>() {

    init {
        addItemType(0, R.layout.item_order)
        addItemType(1, R.layout.item_points_order)
    }

    override fun getItemType(data: List<Order>, position: Int) =
        if (data[position].isPointsOrder) {
            1
        } else {
            0
        }
}
