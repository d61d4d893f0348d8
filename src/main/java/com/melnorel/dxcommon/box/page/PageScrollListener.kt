package com.melnorel.dxcommon.box.page

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import box.PrizeStyle3Adapter

class PageScrollListener : RecyclerView.OnScrollListener() {


    /**
     * Example: if scrolling stops with item 3 first visible, items 0 to 2 are removed in order.
     * Their removal is reported as range 0..2, then they go to addData().
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.let { lln ->
                val firstPosition = lln.findFirstVisibleItemPosition()
                // A value of 0 means nothing was scrolled past. A value of -1 (no visible item) is
                // skipped too.
                if (firstPosition > 0) {
                    val adapter = recyclerView.adapter as? PrizeStyle3Adapter
                    adapter?.let {
                        // 滑动处理
                        // 移除已滑过的条目，再交给 adapter.addData() 重新添加
                        val list = MutableList(firstPosition) {
                            adapter.data.removeAt(0)
                        }

                        val itemCount = list.size
                        adapter.notifyItemRangeRemoved(0, itemCount)
                        adapter.addData(list)
                    }

                }
            }
            // This is set on every idle state, whether or not any items were moved.
            BoxPageFragment.setAtTop(true)
        } else {
            BoxPageFragment.setAtTop(false)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }

}
