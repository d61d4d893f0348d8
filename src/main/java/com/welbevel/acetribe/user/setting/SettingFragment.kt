/*
 * Shows the settings menu: a list with an account entry and an about entry, plus a logout button.
 * Taps on the list are mapped by position to navigation actions, so the order of items decides
 * which action each row triggers. Logout goes through the SettingViewModel scoped to the
 * setting_navigation back stack entry. On success it returns to mainFragment with tab 0 pending,
 * and on failure it shows an error dialog.
 */
package com.welbevel.acetribe.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import databinding.FragmentSettingBinding
import app.dialog2.ErrorDialogFragment
import app.ui.ext.createDataFactory
import app.navigation.AppEntryAdapter
import app.navigation.SettingNavActions
import app.navigation.SettingViewModel

class SettingFragment : ColorFragment() {

    private var binding: FragmentSettingBinding? = null

    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.setting_navigation)
    }

    private val viewModel: SettingViewModel by createViewModelLazy(SettingViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { createDataFactory() ?: navBackStackEntry.defaultViewModelProviderFactory })

    private val requireBinding get() = binding!!

    /**
     * Created once per fragment instance and filled in onCreate, so it outlives view recreation
     * and is only reattached to each new RecyclerView in onCreateView.
     */
    private val adapter by lazy { AppEntryAdapter() }

    /**
     * These are string resource ids whose index is the position the click listener switches on, so
     * reordering them means reordering the when branches too.
     */
    private val items = listOf(R.string.entry_setting_account, R.string.entry_setting_about)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setList(items)
        // Positions other than 0 and 1 match no branch and do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    findNavController()
                        .navigate(SettingNavActions.accountAction())
                }

                1 -> {
                    findNavController()
                        .navigate(SettingNavActions.aboutAction())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        requireBinding.list.layoutManager = LinearLayoutManager(context)
        requireBinding.list.adapter = adapter
        requireBinding.btnLogout.setOnClickListener {
            logout()
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment sits on
        // the back stack; requireBinding throws from here until the next onCreateView.
        binding = null
    }

    /**
     * 退出登录
     */
    private fun logout() {
        // Observed with viewLifecycleOwner so no callback runs after this view is destroyed.
        viewModel.signOut().observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                MainFragment.setPendingTabIndex(0)
                findNavController().popBackStack(R.id.mainFragment, false)
            } else {
                ErrorDialogFragment.show(childFragmentManager, resp.message)
            }
        }
    }
}
