/*
 * Feeds a ViewPager2 two PointsLogFragment pages: position 0 passes type 1 (income) and position 1
 * passes type 2 (expenses).
 */
package app.nav

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PointsLogPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return PointsLogFragment.newInstance(if (position == 0) 1 else 2)
    }
}
