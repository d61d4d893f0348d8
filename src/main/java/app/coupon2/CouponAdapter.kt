/*
 * Binds each Coupon to a data-bound row of the item_coupon layout and exposes the load-more module
 * used for paging.
 */
package app.coupon2

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Coupon

import app.databinding.CouponBaseBinding

import com.chad.library.adapter.base.module.LoadMoreModule

import app.section.BaseLabelAdapter

class CouponAdapter() :
    BaseLabelAdapter<Coupon, BaseDataBindingHolder<CouponBaseBinding>>(R.layout.item_coupon), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<CouponBaseBinding>, item: Coupon) {
        holder.dataBinding?.apply {
            // If the holder has no binding, the row is left unbound.
            setCoupon(item)
        }
    }
}
