/*
 * Fills each custom tab from the level at the same position, setting the probability text, the
 * level name and a level icon above the tab text.
 */
package box

import android.widget.TextView
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.google.android.material.tabs.TabLayout
import tabs.TabConfigurator

class ProbabilityTabAdapter(val levels:List<Box.Level>):TabConfigurator(R.layout.tab_box_product_probability) {

    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        super.configureTab(tab, position)
        val txt=tab.customView?.findViewById<TextView>(R.id.txt_probability)
        // Position must be a valid index into levels, so there must be no more tabs than levels.
        txt?.text=levels[position].probability
        tab.text=levels[position].name
        // Level 1 gets icon 5, down to level 5 getting icon 1; any other level shows the all icon.
        val drawable=when(levels[position].level){
            1->R.drawable.tab_probability_5
            2->R.drawable.tab_probability_4
            3->R.drawable.tab_probability_3
            4->R.drawable.tab_probability_2
            5->R.drawable.tab_probability_1
            else->R.drawable.tab_probability_all
        }
        val txt2=tab.customView?.findViewById<TextView>(android.R.id.text1)
        txt2?.setCompoundDrawablesWithIntrinsicBounds(0,drawable,0,0)
    }



}
