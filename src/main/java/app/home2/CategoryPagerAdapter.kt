/*
 * Backs a ViewPager2 with one RecommendListFragment per category, built from that category's id.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(
    fragment: Fragment,
    private val data: List<Category>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        // The list is held by reference, so pages follow its current contents.
        return RecommendListFragment.newInstance(data[position].id)
    }
}
