/*
 * Shows one category's products in a two-column staggered grid with paging. Depending on
 * isNewSwapUi, it pages either a SwapProductReq carrying all origin ids or a MallProductReq
 * carrying the first origin's code. Both are built lazily from swapReq in the nav-graph
 * SwapViewModel. initData resets the request and fills the first page and the empty view, and the
 * adapter's load-more callback advances the page. Tapping an item opens the product detail screen.
 */
package app.swap

import config.BaseUrlConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import app.paging.applyPageFinishSmart as applyEmptyPageResult
import app.paging.applyPageResult
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.SwapProductReq
import app.databinding2.FragmentProductBinding
import emptyview.showResponse as setError

class SwapProductFragment : StatusBarFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the !! uses below rely on being inside that
     * window.
     */
    private var binding: FragmentProductBinding? = null

    // Shared by all screens of the swap navigation graph
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactory(this)
    }

    private val categoryId: String? by lazy {
        arguments?.getString(CATEGORY_ID_KEY)
    }

    /**
     * Lazy, so swapReq.origins is read once on first use; the same object then keeps the paging
     * position across loads.
     */
    private val swapProductReq: SwapProductReq by lazy {
        SwapProductReq(
            categoryId = categoryId,
            ids = viewModel.swapReq.origins?.map { it.id }
        )
    }

    private val mallProductReq: MallProductReq by lazy {
        // A null origins list gives a null productCode, and only the first origin's code is sent.
        MallProductReq(
            categoryId = categoryId,
            productCode = viewModel.swapReq.origins?.get(0)?.code
        )
    }

    /**
     * Held by the fragment rather than the view, so loaded items survive view re-creation;
     * initDataIfEmpty depends on that.
     */
    private val adapter: SwapProductAdapter by lazy {
        SwapProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, since the adapter outlives each view.
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestData()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val product = adapter.getItem(position)
            if (BaseUrlConfig.config.isNewSwapUi) {
                viewModel.setSelectedIds(swapProductReq.ids)
            }
            findNavController()
                .navigate(SwapNavDirections.toProductDetail(product.id))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        binding!!.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            // The this@ label is needed because inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SwapProductFragment.adapter
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding!!.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataIfEmpty()
    }

    private fun initDataIfEmpty() {
        // Returning with items already loaded skips the reload, which keeps the list and its
        // paging position.
        if (adapter.data.isEmpty()) {
            initData()
        }
    }

    // Loads the next page
    private fun requestData() {
        if (BaseUrlConfig.config.isNewSwapUi) {
            // The page advances before the fetch, so the first load-more after initData asks for
            // the page after the reset one. Each call adds an observer tied to viewLifecycleOwner.
            swapProductReq.nextPage()
            viewModel.getSwapMallProducts(swapProductReq).observe(viewLifecycleOwner) { resp ->
                adapter.applyPageResult(resp, swapProductReq)
            }
        } else {
            mallProductReq.nextPage()
            viewModel.getMallProducts(mallProductReq).observe(viewLifecycleOwner) { resp ->
                adapter.applyPageResult(resp, mallProductReq)
            }
        }
    }

    // Loads the first page again
    private fun initData() {
        if (BaseUrlConfig.config.isNewSwapUi) {
            // Resets paging so later load-more calls count from the first page; the same response
            // also drives the empty view.
            swapProductReq.resetPage()
            viewModel.getSwapMallProducts(swapProductReq).observe(viewLifecycleOwner) { resp ->
                adapter.applyEmptyPageResult(resp)
                binding!!.emptyView.setError(resp)
            }
        } else {
            mallProductReq.resetPage()
            viewModel.getMallProducts(mallProductReq).observe(viewLifecycleOwner) { resp ->
                adapter.applyEmptyPageResult(resp)
                binding!!.emptyView.setError(resp)
            }
        }
    }

    companion object {
        const val CATEGORY_ID_KEY = "category_id"

        fun newInstance(categoryId: String?) = Bundle().let { args ->
            args.putString(CATEGORY_ID_KEY, categoryId)
            SwapProductFragment().apply {
                arguments = args
            }
        }
    }
}
