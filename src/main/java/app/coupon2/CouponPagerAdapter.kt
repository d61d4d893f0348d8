/*
 * Supplies the two pages of the coupon tabs: position 1 holds category "1" and every other
 * position holds category "0".
 */
package app.coupon2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CouponPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    /**
     * Any position other than 1 falls back to category "0".
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> CouponListFragment(category = "1")
        else -> CouponListFragment(category = "0")
    }
}
