/*
 * Shows the current user's points balance, consumed total and grand total, plus a two-tab pager of
 * points records. onCreateView wires the toolbar, pager, tabs and use button. onViewCreated
 * colours the status bar and observes the current user, and each emission rewrites every label
 * through bindUser. The view model is created lazily on its first access, which happens in
 * onViewCreated.
 */
package com.welbevel.acetribe.user.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.UserViewModel
import app.base2.AppViewModel
import app.databinding.FragmentPointsBinding
import app.nav.PointsLogPagerAdapter
import app.nav2.NavActionsImpl
import app.ui.base.ActivityFragment
import app.ui.ext.createDataFactory
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.db.entity.User
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import navhost.NavigationHelper
import tabs.TabConfigurator
import java.text.DecimalFormat

class PointsFragment : ActivityFragment() {

    /**
     * Sets a title string for tab 0 and tab 1; any other position keeps the base configurator's
     * text.
     */
    class PointsTabConfigurator : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)

            when (position) {
                0 -> tab.setText(R.string.tab_points_get)
                1 -> tab.setText(R.string.tab_points_used)
            }
        }
    }

    private var _binding: FragmentPointsBinding? = null
    private val binding get() = _binding!!

    private val viewModel by lazy {
        AppViewModel.createViewModel(this, createDataFactory(), UserViewModel::class.java)
    }

    private val tabConfigurator = PointsTabConfigurator()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointsBinding.inflate(inflater, container, false)

        binding.toolBar.setNavigationOnClickListener {
            NavigationHelper.from(this).navigateUp()
        }
        // Pushes the toolbar down by the status bar height so it is not drawn underneath the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)

        binding.viewPager.adapter = PointsLogPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()

        // Tab index 2 is recorded on MainFragment before the navigation call, so the pending index
        // is already stored when the main screen is reached.
        binding.butUse.setOnClickListener {
            MainFragment.setPendingTabIndex(2)
            NavActionsImpl.navigateToMain(NavigationHelper.from(this))
        }

        return binding.root
    }

    /**
     * A null user is accepted: the name strings are formatted with a null argument, and each
     * number falls back to zero.
     */
    private fun bindUser(user: User?) {
        binding.toolBar.setCenterTitle(getString(R.string.title_points, user?.pointsName))
        binding.titleGrandTotal.text = getString(R.string.title_points_grand_total, user?.pointsName)
        binding.butUse.text = getString(R.string.action_points_use, user?.pointsName)
        // The pattern has no grouping and always shows one decimal, so 12f displays as 12.0, and a
        // null user or null points displays as 0.0.
        binding.txtPointsTotal.text = DecimalFormat("##0.0").format(user?.points ?: 0f)
        // The consumed and grand totals use toString, so unlike the balance they get no fixed
        // decimal format.
        binding.txtConsumedTotal.text = user?.consumedPoints?.toString() ?: "0"
        binding.txtGrandTotal.text = user?.grandTotalPoints?.toString() ?: "0"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(R.color.white)

        // Observed with the view lifecycle, so the observer stops at onDestroyView before _binding
        // is cleared.
        viewModel.getCurrentUser3().observe(viewLifecycleOwner) {
            bindUser(it)
        }
    }
}
