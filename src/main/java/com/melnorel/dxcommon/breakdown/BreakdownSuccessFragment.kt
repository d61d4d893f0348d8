/*
 * Shows the result screen after a breakdown order: it fills a view binding, starts a banner
 * carousel and wires an order button and a help button. Once the view exists it observes two
 * results from BreakdownOrderViewModel, one for banner ads and one for points earned, and binds
 * each into the layout. That view model is scoped to the breakdown_navigation back stack entry, so
 * other fragments in that graph share its state. The binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.melnorel.dxcommon.breakdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import banner.BannerAdapter2
import banner.bindAds as bindItems
import app.ui.base.ColorFragment
import app.breakdown.BreakdownOrderViewModel
import app.breakdown.BreakdownSuccessFragmentArgs
import app.breakdown.BreakdownSuccessFragmentDirections
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.BreakdownOrder
import com.melnorel.dxrepository.data.network.request.AdReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import databinding.ResellSubmitAdapter
import app.ui.ext.openAdDetail
import common.OrderRouter

class BreakdownSuccessFragment : ColorFragment() {

    private var _binding: ResellSubmitAdapter? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    /**
     * Holds the navigation arguments, and orderId is read from them.
     */
    private val viewModel: BreakdownSuccessFragmentArgs by navArgs()
    private val navBackStackEntry by lazy {
        // Lazy, so the back stack lookup runs on first use, when the fragment is attached to its
        // NavController; the lookup throws if breakdown_navigation is not on the back stack.
        findNavController().getBackStackEntry(R.id.breakdown_navigation)
    }
    // 与导航图 breakdown_navigation 共享的 ViewModel
    private val breakdownViewModel: BreakdownOrderViewModel by viewModels({ navBackStackEntry }) {
        navBackStackEntry.defaultViewModelProviderFactory
    }
    private val bannerAdapter by lazy { BannerAdapter2() }
    /**
     * One request object per fragment instance, reused on every view recreation.
     */
    private val adRequest by lazy { AdReq("decompose_success") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is kept for the whole fragment, so setting its listener once here still
        // covers each recreated view.
        bannerAdapter.setOnBannerListener { data, _ ->
            onBannerClick(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResellSubmitAdapter.inflate(inflater, container, false)
        // The lifecycle observer ties the carousel to the view's lifecycle rather than the
        // fragment's.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).start()
        binding.orderButton.setOnClickListener { onOrderButtonClick(it) }
        binding.helpButton.setOnClickListener { onHelpButtonClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here so the observers can use viewLifecycleOwner, which exists only after
        // the view is created.
        loadData()
    }

    private fun onBannerClick(ad: Ad) {
        openAdDetail(ad, breakdownViewModel)
    }

    private fun onOrderButtonClick(view: View) {
        // Passes this screen's orderId argument on to the order detail screen.
        findNavController().navigate(
            BreakdownSuccessFragmentDirections.actionToBreakdownOrderDetailFragment(viewModel.orderId)
        )
    }

    private fun onHelpButtonClick(view: View) {
        OrderRouter.openHelpPage(findNavController())
    }

    private fun bindBanners(resp: ApiPageResp<Ad>) {
        // A missing data field passes null on to the binding.
        binding.banner.bindItems(resp.data?.list)
    }

    private fun showPointsEarned(resp: ApiResp<BreakdownOrder>) {
        // Both format arguments come from resp.data and become null when the response has no data.
        binding.pointsEarnedText.text = getString(
            R.string.breakdown_success_points_earned,
            resp.data?.totalPoints, resp.data?.points
        )
    }

    private fun loadBannerAds() {
        // A new observer is added for each created view and is removed when that view is
        // destroyed.
        breakdownViewModel.fetchBanners(adRequest).observe(viewLifecycleOwner) {
            bindBanners(it)
        }
    }

    private fun loadData() {
        loadBannerAds()
        breakdownViewModel.fetchPointsEarned().observe(viewLifecycleOwner) {
            showPointsEarned(it)
        }
    }
}
