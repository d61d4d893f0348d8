/*
 * Shows the boxes of one theme as a paged, two-column staggered list, fetched through a
 * SwapViewModel scoped to a navigation graph. The theme id comes from the fragment arguments in
 * onCreate and is built into a single BoxReq that every fetch reuses: refreshing resets its page
 * and loading more advances it before getBoxes is called. The initial load and pull-to-refresh
 * both go through refreshProducts, and the adapter's load-more hook goes through loadMoreProducts.
 * Each response goes to a paging helper along with the refresh layout, and tapping an item
 * navigates to that box through OrderRouter.
 */
package app.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.FragmentBoxListBinding
import common.OrderRouter
import app.paging.applyPageFinishSmart
import app.paging.applyPageResultSmart
import app.section.BaseLabelAdapter
import app.swap.SwapViewModel
import app.theme.BoxAdapter
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

class BoxListFragment : StatusBarFragment() {

    companion object {
        private const val THEME_ID_ARG = "theme_id"

        fun newInstance(themeId: String?): BoxListFragment {
            return BoxListFragment().apply {
                arguments = Bundle().apply {
                    putString(THEME_ID_ARG, themeId)
                }
            }
        }
    }

    private var _binding: FragmentBoxListBinding? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the payment_navigation graph, so every destination in that graph shares this
     * ViewModel instance while the graph is on the back stack.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.payment_navigation) {
        createDataFactory(this)
    }

    /**
     * Lazy, so themeId is read on first use; the fetch in onViewCreated comes after onCreate has
     * set it, so the request carries the argument's theme id.
     */
    private val request by lazy {
        BoxReq(
            themeId = themeId,
        )
    }

    private val adapter by lazy {
        BoxAdapter()
    }

    private var themeId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything touches request, or the lazy request would keep a null
        // theme id.
        themeId = arguments?.getString(THEME_ID_ARG)

        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested()
        }
        adapter.setOnItemClickListener(::onItemClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBoxListBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        // The list has two vertical columns, with items of differing heights staggered between
        // them.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; any use of binding after this throws,
        // because the getter asserts non-null.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startInitialLoad()
    }

    private fun startInitialLoad() {
        binding.refreshLayout.autoRefreshAnimationOnly()
        refreshProducts()
    }

    private fun loadMoreProducts() {
        // Moves the shared request one page forward before fetching, and the result is applied
        // with applyPageResultSmart, which also receives the request.
        request.nextPage()
        viewModel.getBoxes(request).observe(viewLifecycleOwner, ::onFirstPageLoaded)
    }

    private fun refreshProducts() {
        // Puts the shared request back on its first page, so a refresh after several load-more
        // calls starts paging over.
        request.resetPage()
        viewModel.getBoxes(request).observe(viewLifecycleOwner, ::onRefreshPageLoaded)
    }

    private fun onFirstPageLoaded(resp: ApiPageResp<Box>) {
        adapter.applyPageResultSmart(resp, request, binding.refreshLayout)
    }

    private fun onRefreshPageLoaded(resp: ApiPageResp<Box>) {
        adapter.applyPageFinishSmart(resp, binding.refreshLayout)
    }

    private fun onRefreshRequested() {
        refreshProducts()
    }

    private fun onLoadMoreRequested() {
        loadMoreProducts()
    }

    private fun onItemClicked(adapter: BaseLabelAdapter<*, *>, view: View, position: Int) {
        // Uses the fragment's adapter field, not the adapter parameter that shadows it.
        val item = this.adapter.getItem(position)
        findNavController()
            .navigate(OrderRouter.actionToBox(item.id, themeId, item.type))
    }
}
