/*
 * Feeds a ViewPager2 one ThemeFragment per theme, building each page from the id and recommend
 * flag of the theme at that position.
 */
package theme

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Theme

class ThemePagerAdapter(fragment: Fragment, val themes: List<Theme>) : FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        return themes.size
    }

    override fun createFragment(position: Int): Fragment {
        return ThemeFragment.newInstance(themes[position].id, themes[position].isRecommend)
    }
}
