/*
 * Shows a paged list of resell records and opens a record's detail screen when a row or its detail
 * button is tapped. Pages come from a view model shared across the swap navigation graph and are
 * tracked by one page request object. A refresh resets that request and then hands the result to
 * the refresh handler and the empty view. A load-more request advances it and appends the result
 * to the adapter. The adapter and its listeners live as long as the fragment, while the view
 * binding exists only between onCreateView and onDestroyView.
 */
package app.userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.StatusBarFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import common.OrderRouter
import app.emptyview.bind
import databinding.ResellListBinding
import decoration.LinearSpacingDecoration
import app.dialog2.DialogPromptFragment
import app.ui.ext.createDataFactory as viewModelFactory
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import resell.ResellAdapter
import app.swap.SwapViewModel

class ResellListFragment : StatusBarFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ResellListBinding? = null

    /**
     * Scoped to the swap_navigation graph, so other destinations in that graph get the same
     * instance and it outlives this fragment.
     */
    private val resellViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { viewModelFactory() }

    /**
     * Single paging cursor used by both refresh and load-more: refreshPage resets it,
     * loadFirstPage advances it, and applyPageResult also receives it.
     */
    private val pageReq by lazy { PageReq() }
    private val adapter by lazy { ResellAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once here rather than per view, because the adapter is created once per
        // fragment and is reused across view recreation.
        adapter.loadMoreModule.setOnLoadMoreListener { retryLoad() }
        adapter.setOnItemClickListener { _, _, position -> openResellDetail(position) }
        adapter.addChildClickViewIds(R.id.but_explain, R.id.but_check_detail)
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResellListBinding.inflate(inflater, container, false)
        binding!!.refreshLayout.setOnRefreshListener { onRefresh() }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding!!.recyclerView.adapter = adapter
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.emptyView.showLoading()
        refreshPage()
    }

    override fun onDestroyView() {
        // Detaches the fragment-held adapter so it no longer refers to the destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun appendPage(resp: ApiPageResp<ResellRecord>) {
        adapter.applyPageResult(resp, pageReq)
    }

    private fun loadFirstPage() {
        // Advances the page before requesting it; each call observes a new LiveData tied to the
        // view lifecycle.
        resellViewModel.getResellRecords(pageReq.apply { nextPage() }).observe(viewLifecycleOwner, ::appendPage)
    }

    private fun retryLoad() {
        loadFirstPage()
    }

    private fun openResellDetail(position: Int) {
        // Rows whose record has no id do nothing on tap.
        adapter.getItem(position).id?.let {
            findNavController().navigate(OrderRouter.resellDetail(it))
        }
    }

    // row 内按钮：说明 / 查看详情
    private fun onItemChildClick(view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.but_explain -> {
                // The resell price is passed twice as format arguments.
                DialogPromptFragment.show(
                    childFragmentManager, getString(
                        R.string.fast_resell_list_explain,
                        item.product?.name, item.resellPrice, item.resellPrice
                    )
                )
            }

            R.id.but_check_detail -> {
                openResellDetail(position)
            }
        }
    }

    private fun onRefresh() {
        refreshPage()
    }

    private fun refreshPage() {
        // Resets the cursor so the response is handled as a fresh first page.
        resellViewModel.getResellRecords(pageReq.apply { resetPage() }).observe(viewLifecycleOwner, ::showRefreshResult)
    }

    private fun showRefreshResult(resp: ApiPageResp<ResellRecord>) {
        // Ends the refresh state, then the empty view reflects whether the response has data.
        adapter.applyPageFinishSmart(resp, binding!!.refreshLayout)
        binding!!.emptyView.bind(resp)
    }
}
