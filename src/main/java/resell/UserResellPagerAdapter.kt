/*
 * Supplies two ViewPager2 pages: position 0 is the selling list and position 1 the sold list.
 */
package resell

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class UserResellPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return UserProductListFragment(position == 0)
    }
}
