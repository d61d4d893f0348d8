/*
 * Shows coupons on two swipeable pages, available and unavailable, with a tab strip kept in step
 * with the pager. onCreateView builds the pager and attaches the tabs, which first get plain
 * titles. onViewCreated then creates the view model, and its unused and used counts replace those
 * titles with counted ones. The view binding exists only between onCreateView and onDestroyView,
 * so every access through binding must fall inside that window.
 */
package com.welbevel.acetribe.user.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.base2.AppViewModel
import app.coupon2.CouponPagerAdapter
import app.coupon2.CouponViewModel
import app.databinding.CouponFragmentBinding
import app.ui.base.ColorFragment
import app.ui.ext.createDataFactory
import com.welbevel.acetribe.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import navhost.NavigationHelper
import tabs.TabConfigurator

class CouponFragment : ColorFragment() {

    /**
     * Gives each tab its starting title by position; positions other than 0 and 1 keep whatever
     * the base configurator set.
     */
    private val tabConfigurator = object : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> {
                    tab.text = getText(R.string.tab_coupon_available)
                }
                1 -> {
                    tab.text = getText(R.string.tab_coupon_unavailable)
                }
            }
        }
    }


    private var _binding: CouponFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CouponViewModel

    /**
     * Overwrites the title of tab 0 with the count; if getTabAt returns null, the safe call skips
     * the update.
     */
    private fun updateAvailableTab(integer: Int?) {
        binding.tabLayout.getTabAt(0)?.text = getString(R.string.coupon_available, integer)
    }

    private fun updateUnavailableTab(integer: Int?) {
        binding.tabLayout.getTabAt(1)?.text = getString(R.string.coupon_unavailable, integer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CouponFragmentBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = CouponPagerAdapter(this)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, tabConfigurator
        ).attach()
        return binding.root
    }

    private fun observeViewModel() {
        // Created here rather than in a field initializer because the observers below need
        // viewLifecycleOwner, which only exists once a view has been created.
        viewModel = AppViewModel.createViewModel(this, createDataFactory(), CouponViewModel::class.java)
        // The used count drives the unavailable tab at index 1, and the unused count drives the
        // available tab at index 0.
        viewModel.usedCount.observe(viewLifecycleOwner) {
            updateUnavailableTab(it)
        }
        viewModel.unusedCount.observe(viewLifecycleOwner) {
            updateAvailableTab(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Pops back to the main screen while keeping it on the stack, then returns false for
            // the home item.
            NavigationHelper.from(this).popBackStack(R.id.mainFragment, false)
            return false
        }

        return super.onOptionsItemSelected(item);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }
}
