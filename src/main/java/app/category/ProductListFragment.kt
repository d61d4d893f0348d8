/*
 * Shows one category's mall products in a two-column staggered grid and loads them page by page
 * through MainViewModel. The category id comes from the fragment arguments. A single
 * MallProductReq holds the paging state. refreshProducts resets it and sends the first page to
 * onFirstPageLoaded, which also feeds the empty view. loadProducts moves it forward and appends
 * the result. onCreate wires item clicks and load-more, onCreateView attaches the adapter to the
 * grid, and onViewCreated loads only when the adapter has no items yet.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding2.FragmentProductBinding
import app.emptyview.bind
import app.main.MainViewModel
import app.paging.applyPageResult
import app.paging.applyPageResultSmart
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import common.OrderRouter
import androidx.navigation.fragment.findNavController
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.home.MallProductAdapter

class ProductListFragment : StatusBarFragment() {
    /**
     * Scoped to the app_navigation graph, so every fragment in that graph gets the same instance
     * and the same data factory.
     */
    private val viewModel: MainViewModel by navGraphViewModels(
        R.id.app_navigation,
        factoryProducer = { createDataFactory() })

    private var binding: FragmentProductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where binding is non-null; any other use
     * throws on the !!.
     */
    private val binding2 get() = binding!!
    /**
     * Held by the fragment rather than the view, so loaded items outlive a destroyed view, and
     * loadIfEmpty can skip reloading when the view is recreated.
     */
    val adapter: MallProductAdapter by lazy { MallProductAdapter() }
    private val request: MallProductReq by lazy {
        // Built on first use from the arguments; a missing category id is passed on as null.
        MallProductReq(arguments?.getString(ARG_CATEGORY_ID), isMelnoVik = true)
    }

    fun loadIfEmpty() {
        if (adapter.data.isEmpty()) {
            refreshProducts()
        }
    }

    fun refreshProducts() {
        request.resetPage()
        // Observing with viewLifecycleOwner means this may only run while a view exists, and the
        // observer is dropped when that view is destroyed.
        viewModel.getMallProductList(request).observe(viewLifecycleOwner) {
            onFirstPageLoaded(it)
        }
    }

    fun loadProducts() {
        request.nextPage()
        viewModel.getMallProductList(request).observe(viewLifecycleOwner) {
            appendPage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIfEmpty()
    }

    private fun appendPage(pageResp: ApiPageResp<MallProduct>) {
        adapter.applyPageResult(pageResp, request)
    }

    companion object {
        const val ARG_CATEGORY_ID =
            "com.melnorel.dxcommon.melnovik.ProductListFragment_key_category_id"
        fun newInstance(categoryId: String?) = ProductListFragment().apply {
            arguments = bundleOf(ARG_CATEGORY_ID to categoryId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        binding2.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding2.recyclerView.adapter = adapter
        return binding2.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held; binding2 throws from
        // now until the next onCreateView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding2.root.requestLayout()
    }

    private fun onFirstPageLoaded(pageResp: ApiPageResp<MallProduct>) {
        adapter.applyPageResultSmart(pageResp)
        binding2.emptyView.bind(pageResp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The clicked position indexes straight into the adapter data, and that item's id is
        // routed to the product detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            openProductDetail(adapter.getItem(position).id)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadProducts()
        }
    }

    fun openProductDetail(productId: String?) {
        findNavController().navigate(OrderRouter.toProductDetail(productId))
    }

}
