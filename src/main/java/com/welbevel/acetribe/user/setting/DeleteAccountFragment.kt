/*
 * Shows an account-deletion screen with a back button and a delete button that asks
 * SettingViewModel to delete the account. The view model comes from the setting_navigation back
 * stack entry, so every screen in that graph that builds it the same way shares one instance. On
 * success it sets MainFragment's pending tab to 0 and pops back to mainFragment. On failure it
 * shows the response message in an error dialog.
 */
package com.welbevel.acetribe.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.ui.base.ColorFragment
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import databinding.FragmentDeleteAccountBinding
import app.dialog2.ErrorDialogFragment
import app.ui.ext.createDataFactory
import app.navigation.SettingViewModel

class DeleteAccountFragment : ColorFragment() {

    private var binding: FragmentDeleteAccountBinding? = null

    /**
     * Resolved lazily because findNavController only works once the fragment is attached to a
     * NavHost, and getBackStackEntry throws if setting_navigation is not on the back stack.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.setting_navigation)
    }

    private val viewModel: SettingViewModel by createViewModelLazy(SettingViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { createDataFactory() ?: navBackStackEntry.defaultViewModelProviderFactory })

    private val requireBinding get() = binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        requireBinding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        requireBinding.btnDelete.setOnClickListener {
            deleteAccount(it)
        }
        return requireBinding.root
    }

    /**
     * 删除账号
     */
    private fun deleteAccount(it: View) {
        // The button stays disabled until a response arrives, so repeated taps cannot start a
        // second delete request, and the observer re-enables it.
        it.isEnabled = false
        viewModel.deleteAccount().observe(viewLifecycleOwner) { resp ->
            it.isEnabled = true
            if (resp.isSuccess) {
                MainFragment.setPendingTabIndex(0)
                // With inclusive set to false, mainFragment stays and everything above it,
                // including this setting graph, is removed.
                findNavController().popBackStack(R.id.mainFragment, false)
            } else {
                ErrorDialogFragment.show(childFragmentManager, resp.message)
            }
        }
    }

}
