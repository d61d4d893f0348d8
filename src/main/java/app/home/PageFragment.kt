/*
 * Shows a two-column staggered grid of products for one Theme and pages through them with a
 * load-more footer. The theme decides the data source. When isAll is true, pageReq is a plain
 * PageReq sent to getProducts; otherwise it is a MallProductReq for the theme's id sent to
 * getMallProducts. On each view creation the request is reset and the adapter contents are
 * replaced, while each load-more callback advances the page and hands the response plus pageReq to
 * applyPageResult. Tapping an item records the selection in the activity-scoped MainViewModel and
 * then navigates to that product.
 */
package app.home

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.coupon.applyPageResult
import app.coupon.replacePageResultSimple
import app.databinding.EmptyLayoutBinding
import app.databinding.FragmentMallProductBinding
import app.ui.ext.createDataFactory as viewModelFactory
import app.main.MainViewModel
import app.nav2.NavigationDirections
import app.mall.MallViewModel
import app.ui.base.StatusBarFragment
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.request.MallProductReq
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

/**
 * The empty primary constructor is the one the system uses when it recreates the fragment; if the
 * theme argument was never set, every read of theme throws from requireArguments.
 */
class PageFragment() : StatusBarFragment() {
    constructor(theme: Theme) : this() {
        // The Theme goes into the bundle as a Serializable under the "theme" key, the same key the
        // theme getter reads back.
        arguments = bundleOf("theme" to theme)
    }

    /** Kept in the arguments, so a page that the system restores has it too. */
    private val theme: Theme get() = requireArguments().getSerializable("theme") as Theme
    /**
     * Scoped to the activity, so the product chosen in onItemClick is visible to other fragments
     * of that activity.
     */
    val orderViewModel: MainViewModel by activityViewModels { viewModelFactory(this) }
    private var _binding: FragmentMallProductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that window throws on the
     * null.
     */
    private val binding get() = _binding!!
    /**
     * Built once on first use; the casts to MallProductReq in the non-isAll loaders hold because
     * this branch builds that type whenever isAll is false.
     */
    private val pageReq by lazy { if (theme.isAll) PageReq() else MallProductReq(boxId = theme.id) }
    /**
     * Inflated once per fragment instance and handed to the adapter again each time the view is
     * created.
     */
    private val emptyView: View by lazy { EmptyLayoutBinding.inflate(layoutInflater).root }
    private val adapter by lazy { MallProductAdapter() }
    /**
     * Shared by every destination in the app_navigation graph and kept until that graph leaves the
     * back stack.
     */
    private val productViewModel: MallViewModel by navGraphViewModels(R.id.app_navigation) {
        viewModelFactory(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reaching the end of the list fires this, which goes through refreshOnSwipe to
        // loadPageData and requests the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshOnSwipe()
        }
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            onItemClick(baseAdapter, view, i)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMallProductBinding.inflate(inflater, container, false)
        // Two spans, with orientation 1 being StaggeredGridLayoutManager.VERTICAL.
        binding.productList.layoutManager = StaggeredGridLayoutManager(2, 1)
        binding.productList.adapter = adapter
        // The adapter shows this view while its data list is empty.
        adapter.setEmptyView(emptyView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMallPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, while kept on the back stack, does not hold a
        // destroyed view.
        _binding = null
    }

    private fun loadPageData() {
        if (theme.isAll) {
            loadPagePrimary()
        } else {
            loadProductPage()
        }
    }

    private fun loadProductPage() {
        // Advance before requesting so the call fetches the page after the last one loaded.
        pageReq.nextPage()
        productViewModel.getMallProducts(pageReq as MallProductReq)
            .observe(viewLifecycleOwner) { item ->
                applyPageResult(item)
            }
    }

    private fun loadPagePrimary() {
        // Same paging step as loadProductPage, but for the unfiltered PageReq.
        pageReq.nextPage()
        productViewModel.getProducts(pageReq)
            .observe(viewLifecycleOwner) { item ->
                applyPageResultPrimary(item)
            }
    }

    private fun applyPageResult(item: ApiPageResp) {
        adapter.applyPageResult(item, pageReq)
    }

    private fun applyPageResultPrimary(item: ApiPageResp) {
        adapter.applyPageResult(item, pageReq)
    }

    private fun refreshOnSwipe() {
        loadPageData()
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The position comes from the click listener, so getItem(i) is the tapped product; its id
        // is stored through selectProduct before the navigation starts.
        val productId = adapter.getItem(i).id
        orderViewModel.selectProduct(productId, 1)
        openDetail(productId)
    }

    private fun loadMallPage() {
        if (theme.isAll) {
            loadPageRequest()
        } else {
            loadMallProductPage()
        }
    }

    private fun loadMallProductPage() {
        // Start again from the first page, since this runs on every view creation, and replace the
        // list instead of adding to it.
        pageReq.resetPage()
        productViewModel.getMallProducts(pageReq as MallProductReq)
            .observe(viewLifecycleOwner) {
                applyMallPageResult(it)
            }
    }

    private fun loadPageRequest() {
        pageReq.resetPage()
        productViewModel.getProducts(pageReq)
            .observe(viewLifecycleOwner) {
                applyPageRequestResult(it)
            }
    }

    private fun applyMallPageResult(it: ApiPageResp) {
        adapter.replacePageResultSimple(it)
    }

    private fun applyPageRequestResult(it: ApiPageResp) {
        adapter.replacePageResultSimple(it)
    }

    private fun openDetail(productId: String) {
        // productId is passed by name, so the parameter order of mallAction does not matter here.
        findNavController().navigate(
            NavigationDirections.mallAction(productId = productId)
        )
    }

}
