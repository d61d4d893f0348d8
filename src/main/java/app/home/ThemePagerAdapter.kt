/*
 * Gives a ViewPager2 one PageFragment per theme, with the count and positions taken from the given
 * list.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Theme

class ThemePagerAdapter(
    fragment: Fragment,
    private val themes: List<Theme>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment =
        PageFragment(themes[position])

    override fun getItemCount(): Int = themes.size
}
