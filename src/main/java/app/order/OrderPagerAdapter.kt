/*
 * Supplies six order-list pages to a ViewPager2: page 0 is created without a status, pages 1 to 5
 * pass "0", "1", "3", "5" and "6".
 */
package app.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 6

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrderListFragment.newInstance()
            1 -> OrderListFragment.newInstance("0")
            2 -> OrderListFragment.newInstance("1")
            3 -> OrderListFragment.newInstance("3")
            4 -> OrderListFragment.newInstance("5")
            else -> OrderListFragment.newInstance("6")
        }
    }
}
