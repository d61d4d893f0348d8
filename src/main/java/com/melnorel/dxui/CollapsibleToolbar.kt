/*
 * A MotionLayout that, once attached inside an AppBarLayout, drives its transition progress from
 * how far the app bar has collapsed.
 */
package com.melnorel.dxui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Offsets run from 0 down to minus the scroll range, so an offset of -150 with a range of
        // 300 gives progress 0.5.
        progress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!.toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
