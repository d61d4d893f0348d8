/*
 * Vertical LinearLayoutManager that reports it cannot scroll vertically, so its list never scrolls
 * itself.
 */
package com.welbevel.acetribe.swap.transaction

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManagerSecond(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
