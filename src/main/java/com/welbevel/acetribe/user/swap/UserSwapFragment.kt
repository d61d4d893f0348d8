/*
 * Shows the user's swap products as a paged list and routes taps to swap-order, order-detail or
 * contact screens. The adapter is built once in onCreate and attached to each new view in
 * onCreateView, after which onViewCreated loads the first page. One UserProductReq is shared by
 * both loaders: reloadFirstPage resets its page and replaces the list, while loadMore, started by
 * the adapter's load-more module, advances the page and adds the next one. Each request goes
 * through the nav-graph-scoped SwapViewModel, whose result is observed with the view lifecycle.
 */
package com.welbevel.acetribe.user.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.AppFragment
import app.nav2.NavigationDirections as AppNavigationDirections
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.EmptyViewBinding
import com.welbevel.acetribe.databinding.UserSwapBinding
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import contact.ContactHelper
import decoration.LinearSpacingDecoration as SpacingItemDecoration
import paging.loadPage
import paging.showPage
import app.ui.ext.createDataFactory as viewModelFactory

class UserSwapFragment : AppFragment() {

    private var _binding: UserSwapBinding? = null
    private lateinit var adapter: SwapProductAdapter
    /**
     * Scoped to the app_navigation graph, so other destinations in that graph share this instance.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.app_navigation) { viewModelFactory() }
    /**
     * Lazy, so the empty view is inflated at most once and reused across reloads.
     */
    private val emptyView: View by lazy { EmptyViewBinding.inflate(layoutInflater).root }
    /**
     * Changed in place by resetPage and nextPage, so its page number carries over from one load to
     * the next.
     */
    private val productRequest = UserProductReq(pageSize = 1)

    /**
     * Throws unless onCreateView has already set _binding.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than in onCreateView, so the same adapter and its items are kept when
        // the view is recreated.
        adapter = SwapProductAdapter()
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).id
                ?.let { findNavController().navigate(AppNavigationDirections.swapOrderAction(it)) }
        }
        // Child clicks are reported only for these registered ids; a row whose id is null
        // navigates nowhere.
        adapter.addChildClickViewIds(R.id.but_check_swap, R.id.but_check_order)
        // but_check_swap opens the same swap order as a row tap, while but_check_order opens the
        // order detail for that id.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.but_check_swap) {
                adapter.getItem(position).id
                    ?.let { findNavController().navigate(AppNavigationDirections.swapOrderAction(it)) }
            } else if (view.id == R.id.but_check_order) {
                adapter.getItem(position).id
                    ?.let { findNavController().navigate(AppNavigationDirections.orderAction(detailId = it)) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UserSwapBinding.inflate(inflater, container, false)
        binding.refreshLayout.x0 { reloadFirstPage() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.butContact.setOnClickListener { openCurrentUser() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()
        // Runs after onCreateView, so binding is set before the first page load.
        initFirstPage()
    }


    private fun initFirstPage() {
        binding.refreshLayout.e0()
        reloadFirstPage()
    }

    private fun openProductDetail(product: UserProduct.Product) {
        product.id?.let { findNavController().navigate(AppNavigationDirections.actionProductDetail(it)) }
    }

    private fun loadMore() {
        viewModel
            .loadProductPage_(productRequest.apply { nextPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.loadPage(pageResp, productRequest, binding.refreshLayout)
            }
    }

    private fun reloadFirstPage() {
        viewModel
            .loadProductPage_(productRequest.apply { resetPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.showPage(pageResp, binding.refreshLayout)

                // Show the empty view when the first page has no items
                if (pageResp.data?.list.isNullOrEmpty()) {
                    adapter.setEmptyView(emptyView)
                }
            }
    }

    private fun openCurrentUser() {
        // Reads the latest held value; if no user has been loaded yet, the tap does nothing.
        viewModel.currentUser().value?.let {
            ContactHelper.contact(it)
        }
    }

}
