package app.aftersale

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The after-sale screen's two pages: the applications in progress, then the finished ones. */
class AfterSalePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        AfterSaleListFragment.newInstance(if (position == 0) AfterSaleListFragment.UNFINISHED else AfterSaleListFragment.FINISHED)
}
