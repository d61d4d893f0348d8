/*
 * Supplies one ProductFragment per Box.Level to a ViewPager2, passing that level's number. While
 * items is null it reports no pages.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Box

class ProductPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<Box.Level>? = null
    override fun getItemCount(): Int = items?.size ?: 0
    override fun createFragment(position: Int): Fragment = ProductFragment.newInstance(items!![position].level)
}
