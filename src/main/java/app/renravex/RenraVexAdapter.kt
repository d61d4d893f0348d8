/*
 * Feeds a ViewPager2 one BoxPageFragment per Box. setBoxes rebuilds the whole fragment list, and
 * the other methods index into that same list, so positions must be below its size.
 */
package app.renravex

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melnorel.dxcommon.box.page.BoxPageFragment
import com.melnorel.dxrepository.data.model.Box

class RenraVexAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val fragments: MutableList<BoxPageFragment> = mutableListOf()

    fun getBox(position: Int): Box {
        return fragments[position].box
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBoxes(list: List<Box>?) {
        fragments.clear()
        if (!list.isNullOrEmpty()) {
            fragments.addAll(list.map {
                BoxPageFragment(it)
            })
        }
        // A full refresh is needed because the list is replaced wholesale; a null or empty input
        // leaves zero pages.
        notifyDataSetChanged()
    }

    fun updatePageOffset(position: Int, positionOffset: Float) {
        fragments[position].applyPositionOffset(position, positionOffset)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
