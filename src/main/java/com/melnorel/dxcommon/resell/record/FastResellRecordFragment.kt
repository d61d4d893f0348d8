/*
 * Lists resell records page by page, with pull to refresh and load more, and opens the detail
 * screen for a record. A single PageReq is changed in place before each request. For the first
 * page, resetPage runs and the result goes to onPageLoaded, which updates the adapter, the refresh
 * layout and the empty view. For further pages, nextPage runs and the result goes to
 * onRefreshResult, which appends through applyPageResult. The refresh layout's listener leads to
 * the resetPage path, and the adapter's load-more listener leads to the nextPage path. A row click
 * or the check-detail button opens the detail screen with the record's id.
 */
package com.melnorel.dxcommon.resell.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ac.ResellViewModel
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import dc.FastResellRecordFragmentDirections
import dc.ResellRecordAdapter
import app.emptyview.bind as applyPageState
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.base.ColorFragment
import databinding.ResellListBinding as FastResellRecordBinding
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory as createFactory
import app.dialog2.DialogPromptFragment

/**
 * 极速回收–回收记录
 *
 */
class FastResellRecordFragment : ColorFragment() {

    private var _binding: FastResellRecordBinding? = null
    /**
     * This throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * This is the same graph-scoped ResellViewModel that the record detail screen gets, shared
     * while resell_navigation is on the back stack.
     */
    private val viewModel: ResellViewModel by navGraphViewModels(R.id.resell_navigation) {
        createFactory(this)
    }

    /**
     * One PageReq serves both first-page and next-page loads. resetPage() and nextPage() change it
     * in place before each request.
     */
    private val pageRequest by lazy { PageReq() }
    /**
     * The adapter is created once per fragment, so the listeners registered in onCreate survive
     * view recreation.
     */
    private val adapter: ResellRecordAdapter by lazy { ResellRecordAdapter() }

    /**
     * A further page (load more) is appended through applyPageResult. The first page goes through
     * onPageLoaded instead.
     */
    private fun onRefreshResult(resp: ApiPageResp<ResellRecord>) {
        adapter.applyPageResult(resp, pageRequest)
    }

    private fun onRefresh() {
        // Called from the adapter's load-more listener; reloadFirstPage moves pageRequest to the
        // next page before requesting.
        reloadFirstPage()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A record whose id is null is ignored and no navigation happens.
        this.adapter.getItem(position).id?.let {
            findNavController().navigate(FastResellRecordFragmentDirections.openDetail(it))
        }

    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // Both registered ids are handled here; any other id does nothing.
        when (view.id) {
            R.id.but_explain -> {
                // The product may be null, in which case null is formatted in. The price fills two
                // placeholders, so it is passed twice.
                val explain = getString(R.string.fast_resell_list_explain,
                    item.product?.name,
                    item.product?.price,
                    item.product?.price)
                DialogPromptFragment.show(childFragmentManager, explain)
            }
            // This is the same navigation as a row click, so the button and the row open the same
            // detail screen.
            R.id.but_check_detail -> {
                this.adapter.getItem(position).id?.let {
                    findNavController().navigate(FastResellRecordFragmentDirections.openDetail(it))
                }
            }
            else -> {}
        }
    }

    /**
     * Set as the refresh layout's refresh listener in onCreateView; it leads to loadNextPage,
     * which calls resetPage on pageRequest.
     */
    private fun onLoadMoreListener(it: RefreshLayout) {
        loadNextPage()
    }

    private fun onPageLoaded(resp: ApiPageResp<ResellRecord>) {
        // The response and refreshLayout go to applyPageFinishSmart first, and then the empty view
        // receives the same response.
        adapter.applyPageFinishSmart(resp, binding.refreshLayout)
        binding.emptyView.applyPageState(resp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A load more from the adapter's load-more module goes through onRefresh, the path that
        // calls nextPage.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onRefresh()
        }
        adapter.setOnItemClickListener(::onItemClick)
        // Both button ids must be registered for the child click listener to receive clicks on
        // them.
        adapter.addChildClickViewIds(R.id.but_explain, R.id.but_check_detail)
        adapter.setOnItemChildClickListener(::onItemChildClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FastResellRecordBinding.inflate(inflater, container, false)
        // A pull to refresh runs onLoadMoreListener, which follows the resetPage path.
        binding.refreshLayout.setOnRefreshListener(::onLoadMoreListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    private fun reloadFirstPage() {
        val req = pageRequest
        // nextPage changes the shared pageRequest in place before the request, and the result is
        // appended through onRefreshResult.
        req.nextPage()
        viewModel.getRecordPage(req).observe(viewLifecycleOwner, ::onRefreshResult)
    }

    private fun loadNextPage() {
        val req = pageRequest
        // resetPage changes the same shared pageRequest, so this request follows any earlier
        // load-more changes.
        req.resetPage()
        // Each call observes the returned LiveData with viewLifecycleOwner, so delivery stops once
        // the view is destroyed.
        viewModel.getRecordPage(req).observe(viewLifecycleOwner, ::onPageLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading state stays until onPageLoaded applies the page state to emptyView; the
        // first load asks for page one, as a refresh does.
        binding.emptyView.showLoading()
        loadNextPage()
    }
}
