package com.melnorel.dxui.tab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tab row the layouts name for their paged lists; callers use it as a plain [TabLayout].
 */
class ZoomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs)
