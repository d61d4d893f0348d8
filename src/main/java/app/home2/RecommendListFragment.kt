/*
 * Shows one category's boxes in a two-column staggered grid, pages them through the shared view
 * model, and opens the swap screen when a box is tapped. The category id comes from the argument
 * bundle built by newInstance and goes into one BoxReq. That request's page counter is reset for
 * the first page and advanced on each load-more. Because the adapter and the request belong to the
 * fragment rather than its view, a recreated view keeps its loaded items and loadIfEmpty skips the
 * reload.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.animation.OpenBoxViewModel
import app.databinding2.FragmentProductBinding
import app.main.MainViewModel
import app.nav2.NavigationDirections
import app.paging.applyPageResult
import app.section.BaseLabelAdapter
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.emptyview.bind
import com.melnorel.dxrepository.data.model.Box

class RecommendListFragment : StatusBarFragment() {
    /**
     * Scoped to the app_navigation back-stack entry, so every fragment in that graph shares this
     * instance.
     */
    private val recommendViewModel by viewModels<MainViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.app_navigation) },
        factoryProducer = { createDataFactory(this@RecommendListFragment) }
    )

    /**
     * Scoped to the activity, so the box picked here can still be read after navigating away.
     */
    private val boxViewModel by viewModels<OpenBoxViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { createDataFactory(this) }
    )

    private val adapter by lazy { RecommendBoxAdapter() }
    private val request by lazy { BoxReq(categoryId = arguments?.getString(CATEGORY_ID_KEY)) }

    private var binding: FragmentProductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * this throws.
     */
    private val _binding get() = binding!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each load-more request calls loadPage, which advances the shared request before
        // fetching.
        adapter.loadMoreModule.setOnLoadMoreListener { reloadPage() }
        adapter.setOnItemClickListener { r, v, i -> onBoxClicked(r, v, i) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductBinding.inflate(inflater, container, false)
        // Two vertical columns whose items may have different heights.
        _binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        _binding.recyclerView.adapter = adapter
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // 重新布局
        _binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 数据为空时加载首页
        loadIfEmpty()
    }

    private fun loadPage() {
        // The request is changed in place, so the advanced page number carries over to the next
        // load-more.
        val request = request.apply { nextPage() }
        recommendViewModel.getBoxList(request).observe(viewLifecycleOwner) { appendPage(it) }
    }

    /**
     * Subsequent pages are applied together with the request, whereas the first page is applied
     * without it.
     */
    private fun appendPage(resp: ApiPageResp<Box>) = adapter.applyPageResult(resp, request)

    private fun reloadPage() {
        loadPage()
    }

    private fun onBoxClicked(r: BaseLabelAdapter<*, *>, v: View, i: Int) {
        // 视图模型：保存选中的盲盒
        val box = adapter.getItem(i)
        // Saved in the activity-scoped model before navigating, so the destination can read the
        // selection.
        boxViewModel.selectBox(box)

        findNavController()
            .navigate(NavigationDirections.swapAction())
    }

    private fun loadFirstPage() {
        // Puts the page counter back to the start, so a later load-more continues from the first
        // page.
        val request = request.apply { resetPage() }
        recommendViewModel.getBoxList(request).observe(viewLifecycleOwner) {
            onFirstPageLoaded(it)
        }
    }

    private fun onFirstPageLoaded(resp: ApiPageResp<Box>) {
        adapter.applyPageResult(resp)
        // The empty view is updated only from the first page's response.
        _binding.emptyView.bind(resp)
    }

    private fun loadIfEmpty() {
        // Empty on the first creation. After a return to this screen, the adapter still holds its
        // items, so no request is sent.
        if (adapter.data.isEmpty()) {
            loadFirstPage()
        }
    }

    companion object {
        const val CATEGORY_ID_KEY = "com.welbevel.acetribe.main.recommend.RecommendListFragment_key_category_id"

        /**
         * A null categoryId is stored as is and reaches BoxReq as null.
         */
        fun newInstance(categoryId: String?): RecommendListFragment {
            val args = Bundle().apply { putString(CATEGORY_ID_KEY, categoryId) }
            return RecommendListFragment().apply {
                arguments = args
            }
        }
    }
}
