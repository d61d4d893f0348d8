package tabstyle

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.melnorel.dxcommon.R

/**
 * The look of the mall's sub-category tabs: each tab shows the tab_view layout, its text view
 * holding the tab's text (set the text before styling).
 */
object TabStyler {
    fun style(tab: TabLayout.Tab) {
        tab.setCustomView(R.layout.tab_view)
        tab.customView?.findViewById<TextView>(R.id.text_view)?.text = tab.text
    }
}
