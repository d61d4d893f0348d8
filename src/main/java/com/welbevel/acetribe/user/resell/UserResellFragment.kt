/*
 * Shows the user's resale items on a two-page pager, selling and sold, with tab titles set by
 * ResellTabConfigurator. The tab mediator is held in a field so it can be detached when the view
 * is destroyed. Any earlier mediator is also detached before a new view gets its own. The
 * toolbar's navigation button goes up one level.
 */
package com.welbevel.acetribe.user.resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentUserResellBinding
import app.ui.base.SystemUiFragment
import com.welbevel.acetribe.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import navhost.NavigationHelper
import resell.UserResellPagerAdapter
import tabs.TabConfigurator

class UserResellFragment : SystemUiFragment() {

    class ResellTabConfigurator : TabConfigurator() {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)

            when (position) {
                0 -> {
                    tab.setText(R.string.tab_user_resell_selling)
                }
                1 -> {
                    tab.setText(R.string.tab_user_resell_sold)
                }
            }
        }
    }

    /**
     * Null until the first onCreateView; after onDestroyView it still refers to the old view's
     * detached mediator.
     */
    private var tabMediator: TabLayoutMediator? = null
    private val tabConfigurator = ResellTabConfigurator()

    private var _binding: FragmentUserResellBinding? = null
    private val binding get() = _binding!!

    /**
     * Takes the clicked View only to fit the click listener signature needed by the function
     * reference.
     */
    private fun goBack(v: View) {
        NavigationHelper.from(this).navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserResellBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = UserResellPagerAdapter(this)

        // Detaches a mediator left over from an earlier view before linking the new tab layout and
        // pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, tabConfigurator
        )
        tabMediator?.attach()

        binding.toolbar.setNavigationOnClickListener(::goBack)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the base class's status bar colour using its default argument.
        setStatusBarColor()
    }
}
