/*
 * Feeds a ViewPager2 with one product page per category, each built from that category's id.
 */
package app.swap

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category

class CategoryPagerAdapter(
    fragment: Fragment,
    val categories: List<Category>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = categories.size

    /**
     * Position indexes categories directly, so it stays below getItemCount.
     */
    override fun createFragment(position: Int): Fragment = SwapProductFragment.newInstance(categories[position].id)
}
