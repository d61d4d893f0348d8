/*
 * Feeds a ViewPager2 with four order list pages. Position 0 passes no status, and positions 1, 2
 * and 3 pass "1", "3" and "5"; any other position also gets "5".
 */
package order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OrderListFragment.newInstance()
            1 -> OrderListFragment.newInstance("1")
            2 -> OrderListFragment.newInstance("3")
            else -> OrderListFragment.newInstance("5")
        }
    }

}
