package app.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One page per fragment of [pages], in their order. */
class MainPagerAdapter(
    fragment: Fragment,
    private val pages: Array<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
