/*
 * Provides one ViewPager2 page per entry in the given category list, each page being a
 * ProductListFragment created from that entry's id.
 */
package app.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(fragment: Fragment, private val categories: List<Category>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = categories.size
    override fun createFragment(position: Int): Fragment {
        return ProductListFragment.newInstance(categories[position].id)
    }
}
