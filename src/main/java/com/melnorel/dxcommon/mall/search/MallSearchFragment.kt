/*
 * Shows a two-column grid of mall products filtered by keyword and/or category, and opens product
 * detail when an item is tapped. Navigation arguments supply the starting keyword and category.
 * Typing or submitting in the search view sets the keyword on one shared request and reloads from
 * a reset page, while load-more advances that same request's page and appends results. The binding
 * exists only between onCreateView and onDestroyView, and the query listener is attached before
 * onViewCreated submits any initial keyword.
 */
package com.melnorel.dxcommon.mall.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.SystemUiFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.MallProductReq
import common.BrowseRecordViewModel
import app.emptyview.bind
import app.databinding2.FragmentSearchBinding
import app.ui.ext.createDataFactory
import app.mall.MallViewModel
import app.mall.nav.MallSearchFragmentArgs
import app.mall.nav.MallSearchFragmentDirections
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import app.mall2.RecommendProductAdapter

/**
 * 商城搜索页：按关键词或分类搜索商品。
 */
class MallSearchFragment : SystemUiFragment() {
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val navArgs: MallSearchFragmentArgs by navArgs()

    /**
     * Held separately from navArgs so it can be cleared after one use; a recreated view then does
     * not resubmit it.
     */
    private var initialKeyword: String? = null

    private val searchViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) { createDataFactory() }
    private val sharedViewModel: BrowseRecordViewModel by activityViewModels { createDataFactory() }

    // 分页请求参数，初始分类取自导航参数
    private val productRequest by lazy {
        // The subcategory wins over the category when both are given; the keyword is filled in
        // later by performSearch.
        MallProductReq(
            categoryId = navArgs.subcategory ?: navArgs.category,
        )
    }

    // 商品搜索结果适配器，统一用于显示搜索结果列表
    private val adapter by lazy { RecommendProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialKeyword = navArgs.query

        // Load-more calls loadFirstPage, which advances the request's page and hands results to
        // the adapter.
        adapter.loadMoreModule.setOnLoadMoreListener { loadFirstPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.getItem(position)
            sharedViewModel.addRecord(data.id, 2)
            findNavController()
                .navigate(
                    MallSearchFragmentDirections.actionToProductDetail(
                        data.id,
                    ),
                )
        }
    }

    // 监听搜索框的输入变化与提交
    private val queryListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean {
            performSearch(query)
            KeyboardUtils.hideSoftInput(binding.searchView)
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            // Each non-empty change starts a fresh search; returning false leaves the SearchView's
            // default handling in place.
            performSearch(newText)
            return false
        }
    }

    // 处理新的搜索请求，关键词为空时忽略
    private fun performSearch(text: String?) {
        // An empty or cleared query keeps the current results and keyword.
        if (!text.isNullOrEmpty()) {
            productRequest.keyword = text
            loadNextPage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        // 搜索
        binding.searchView.setIconifiedByDefault(false) // 搜索框始终展开
        binding.searchView.setOnQueryTextListener(queryListener)
        binding.searchView.setOnSearchClickListener {
            // Reads the current text because the click carries no query of its own.
            performSearch(binding.searchView.query.toString())
            KeyboardUtils.hideSoftInput(it)
        }

        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.adapter = adapter

        binding.toolBar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftInput(binding.searchView)
            findNavController().popBackStack()
        }
        return binding.root
    }

    /**
     * 列表加载更多时调用，请求结果交给适配器处理。
     */
    private fun loadFirstPage() {
        // nextPage() mutates the shared request before it is sent, so page state carries over
        // between load-more calls.
        searchViewModel.getMallProductList(productRequest.apply { nextPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.applyPageResult(pageResp, productRequest)
            }
    }

    /**
     * 搜索或进入页面时请求商品列表，并更新刷新状态与空视图。
     */
    private fun loadNextPage() {
        // resetPage() puts the request back at its first page, so any new keyword or category
        // starts over rather than appending.
        searchViewModel.getMallProductList(productRequest.apply { resetPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.applyPageFinishSmart(pageResp, binding.parentRefresh)
                binding.emptyView.bind(pageResp)
            }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when the page was entered with no keyword, category or
        // subcategory.
        if (navArgs.query.isNullOrEmpty() &&
            navArgs.category.isNullOrEmpty() &&
            navArgs.subcategory.isNullOrEmpty()
        ) {
            KeyboardUtils.showSoftInput(binding.searchView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(com.melnorel.dxcommon.R.color.color_white)

        if (!initialKeyword.isNullOrEmpty()) {
            // Passing true submits the query, which goes through queryListener to performSearch
            // and skips the category load below.
            binding.searchView.setQuery(initialKeyword, true)
            initialKeyword = null
            return
        }

        if (navArgs.category.isNullOrEmpty() && navArgs.subcategory.isNullOrEmpty()) {
            // With nothing to search for, the empty view shows unless the adapter already holds
            // items from an earlier view.
            if (adapter.data.isEmpty()) binding.emptyView.showEmpty()
            return
        }

        loadNextPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the binding getter fails instead of touching a destroyed
        // view.
        _binding = null
    }

}
