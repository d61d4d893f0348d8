/*
 * Lists unboxing records page by page and opens their detail screen. If the navigation arguments
 * carry an order id, the fragment jumps straight to the detail screen on attach and removes itself
 * from the back stack. Otherwise the view shows a loading state and reloadList fetches the first
 * page from the shared UnboxingViewModel; pull-to-refresh repeats that, while the adapter's
 * load-more callback moves the same request object to the next page. First-page results go through
 * onLoadFinished and later pages through bindListPage. Tapping an item opens its detail, and
 * tapping its detail button fills the shared view model and shows the prize dialog.
 */
package com.melnorel.dxcommon.unboxing.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import databinding.FragmentUnboxingRecordBinding
import decoration.LinearSpacingDecoration
import dialog.RecordDialog
import app.ui.ext.createDataFactory as createViewModelFactory
import app.ui.ext.openPayPage
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import records.UnboxingRecordAdapter
import records.UnboxingRecordDirections
import records.UnboxingRecordListViewModel
import app.unboxing.UnboxingViewModel
import app.emptyview.bind

class UnboxingRecordFragment : ColorFragment() {
    private var binding: FragmentUnboxingRecordBinding? = null
    private val listViewModel: UnboxingRecordListViewModel by navArgs()
    private val sharedViewModel: UnboxingViewModel by navGraphViewModels(R.id.unboxing_record_navigation) {
        createViewModelFactory()
    }
    /**
     * One request object holds the paging position for this fragment. resetPage and nextPage
     * change it in place before each fetch, so the page that loads depends on the order of those
     * calls.
     */
    private val request by lazy { UnboxingRecordReq() }
    private val adapter by lazy { UnboxingRecordAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Navigating with popUpTo this fragment, inclusive, replaces the list with the detail
        // screen, so Back from the detail screen does not return to this list.
        listViewModel.orderId?.let { unboxingId ->
            findNavController().navigate(
                UnboxingRecordDirections.toDetail(unboxingId),
                NavOptions.Builder()
                    .setPopUpTo(R.id.unboxingRecordFragment, true)
                    .build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Reaching the end of the list calls onRefreshRequested, which fetches the next page
        // rather than reloading from the start.
        adapter.loadMoreModule.setOnLoadMoreListener(::onRefreshRequested)
        // Registering this child id is what makes taps on but_check_detail reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.but_check_detail)
        adapter.setOnItemChildClickListener(::onItemChildClick)
        adapter.setOnItemClickListener(::onItemClick)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_customer_service -> true.also { showCustomerService() }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnboxingRecordBinding.inflate(inflater, container, false).apply {
            refreshLayout.setOnRefreshListener(this@UnboxingRecordFragment::onRefreshListener)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(LinearSpacingDecoration())
            recyclerView.adapter = adapter
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.emptyView.showLoading()
        reloadList()
    }

    fun reloadList() {
        // Puts the request back on its first page, so the initial load and pull-to-refresh both
        // start from the top.
        request.resetPage()
        // Observed with the view lifecycle, so results are dropped once the view is destroyed.
        // Each call subscribes to whatever fetchUnboxingRecords returns for the current request.
        sharedViewModel.fetchUnboxingRecords(request).observe(viewLifecycleOwner, this::onLoadFinished)
    }

    // Action menu
    fun showCustomerService() {
        openPayPage(sharedViewModel)
    }

    fun refreshData() {
        request.nextPage()
        // Later pages go to bindListPage, which passes the response and the request to
        // applyPageResult instead of ending the refresh and binding the empty view.
        sharedViewModel.fetchUnboxingRecords(request).observe(viewLifecycleOwner, this::bindListPage)
    }

    private fun bindListPage(resp: ApiPageResp<UnboxingRecord>) {
        adapter.applyPageResult(resp, request)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.but_check_detail -> {
                // Uses the fragment's typed adapter field, because the star-projected adapter
                // parameter shadows it and its items have no known type.
                sharedViewModel.setProducts(this.adapter.getItem(position).products)
                RecordDialog.show(childFragmentManager)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openRecordDetail(position)
    }

    fun openRecordDetail(position: Int) {
        // Records without an orderId are not opened.
        this.adapter.getItem(position).orderId?.also {
                findNavController().navigate(UnboxingRecordDirections.toDetail(it))
            }
    }

    private fun onRefreshListener(@Suppress("UNUSED_PARAMETER") it: RefreshLayout) {
        reloadList()
    }

    private fun onRefreshRequested() {
        refreshData()
    }

    private fun onLoadFinished(resp: ApiPageResp<UnboxingRecord>) {
        // Ends the refresh state on the layout and lets the empty view reflect the first-page
        // response.
        adapter.applyPageFinishSmart(resp, binding!!.refreshLayout)
        binding!!.emptyView.bind(resp)
    }
}
