/*
 * Shows a tabbed pager whose pages come from AfterSalePagerAdapter, with TabLayoutMediator keeping
 * the TabLayout in step with the ViewPager and the inner strategy setting the titles of the first
 * two tabs from string resources. The binding exists only between onCreateView and onDestroyView,
 * and the options menu is turned on in onCreate and then filled from after_sale_menu.
 */
package com.welbevel.acetribe.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import app.aftersale.AfterSalePagerAdapter
import app.databinding.FragmentAfterSaleBinding
import app.ui.base.ColorFragment
import tabs.TabConfigurator
import com.welbevel.acetribe.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AfterSaleFragment : ColorFragment() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so the fragment does not keep
     * the old view hierarchy after its view is destroyed.
     */
    private var _binding: FragmentAfterSaleBinding? = null

    private val tabStrategy = TabTitleStrategy()

    private inner class TabTitleStrategy : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Only positions 0 and 1 get a title here; any other position keeps whatever the base
            // configurator set.
            when (position) {
                0 -> tab.text = getString(R.string.tab_after_sale_unfinished)
                1 -> tab.text = getString(R.string.tab_after_sale_finished)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the menu is
        // never inflated.
        setHasOptionsMenu(true)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding: FragmentAfterSaleBinding
        get() = _binding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.after_sale_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAfterSaleBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = AfterSalePagerAdapter(this)
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // ViewPager has no adapter yet.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabStrategy
        ).attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
