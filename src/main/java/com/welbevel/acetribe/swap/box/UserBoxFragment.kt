/*
 * Shows the user box as a tabbed pager with a toolbar and an action button, backed by a
 * SwapViewModel scoped to the swap navigation graph. If the navigation arguments ask for the swap
 * list or records, onAttach navigates away before any view is built. onCreateView wires the pager,
 * tab titles and click handlers into a binding that lives only until onDestroyView clears it. The
 * action button reads the view model's current user and opens a contact dialog for it.
 */
package com.welbevel.acetribe.swap.box

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.FragmentUserBoxBinding
import app.swap.SwapViewModel
import app.ui.dialog.UserDialogs
import app.ui.ext.createDataFactory
import app.userbox.UserBoxDirections
import app.userbox.UserBoxFragmentArgs
import app.userbox.UserRenraVexAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.base.StatusBarFragment as BaseScreenFragment
import tabs.TabConfigurator as BaseTabConfigurationStrategy

class UserBoxFragment : BaseScreenFragment() {

    private val navArgs: UserBoxFragmentArgs by navArgs()
    /**
     * Scoped to the swap_navigation graph, so every fragment in that graph that asks for it gets
     * the same instance and sees the same user.
     */
    private val swapViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactory(this)
    }

    /**
     * Nullable so the view hierarchy is not held after onDestroyView while the fragment itself
     * lives on.
     */
    private var binding: FragmentUserBoxBinding? = null
    private val tabStrategy = TabTitleStrategy()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Asked for the swap list or the swap records: go straight there
        if (navArgs.toSwapList || navArgs.toSwapRecord) {
            // toSwapList wins when both flags are set. Popping to mainFragment while keeping it
            // makes back from the target return to main.
            this.findNavController().navigate(
                if (navArgs.toSwapList) UserBoxDirections.swapListAction() else UserBoxDirections.swapRecordAction(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.mainFragment, false)
                    .build()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserBoxBinding.inflate(inflater, container, false)
            .also {
                it.viewPager.adapter = UserRenraVexAdapter(this)
                // Attach after the adapter is set, since TabLayoutMediator needs the pager's
                // adapter to create one tab per page.
                TabLayoutMediator(it.tabLayout, it.viewPager, tabStrategy).attach()
                it.toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                it.actionButton.setOnClickListener {
                    submitSelectedUser()
                }
            }
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun submitSelectedUser() {
        // When the user value is still null, the click does nothing.
        swapViewModel.getUser().value?.apply {
            UserDialogs.showContactDialog(this)
        }
    }

    private class TabTitleStrategy : BaseTabConfigurationStrategy() {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Positions other than 0 to 2 keep only what the base onConfigureTab set.
            when (position) {
                0 -> tab.setText(R.string.tab_user_box_pending)
                1 -> tab.setText(R.string.tab_user_box_collected)
                2 -> tab.setText(R.string.tab_user_box_swap_done)
            }
        }
    }

}
