/*
 * Pager adapter that creates one ProductFragment per level and passes the level's level value, not
 * its index, so each page can look up its own prizes.
 */
package app.box.product

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Box

class LevelPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var levels : List<Box.Level>? = null

    override fun createFragment(position: Int) : Fragment {
        return ProductFragment.newInstance(levels!![position].level)
    }

    override fun getItemCount() : Int {
        // Reports 0 pages while levels is null, so createFragment, which asserts levels is
        // non-null, is reached only after a list is set.
        return levels?.size ?: 0
    }
}
