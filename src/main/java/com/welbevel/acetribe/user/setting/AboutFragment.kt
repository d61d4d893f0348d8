/*
 * Shows an about screen: a list of two entries that open the terms page and the privacy page in a
 * web destination, plus a version line. The list adapter and its click handling are set up once in
 * onCreate, so they outlive view recreation. onCreateView only hands that same adapter to each new
 * RecyclerView.
 */
package com.welbevel.acetribe.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.URLS
import app.databinding.AboutFragmentBinding
import app.navigation.AppEntryAdapter
import app.nav2.NavigationDirections
import app.ui.base.ColorFragment
import com.welbevel.acetribe.R
import navhost.NavigationHelper

class AboutFragment : ColorFragment() {

    private var _binding: AboutFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the list adapter, built lazily on its first access in onCreate.
     */
    private val viewModel by lazy { AppEntryAdapter() }

    /**
     * The click handler maps position 0 to the terms page and position 1 to the privacy page, so
     * these entries must stay in this order.
     */
    private val menuItems = listOf(
        R.string.entry_about_terms,
        R.string.entry_about_privacy
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setList(menuItems)

        // Positions other than 0 and 1 do nothing.
        viewModel.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> openUserPolicy()
                1 -> openPrivacyPolicy()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AboutFragmentBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewModel

        return binding.root
    }

    private fun openPrivacyPolicy() {
        // Passes the page title and the URL to the shared web destination.
        NavigationHelper.from(this)
            .navigate(NavigationDirections.webAction(getString(R.string.title_setting_privacy_policy), URLS.privacyPolicy()))
    }

    private fun openUserPolicy() {
        NavigationHelper.from(this)
            .navigate(NavigationDirections.webAction(getString(R.string.title_setting_user_policy), URLS.userPolicy()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formats the version line with a literal value; it is set here because the binding is
        // only valid once the view exists.
        binding.versionText.text = getString(R.string.setting_app_version, "1.0.6")
    }
}
