/*
 * Searches boxes by keyword and shows the results in a two-column staggered grid, and a tap opens
 * that box's detail screen. Each submit or text change goes to search, which writes the keyword
 * into one shared BoxReq, resets its page and fetches through a MainViewModel scoped to the
 * box_navigation graph. Load-more advances the same request with nextPage and appends what comes
 * back. A first-page result is shown only while the request keyword still equals the text it was
 * fetched for. A non-empty pendingQuery is submitted once the view exists.
 */
package com.melnorel.dxcommon.box.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.SystemUiFragment
import box.MainBoxAdapter
import app.main.MainViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import common.BrowseRecordViewModel
import app.emptyview.bind
import app.databinding2.FragmentSearchBinding
import app.boxsearch.BoxSearchFragmentDirections
import app.ui.ext.createDataFactory
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult

class BoxSearchFragment : SystemUiFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and getBinding throws outside that
     * window.
     */
    private var binding: FragmentSearchBinding? = null

    private val searchViewModel: MainViewModel by navGraphViewModels(R.id.box_navigation) {
        createDataFactory(this)
    }
    private val boxViewModel: BrowseRecordViewModel by activityViewModels {
        createDataFactory(this)
    }
    /**
     * One request object serves both search and paging, so the keyword and page number carry from
     * one call to the next.
     */
    private val request = BoxReq()
    private val adapter: MainBoxAdapter by lazy { MainBoxAdapter() }

    private fun getBinding(): FragmentSearchBinding = binding!!

    private var pendingQuery: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Keeps the search field expanded instead of collapsing it to an icon.
        getBinding().searchView.setIconifiedByDefault(false)
        getBinding().searchView.setOnQueryTextListener(queryListener)
        getBinding().searchView.setOnSearchClickListener { onSearchClick(it) }
        getBinding().rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getBinding().rvList.adapter = adapter
        getBinding().toolBar.setNavigationOnClickListener { onNavigationClick(it) }

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_white)
        // The empty view is shown before any search has run.
        getBinding().emptyView.showEmpty()
        if (!pendingQuery.isNullOrEmpty()) {
            // Passing true submits the query, which runs onQueryTextSubmit, and the pending query
            // is then cleared so it runs once.
            getBinding().searchView.setQuery(pendingQuery, true)
            pendingQuery = null
        }
    }

    /**
     * nextPage() changes the shared request in place, and that same object is passed on, so each
     * load-more asks for the page after the last one.
     */
    private fun refresh() = searchViewModel.getBoxList(request.run { nextPage();this })
        .observe(viewLifecycleOwner) { appendResult(it) }

    private fun search(text: String?) {
        // Null or empty text is ignored, so clearing the field leaves the previous results on
        // screen.
        if (!text.isNullOrEmpty()) {
            request.keyword = text
            // Example: typing "ab" and then "abc" starts two fetches. If the "ab" reply comes in
            // after the keyword is "abc", it fails the check and is dropped.
            searchViewModel.getBoxList(request.run { resetPage();this })
                .observe(viewLifecycleOwner) { if (request.keyword == text) showResults(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingQuery.isNullOrEmpty()) {
            KeyboardUtils.showSoftInput(getBinding().searchView)
        }
    }

    private fun showResults(resp: ApiPageResp<Box>) {
        // The response goes both to the adapter's paging helper and to the empty view, so the
        // empty state follows the result.
        adapter.applyPageFinishSmart(resp)
        getBinding().emptyView.run {
            bind(resp)
        }
    }

    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            search(query)
            KeyboardUtils.hideSoftInput(getBinding().searchView)
            // Returning true marks the submit as handled. onQueryTextChange searches on every
            // keystroke and returns false.
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            search(newText)
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the adapter lives as long as the fragment, not the view, and
        // load-more always goes to refresh.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held.
        binding = null
    }

    private fun appendResult(pagedResult: ApiPageResp<Box>) {
        adapter.applyPageResult(pagedResult, request)
    }

    private fun loadNextPage() {
        refresh()
    }

    private fun onItemClick(
        position: Int,
    ) {
        // Only the box id is passed on to the detail screen, with null as the second argument.
        val box = adapter.getItem(position)
        findNavController().navigate(
            BoxSearchFragmentDirections.actionToBoxDetail(box.id, null)
        )
    }

    private fun onSearchClick(view: View) {
        search(getBinding().searchView.query.toString())
        KeyboardUtils.hideSoftInput(view)
    }

    private fun onNavigationClick(view: View) {
        // Hides the keyboard before leaving, so it does not stay open on the previous screen.
        KeyboardUtils.hideSoftInput(getBinding().searchView)
        findNavController().navigateUp()
    }
}
