/*
 * Searches swap-market products by keyword, limited to the product ids listed in the shared view
 * model's swap request, and shows them in a two-column staggered grid. A search starts when the
 * query is submitted, when its text changes, when the search button is clicked, or when a query
 * arrives through the navigation arguments. Each new keyword resets the shared request to the
 * first page, and load-more advances it. Tapping a product opens its detail screen.
 */
package com.melnorel.dxcommon.swap.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.SystemUiFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import emptyview.showResponse as bind
import app.databinding2.FragmentSearchBinding
import app.ui.ext.createDataFactory
import app.swap.nav.SwapFragmentDirections
import app.swap.nav.SwapSearchFragmentArgs
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import mall.ProductAdapter as MallProductAdapter
import com.melnorel.dxrepository.data.model.MallProduct
import app.swap.SwapViewModel

class SwapSearchFragment : SystemUiFragment() {

    private val arguments by navArgs<SwapSearchFragmentArgs>()

    private var _binding: FragmentSearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Built on first use from the ids in getSwapReq().origins; because let is not a safe call,
     * null origins give a request with null ids. Being lazy, later changes to the view model's
     * swap request are not seen.
     */
    private val request by lazy {
        apiViewModel.getSwapReq().origins?.map { it.id
        }.let {
            SwapProductReq(ids = it)
        }
    }

    private val apiViewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) { createDataFactory() }

    private val adapter by lazy {
        MallProductAdapter()
    }

    /**
     * Copied from the arguments in onCreate and cleared once applied, so a recreated view does not
     * search it again.
     */
    private var initialQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialQuery = arguments.query
        adapter.loadMoreModule.setOnLoadMoreListener {
            fetchProducts()
        }
        adapter.setOnItemClickListener { _, _, position ->
            onProductClick(position)
        }
    }

    private fun onProductClick(position: Int) {
        val product = adapter.getItem(position)
        //跳转交易市场详情
        findNavController().navigate(SwapFragmentDirections.actionToProductDetail(product.id))
    }


    /**
     * Every text change also starts a search, so typing "ab" reloads for "a" and again for "ab".
     * Only submit returns true and hides the keyboard.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean {
            searchProducts(query)
            KeyboardUtils.hideSoftInput(binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            searchProducts(newText)
            return false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Keeps the field expanded so it is ready for typing at once.
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.setOnQueryTextListener(queryListener)
        binding.searchView.setOnSearchClickListener {
            searchProducts(binding.searchView.query.toString())
            KeyboardUtils.hideSoftInput(it)
        }
        // Two spans, and 1 is the vertical orientation constant.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding.rvList.adapter = adapter
        binding.toolBar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(binding.searchView)
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_white)
        // Passing true submits the query through queryListener, so the search runs without any
        // user action.
        if (initialQuery.isNullOrEmpty()
                .not()
        ) {
            binding.searchView.setQuery(initialQuery, true)
            initialQuery = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (initialQuery.isNullOrEmpty()) {
            KeyboardUtils.showSoftInput(binding.searchView)
        }
    }

    /**
     * Shows the loading state, then fetches page one for the current keyword; the result replaces
     * the list.
     */
    private fun reloadProducts() {
        binding.emptyView.showLoading()
        request.resetPage()
        apiViewModel.getSwapMallProducts(request).observe(viewLifecycleOwner) { resp ->
            onSearchResultLoaded(resp)
        }
    }

    /**
     * Appends the next page for the same keyword; the empty view is not touched here.
     */
    private fun fetchProducts() {
        request.nextPage()
        apiViewModel.getSwapMallProducts(request).observe(viewLifecycleOwner) { resp ->
            onSearchPageLoaded(resp)
        }
    }

    private fun onSearchPageLoaded(resp: ApiPageResp<MallProduct>) {
        adapter.applyPageResult(resp, request)
    }

    private fun onSearchResultLoaded(resp: ApiPageResp<MallProduct>) {
        adapter.applyPageFinishSmart(resp, binding.parentRefresh)
        //显示或隐藏空视图
        binding.emptyView.bind(resp)
    }

    /**
     * Null or empty text is ignored, so clearing the box keeps the previous results. Otherwise the
     * keyword is replaced and the list reloads from page one.
     */
    private fun searchProducts(query: String?) {
        if (query.isNullOrEmpty().not()) {
            request.keyword = query.orEmpty()
            reloadProducts()
        }
    }

    /**
     * The adapter and request outlive the view and are reused when it is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
