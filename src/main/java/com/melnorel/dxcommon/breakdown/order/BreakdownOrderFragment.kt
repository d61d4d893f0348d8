/*
 * Shows a paged list of breakdown orders under a points-balance summary, loading them through a
 * view model scoped to the breakdown navigation graph. One PageReq is shared by both request
 * paths. The pull-to-refresh and initial path (loadNextPage) resets it and also updates the empty
 * view and the summary. The adapter's load-more path (loadFirstPage) advances it and passes the
 * result to configureRefreshing. Clicking a row navigates to that order's detail screen, and
 * observers are tied to viewLifecycleOwner because the binding exists only between onCreateView
 * and onDestroyView.
 */
package com.melnorel.dxcommon.breakdown.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import app.breakdown.BreakdownOrderViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.BreakdownOrderList
import com.melnorel.dxrepository.data.network.request.PageReq
import config.BaseUrlConfig
import app.databinding2.FragmentBreakdownOrderBinding
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory
import image.bindUrl
import app.breakdown.BreakdownRecordAdapter as OrderAdapter
import order.OrderNavDirections
import paging.applyListResult
import paging.configureRefreshing
import app.ui.empty.bindApiResp as bindResp

class BreakdownOrderFragment : ColorFragment() {
    private var binding: FragmentBreakdownOrderBinding? = null
    private val requireBinding get() = binding!!
    /**
     * Scoped to the breakdown_navigation graph, so destinations inside that graph share this view
     * model instance.
     */
    private val viewModel: BreakdownOrderViewModel by navGraphViewModels(R.id.breakdown_navigation) {
        createDataFactory()
    }
    private val pageReq = PageReq()
    private val adapter by lazy { OrderAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load-more goes through loadFirstPage, which advances the shared pageReq before it
        // requests.
        adapter.loadMoreModule.setOnLoadMoreListener { loadFirstPage() }
        adapter.setOnItemClickListener { _, _, pos ->
            val orderId = adapter.getItem(pos).orderId ?: return@setOnItemClickListener
            findNavController().navigate(OrderNavDirections.toOrderDetail(orderId))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreakdownOrderBinding.inflate(inflater, container, false)
        requireBinding.parentRefresh.setOnRefreshListener { loadNextPage() }
        requireBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        requireBinding.rvList.addItemDecoration(LinearSpacingDecoration())
        requireBinding.rvList.adapter = adapter

        // Called only after binding is assigned, because it reads requireBinding; it hides the
        // balance when logged out and never sets it visible again.
        updateBalanceVisibility()

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun updateBalanceVisibility() {
        val loggedIn = BaseUrlConfig.isLoggedIn()
        if (!loggedIn) {
            requireBinding.parentBalance.isVisible = false
        }
    }

    private fun initialLoad() {
        // This loading state is replaced once the observer in loadNextPage binds the response to
        // the empty view.
        requireBinding.emptyView.showLoading()
        loadNextPage()
    }

    private fun loadFirstPage() {
        viewModel.getBreakdownOrderList(pageReq.apply { nextPage() }).observe(viewLifecycleOwner) { resp ->
            adapter.configureRefreshing(resp.isSuccess, resp.data?.items, pageReq)
        }
    }

    private fun loadNextPage() {
        // Resetting pageReq first makes this path reload from the starting page, and the result
        // updates the list, the refresh spinner, the empty view and the summary.
        viewModel.getBreakdownOrderList(pageReq.apply { resetPage() }).observe(viewLifecycleOwner) { res ->
            val data = res.data
            adapter.applyListResult(data?.items, requireBinding.parentRefresh)
            requireBinding.emptyView.bindResp(res)
            bindSummary(res.data)
        }
    }

    private fun bindSummary(data: BreakdownOrderList?) {
        requireBinding.titlePointsBalance.text = data?.pointsTitle
        // A null list sets the text to null rather than to the string "null".
        requireBinding.txtPointsBalance.text = data?.let { "${it.pointsBalance}" }
        requireBinding.imgPointsIcon.bindUrl(data?.pointsIcon)
    }
}
