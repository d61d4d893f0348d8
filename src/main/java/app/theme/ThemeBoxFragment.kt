/*
 * Lists the boxes of one theme in a two-column staggered grid, paging them from SwapViewModel with
 * one BoxReq kept for the fragment's life. The view's first appearance and each pull-to-refresh
 * call loadMoreBoxes, which resets the page and passes the response to applyPageFinishSmart.
 * Reaching the list's load-more point calls refreshBoxes, which advances the page and passes the
 * response to applyPageResultSmart. Tapping a box navigates to the route that OrderRouter.open
 * builds from the box id, the theme id and the box type.
 */
package app.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.BoxReq
import app.swap.SwapViewModel
import common.OrderRouter
import app.paging.applyPageResultSmart
import app.paging.applyPageFinishSmart
import app.ui.base.StatusBarFragment
import app.databinding2.ThemeBoxBinding
import app.ui.ext.createDataFactory

/**
 * THEME_ID_KEY 专题ID
 */
class ThemeBoxFragment : StatusBarFragment() {

    companion object {

        const val THEME_ID_KEY = "theme_id"

        /**
         * @param themeId 专题ID
         */
        fun newInstance(themeId: String?): ThemeBoxFragment {
            val bundle = Bundle()
            bundle.putString(THEME_ID_KEY, themeId)
            val fragment = ThemeBoxFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the swap_navigation graph, so every theme page within that graph shares one view
     * model.
     */
    private val boxViewModel by navGraphViewModels<SwapViewModel>(R.id.swap_navigation) {
        createDataFactory()
    }

    /**
     * 盲盒列表参数
     */
    private val boxRequest by lazy { BoxReq(themeId = themeId) }

    private var binding: ThemeBoxBinding? = null

    private var themeId: String? = null

    private val boxAdapter by lazy { BoxAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeId = arguments?.getString(THEME_ID_KEY)
        // The listeners go on the adapter in onCreate because the adapter outlives each view and
        // is reattached in onCreateView.
        getAdapter().loadMoreModule.setOnLoadMoreListener { refreshBoxes() }
        getAdapter().setOnItemClickListener { _, _, position ->
            val box = getAdapter().getItem(position)
            findNavController().navigate(OrderRouter.open(box.id, themeId, box.type))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ThemeBoxBinding.inflate(inflater, container, false)
        getBinding().refreshLayout.setOnRefreshListener { loadMoreBoxes() }
        // Two columns stacked vertically, so boxes of different heights fill each column
        // independently.
        getBinding().recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getBinding().recyclerView.adapter = getAdapter()

        return getBinding().root
    }

    private fun getBinding() = binding!!

    private fun getViewModel() = boxViewModel

    fun getAdapter() = boxAdapter

    fun getBoxReq() = boxRequest

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again each time the view is recreated, because the request and adapter survive but
        // the view does not.
        reloadBoxes()
    }

    fun reloadBoxes() {
        // After the refresh layout starts its indicator, the first page is fetched.
        getBinding().refreshLayout.autoRefreshAnimationOnly()
        loadMoreBoxes()
    }

    fun refreshBoxes() {
        val req = getBoxReq()
        // The one request object is mutated, so the page number carries across calls until
        // resetPage() resets it.
        req.nextPage()
        // Observed with viewLifecycleOwner so that updates stop when the view is destroyed, at
        // which point getBinding() would throw.
        getViewModel().getBoxes(req).observe(viewLifecycleOwner) { pageResp ->
            getAdapter().applyPageResultSmart(pageResp, getBoxReq(), getBinding().refreshLayout)
        }
    }

    fun loadMoreBoxes() {
        val req = getBoxReq()
        req.resetPage()
        getViewModel().getBoxes(req).observe(viewLifecycleOwner) { pageResp ->
            getAdapter().applyPageFinishSmart(pageResp, getBinding().refreshLayout)
        }
    }

}
