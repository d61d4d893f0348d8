/*
 * Lets DiffUtil match coupons by id, and treats a matched pair as unchanged only when both Coupon
 * values are equal.
 */
package app.coupon

import androidx.recyclerview.widget.DiffUtil
import com.melnorel.dxrepository.data.model.Coupon

class CouponDiffCallback: DiffUtil.ItemCallback<Coupon>() {
    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
        return oldItem.id == newItem.id
    }

}
