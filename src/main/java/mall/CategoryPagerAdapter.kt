package mall

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxrepository.data.model.Category
import pb.ProductListFragment

/**
 * The points mall's category tabs: one goods page (pb.ProductListFragment) per category, in the
 * order of the list the tab titles read.
 */
class CategoryPagerAdapter(fragment: Fragment, private val categories: List<Category>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = categories.size
    override fun createFragment(position: Int): Fragment =
        ProductListFragment.newInstance(categories[position].id)
}
