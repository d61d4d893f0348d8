/*
 * Gives a ViewPager2 one BoxListFragment page per theme, built from that theme's id, and the page
 * count equals the size of the list.
 */
package app.shop.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Theme

class ThemePagerAdapter(
    fragment: Fragment,
    private val themes: List<Theme>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = themes.size

    override fun createFragment(position: Int): Fragment {
        val theme = themes[position]
        return BoxListFragment.newInstance(theme.id)
    }
}
