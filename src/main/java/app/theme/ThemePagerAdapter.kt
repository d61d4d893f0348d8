/*
 * Gives a ViewPager2 one page per Theme, each a ThemeBoxFragment built from that theme's id. An
 * empty list yields no pages.
 */
package app.theme

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Theme

class ThemePagerAdapter(fragment: Fragment, val themes: List<Theme>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun createFragment(position: Int): Fragment {
        val theme = themes[position]
        return ThemeBoxFragment.newInstance(theme.id)
    }
}
