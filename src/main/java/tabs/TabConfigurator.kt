package tabs

import androidx.annotation.LayoutRes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Sets up each tab for a TabLayoutMediator. With [tabLayoutRes] every tab gets that layout as its
 * custom view before subclasses fill it in. Subclasses override either [onConfigureTab] or
 * [configureTab]; the mediator's call reaches both.
 */
abstract class TabConfigurator(
    @LayoutRes private val tabLayoutRes: Int = 0
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        configureTab(tab, position)
    }

    open fun configureTab(tab: TabLayout.Tab, position: Int) {
        if (tabLayoutRes != 0) tab.setCustomView(tabLayoutRes)
    }
}
