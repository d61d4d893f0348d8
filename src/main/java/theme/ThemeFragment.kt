/*
 * Shows one theme's products in a two-column staggered grid that loads page by page. onViewCreated
 * calls refresh, which rewinds the shared request and renders the first page along with the empty
 * view. The adapter's load-more listener then calls loadNextPage, which advances the same request
 * and appends the results. Each fetch is a new LiveData observed against the view lifecycle, and
 * tapping an item opens search or a box detail route depending on its type.
 */
package theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.emptyview.bind
import common.OrderRouter
import app.databinding2.FragmentProductBinding
import navhost.NavigationHelper
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import app.section.BaseLabelAdapter
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import app.ui.ext.openSearch
import com.melnorel.dxrepository.data.model.ThemeProduct
import com.melnorel.dxrepository.data.network.request.ThemeProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

class ThemeFragment : StatusBarFragment() {

    private var _binding: FragmentProductBinding? = null
    private val viewModel: ThemeViewModel by viewModels { createDataFactory() }
    private var themeId: String? = null
    private var isRecommend: Boolean = false

    // 每页 12 条
    private val request: ThemeProductReq by lazy {
        // This is lazy, so themeId is read on first use in refresh, after onCreate has copied it
        // from the arguments. This one instance holds the page cursor that refresh and
        // loadNextPage both move.
        ThemeProductReq(themeId = themeId).apply {
            pageSize = 12
        }
    }

    private val productAdapter: ThemeProductAdapter by lazy {
        ThemeProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeId = arguments?.getString(ARG_THEME_ID)
        isRecommend = arguments?.getBoolean(ARG_RECOMMEND, false) ?: false
        // onCreate runs once per fragment instance, while the adapter field is kept across view
        // recreations, so these listeners are registered only once.
        productAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMoreRequested() // 加载下一页数据
        }
        productAdapter.setOnItemClickListener { adapter, _, position ->
            onProductClick(adapter, position)
        }
    }

    /**
     * This is valid only between onCreateView and onDestroyView; outside that window _binding is
     * null and the !! throws.
     */
    val binding: FragmentProductBinding
        get() = _binding!!

    companion object {
        const val ARG_THEME_ID = "theme_id"
        const val ARG_RECOMMEND = "recommend"

        fun newInstance(themeId: String?, isRecommend: Boolean = false): ThemeFragment {
            val bundle = Bundle()
            bundle.putString(ARG_THEME_ID, themeId)
            bundle.putBoolean(ARG_RECOMMEND, isRecommend)
            val fragment = ThemeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // 设置适配器
        binding.recyclerView.adapter = productAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    // 加载下一页数据
    private fun loadNextPage() {
        request.nextPage()
        viewModel.getThemeProductList(request).observe(viewLifecycleOwner) {
            onProductsPageLoaded(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // 重置请求并加载第一页
    private fun refresh() {
        request.resetPage()
        viewModel.getThemeProductList(request).observe(viewLifecycleOwner) {
            onFirstPageLoaded(it)
        }
    }

    private fun onFirstPageLoaded(pageResp: ApiPageResp<ThemeProduct>) {
        productAdapter.applyPageFinishSmart(pageResp)
        val emptyBinding = binding.emptyView
        // Only the first-page handler binds the empty view. Later pages go through
        // onProductsPageLoaded, which leaves it untouched.
        emptyBinding.bind(pageResp)
    }

    private fun onLoadMoreRequested() {
        loadNextPage()
    }

    private fun onProductsPageLoaded(pageResp: ApiPageResp<ThemeProduct>) {
        productAdapter.applyPageResult(pageResp, request)
    }

    private fun onProductClick(adapter: BaseLabelAdapter<*, *>, position: Int) {
        val product = productAdapter.getItem(position)
        // Type 1 passes the product id to openSearch. Type 2 navigates to the box detail with the
        // product id and this fragment's themeId. Any other type does nothing on click.
        when (product.type) {
            1 -> openSearch(product.id)
            2 -> NavigationHelper.controller(this@ThemeFragment).navigate(
                OrderRouter.toBoxDetail(
                product.id,
                themeId
            )
            )
            else -> {}
        }
    }

}
