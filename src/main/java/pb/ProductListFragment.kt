/*
 * Shows a category's mall products in a two-column staggered grid with paging, and opens the
 * swap-order screen for a tapped product. One request object is built from the fragment arguments
 * and reused: a refresh resets its page, a load-more advances it, and every fetch goes through a
 * view model shared across the points-mall navigation graph. Results go into the adapter, which
 * lives as long as the fragment, while the view binding exists only between onCreateView and
 * onDestroyView.
 */
package pb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.MallProduct
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import androidx.navigation.fragment.NavHostFragment
import app.emptyview.bind
import app.home.MallProductAdapter
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.base.StatusBarFragment
import app.databinding2.FragmentProductBinding
import app.ui.ext.createDataFactory

class ProductListFragment : StatusBarFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every !! access assumes a view currently
     * exists.
     */
    private var binding: FragmentProductBinding? = null

    /**
     * Resolved on first use, so the fragment must already sit in a navigation host whose back
     * stack holds the points-mall graph. getBackStackEntry throws if it does not.
     */
    private val navBackStackEntry by lazy {
        NavHostFragment.findNavController(this)
            .getBackStackEntry(R.id.points_mall_navigation)
    }

    /**
     * Scoped to the graph's back stack entry rather than to this fragment, so other fragments in
     * the same graph get the same instance. createDataFactory() is used when it returns non-null;
     * otherwise the entry's default factory is used.
     */
    private val viewModel: ProductViewModel by createViewModelLazy(
        ProductViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { createDataFactory() ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    /**
     * Created once per fragment instance and kept when the view is recreated. onCreateView
     * attaches it to each new RecyclerView.
     */
    private val productAdapter by lazy {
        MallProductAdapter()
    }

    /**
     * Built once, so its page state carries across loads. A missing argument gives a null category
     * id, and validFilter is always true here.
     */
    private val productRequest by lazy {
        val categoryId = arguments?.getString(ARG_CATEGORY_ID)
        MallProductReq(categoryId = categoryId, validFilter = true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment because the adapter outlives individual views.
        with(productAdapter) {
            loadMoreModule.setOnLoadMoreListener { onLoadMoreRequested() }
            setOnItemClickListener { adapter, view, position ->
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
        refresh()
    }

    private fun refresh() {
        loadProducts()
    }

    private fun loadProducts() {
        // Rewinds paging before the first-page fetch, so a refresh after some load-mores starts
        // again at the first page.
        productRequest.resetPage()
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed. The
        // handlers' binding!! access therefore only runs while a view exists.
        viewModel
            .fetchProducts(productRequest)
            .observe(viewLifecycleOwner, ::showProductPage)
    }

    private fun loadNextPage() {
        // Advances the shared request's page before fetching. The response is appended through
        // applyPageResult, which also receives the request.
        productRequest.nextPage()
        viewModel
            .fetchProducts(productRequest)
            .observe(viewLifecycleOwner, ::appendProductPage)
    }

    private fun onLoadMoreRequested() {
        loadNextPage()
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item's id is passed on as the product's id.
        openSwapOrder(productAdapter.getItem(position).id)
    }

    private fun appendProductPage(resp: ApiPageResp<MallProduct>) {
        productAdapter.applyPageResult(resp, productRequest)
    }

    private fun showProductPage(resp: ApiPageResp<MallProduct>) {
        // First-page results replace the list and also drive the empty view. Appended pages leave
        // the empty view untouched.
        productAdapter.applyPageFinishSmart(resp)
        binding!!.emptyView.bind(resp)
    }

    override fun onResume() {
        super.onResume()
        // Forces a new layout pass of the whole fragment view on every resume.
        binding!!.root.requestLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_CATEGORY_ID =
            "com.melnorel.dxcommon.melnovik.ProductListFragment_key_category_id"

        /**
         * A null categoryId is stored as it is and leads to a request with no category id.
         */
        fun newInstance(categoryId: String?): ProductListFragment {
            return ProductListFragment().apply {
                arguments = (Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                })
            }
        }
    }

    /**
     * Called from onItemClicked with the tapped product's id.
     */
    private fun openSwapOrder(orderId: String) {
        NavHostFragment.findNavController(this)
            .navigate(ProductListFragmentDirections.actionToSwapOrder(orderId))
    }

}
