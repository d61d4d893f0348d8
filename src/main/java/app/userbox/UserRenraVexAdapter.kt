/*
 * Supplies ViewPager2 pages for the user box screens. There are five pages when isVip() is true
 * and four otherwise, so ResellListFragment is reachable only in that mode.
 */
package app.userbox

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import config.BaseUrlConfig

internal class UserRenraVexAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return if (BaseUrlConfig.isVip()) {
            5
        } else {
            4
        }
    }

    /**
     * Position 4 and any higher position map to ResellListFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UserBoxFragment()
        1 -> UserProductFragment()
        2 -> UserBoxFragment2()
        3 -> BreakdownFragment()
        else -> ResellListFragment()
    }

}
