/*
 * Shows a mall product search screen whose results fill a two-column staggered grid. A search
 * starts from the keyword passed in the navigation arguments or from the SearchView, resets paging
 * on the shared productRequest and observes the LiveData returned by mallViewModel. Load-more
 * reuses the same request with the next page. A generation counter makes each search drop the
 * responses of earlier ones. Both bindings exist only between onCreateView and onDestroyView.
 */
package com.welbevel.acetribe.mall.search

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
import app.ui.base.ColorFragment as BaseFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.welbevel.acetribe.MainViewModel
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.EmptyViewBinding
import com.welbevel.acetribe.databinding.MallSearchBinding
import com.welbevel.acetribe.main.mall.ProductAdapter
import com.welbevel.acetribe.mall.MallViewModel
import com.melnorel.dxrepository.data.network.request.MallProductReq
import ext.addPage
import ext.setPage
import app.ui.ext.createDataFactory as viewModelFactory

/**
 * 商城搜索
 */
class MallSearchFragment : BaseFragment() {
    private val navArgs by navArgs<MallSearchArgs>()
    /**
     * Scoped to the mall_navigation graph's back stack entry, so every destination in that graph
     * that asks for it gets the same instance.
     */
    private val mallViewModel: MallViewModel by navGraphViewModels(R.id.mall_navigation) { viewModelFactory(this) }
    private val searchViewModel: MainViewModel by activityViewModels { viewModelFactory(this) }

    private var _binding: MallSearchBinding? = null
    private val binding get() = _binding!!
    private var _emptyBinding: EmptyViewBinding? = null
    private val emptyBinding get() = _emptyBinding!!

    /**
     * One mutable request serves both search and load-more. It keeps the keyword across pages:
     * search resets the page and loadProducts advances it.
     */
    private val productRequest = MallProductReq()
    private val productAdapter: ProductAdapter by lazy { ProductAdapter() }

    /**
     * Holds the navigation-argument keyword until the first onViewCreated uses it, then becomes
     * null. A recreated view therefore shows the keyboard instead of searching again.
     */
    private var searchKeyword: String? = null

    /**
     * Incremented by every search; each observer captures its own value to compare against.
     */
    private var searchGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchKeyword = navArgs.keyword

        // Reaching the end of the list appends the next page of the current keyword.
        productAdapter.loadMoreModule.setOnLoadMoreListener { loadProducts() }
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            searchViewModel.navMallProduct(product.id, 2)
            findNavController().navigate(MallSearchFragmentDirections.actionToMallProduct(product.id))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MallSearchBinding.inflate(inflater, container, false)

        binding.sv.apply {
            isIconifiedByDefault = false
            setOnQueryTextListener(queryTextListener)
            // Runs when the search icon is clicked, searching with whatever query is already in
            // the box.
            setOnSearchClickListener {
                search(binding.sv.query.toString())
                KeyboardUtils.hideSoftInput(it)
            }
        }
        binding.rvProducts.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@MallSearchFragment.productAdapter
        }

        _emptyBinding = EmptyViewBinding.inflate(inflater)
        productAdapter.setEmptyView(emptyBinding.root)

        binding.topAppBar.apply {
            setNavigationOnClickListener {
                KeyboardUtils.hideSoftInput(binding.sv)
                findNavController().navigateUp()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transparentStatusBar(R.color.white)

        val keyword = searchKeyword
        if (!keyword.isNullOrEmpty()) {
            // Setting the text fires onQueryTextChange and submitting fires onQueryTextSubmit, so
            // search runs twice; the generation check keeps only the second response.
            binding.sv.setQuery(searchKeyword, true)
            searchKeyword = null
        } else {
            KeyboardUtils.showSoftInput(binding.sv)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here; any later access through binding or emptyBinding throws because of the !!
        // getters.
        _emptyBinding = null
        _binding = null
    }

    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Searches on every keystroke. Returning false leaves SearchView's default handling in
            // place.
            search(newText)
            return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            search(query)
            KeyboardUtils.hideSoftInput(binding.sv)
            // Returning true marks the submit as handled, so SearchView performs no default
            // action.
            return true
        }
    }

    /**
     * 搜索
     */
    private fun search(keyword: String?) {
        // Null or empty text sends no request and leaves the current results on screen.
        if (keyword.isNullOrEmpty()) return
        productRequest.keyword = keyword
        val generation = ++searchGeneration
        // Paging is reset to the start before the request. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        mallViewModel.getMallProducts(productRequest.apply { resetPage() }).observe(viewLifecycleOwner, { pageResp ->
            // Responses to searches other than the latest are ignored.
            if (generation != searchGeneration) return@observe
            productAdapter.setPage(pageResp)
            // The empty-result message is set only when the page's item list is present and empty;
            // a null page or null items leaves the message unchanged.
            if (pageResp.page?.items?.isEmpty() == true) {
                emptyBinding.tvMessage.text = getString(R.string.prompt_search_empty)
            }
        })
    }

    private fun loadProducts() {
        // Advances the shared request to the next page, then passes the response and the request
        // to addPage.
        mallViewModel.getMallProducts(productRequest.apply { nextPage() }).observe(viewLifecycleOwner, { pageResp ->
            productAdapter.addPage(pageResp, productRequest)
        })
    }
}
