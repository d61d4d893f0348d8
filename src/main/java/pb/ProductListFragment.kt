package pb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import androidx.navigation.fragment.NavHostFragment
import ja.EmptyLayoutBinder
import app.paging.appendPageResult
import app.paging.applyPageResult
import app.section.r_2
import app.ui.base.StatusBarFragment
import app.databinding2.FragmentProductBinding
import app.ui.ext.createDataFactory

class ProductListFragment : StatusBarFragment() {

    private var binding: FragmentProductBinding? = null

    /**
     * Looked up lazily, so the navigation graph entry is only resolved when the view model or
     * navigation first needs it.
     */
    private val navBackStackEntry by lazy {
        NavHostFragment.findNavController(this)
            .D(R.id.points_mall_navigation)
    }

    /**
     * The store comes from the points_mall_navigation entry. The factory is that entry's only when
     * createDataFactory() returns null.
     */
    private val viewModel: ProductViewModel by createViewModelLazy(
        ProductViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { createDataFactory() ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    private val productAdapter by lazy {
        MallProductAdapter()
    }

    /**
     * Built once and reused for every page. A null category id (argument absent) is passed through
     * as-is.
     */
    private val productRequest by lazy {
        val categoryId = t()?.getString(ARG_CATEGORY_ID)
        MallProductReq(categoryId = categoryId, validFilter = true)
    }


    override fun H0(savedInstanceState: Bundle?) {
        super.H0(savedInstanceState)
        with(productAdapter) {
            h0().a { onLoadMoreRequested() }
            x1 { adapter, view, position ->
                onItemClicked(adapter, view, position)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        binding!!.recyclerView.run {
            // Two columns, scrolling vertically.
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            adapter = productAdapter
        }
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is reloaded each time the view is created, not only on first creation.
        refresh()
    }

    private fun refresh() {
        loadProducts()
    }

    private fun loadProducts() {
        // reset and nextPage both mutate the same request before it is sent, so a refresh and a
        // page append share one paging state.
        productRequest.reset()
        viewModel
            .fetchProducts(productRequest)
            .j(i0(), ::showProductPage)
    }

    private fun loadNextPage() {
        productRequest.nextPage()
        viewModel
            .fetchProducts(productRequest)
            .j(i0(), ::appendProductPage)
    }

    private fun onLoadMoreRequested() {
        loadNextPage()
    }

    private fun onItemClicked(adapter: r_2<*, *>, view: View, position: Int) {
        // The item's id is passed on as the orderId argument.
        openSwapOrder(productAdapter.e0(position).id)
    }

    private fun appendProductPage(resp: ApiPageResp) {
        // The request is passed along with the page, and the empty view is left as it is while
        // appending.
        appendPageResult(productAdapter, resp, productRequest)
    }

    private fun showProductPage(resp: ApiPageResp) {
        applyPageResult(productAdapter, resp)
        // The empty view is only bound on a full load.
        EmptyLayoutBinder.bind(binding!!.emptyView, resp)
    }

    override fun c1() {
        super.c1()
        binding!!.root.requestLayout()
    }

    override fun O0() {
        super.O0()
        // Every binding!! access would throw after this, so those calls must run only between
        // onCreateView and here.
        binding = null
    }

    companion object {
        const val ARG_CATEGORY_ID =
            "com.melnorel.dxcommon.melnovik.ProductListFragment_key_category_id"

        /**
         * A null categoryId is stored as a null argument.
         */
        fun newInstance(categoryId: String?): ProductListFragment {
            return ProductListFragment().apply {
                Z1(Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                })
            }
        }
    }

    private fun openSwapOrder(orderId: String?) {
        NavHostFragment.findNavController(this)
            .navigate(ProductListFragmentDirections.actionToSwapOrder(orderId))
    }

}
