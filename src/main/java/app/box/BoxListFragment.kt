/*
 * Shows the boxes of one theme in a two-column staggered grid. The theme id comes from the
 * arguments that newInstance stores. A single lazily built BoxReq is reused for every page request
 * to the shared MainViewModel. Loading starts once the view exists, and each load observes its
 * result with the view's lifecycle. The binding exists only between onCreateView and O0.
 */
package app.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.coupon.applyPageResultSmartRefresh
import app.coupon.replacePageResultSmartRefresh
import app.databinding2.FragmentBoxListBinding
import app.main.MainViewModel
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import app.section.r_2

class BoxListFragment : StatusBarFragment() {

    private var _binding: FragmentBoxListBinding? = null
    /**
     * Throws if read before onCreateView or after O0 clears _binding.
     */
    private val binding get() = _binding!!

    // Shared with the other screens of the app navigation graph
    private val viewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        createDataFactory(this)
    }

    /**
     * The lazy captures themeId at first access, so themeId must already be read from the
     * arguments by then.
     */
    private val request by lazy {
        BoxReq(themeId = themeId)
    }

    private val adapter  by lazy {
        BoxAdapter()
    }

    private var themeId:String?=null

    override fun H0(savedInstanceState: Bundle?) {
        super.H0(savedInstanceState)
        arguments?.apply {
            themeId=getString(THEME_ID)
        }
        adapter.apply {
            // A retry reloads the first page through onRetry.
            h0().a { onRetry() }
            x1 { baseAdapter, view, position ->
                onItemClick(baseAdapter, view, position)
            }
        }
    }

    fun startRefresh() {
        binding.refreshLayout.f0()
        loadNextPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBoxListBinding.inflate(inflater, container, false)
        // The refresh layout's callback always asks for the next page, reusing the same request.
        binding.refreshLayout.k { loadNextPage() }
        binding.recyclerView.apply {
            // Two columns in vertical orientation, so items of different heights stack unevenly.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@BoxListFragment.adapter
        }
        return binding.root
    }

    override fun O0() {
        super.O0()
        _binding = null
    }

    private fun loadFirstPage() {
        request.d()
        // The observer is tied to viewLifecycleOwner, so it stops receiving results once the view
        // is destroyed.
        viewModel.getBoxes(request).observe(viewLifecycleOwner) {
            handleFirstPage(it)
        }
    }

    private fun handleFirstPage(data: ApiPageResp) {
        // The first page goes through the apply helper along with the request, whereas later pages
        // use the replace helper without it.
        applyPageResultSmartRefresh(adapter, data, request,binding.refreshLayout)
    }

    private fun onRetry() {
        loadFirstPage()
    }

    private fun onItemClick(baseAdapter: r_2<*, *>, view: View, position: Int) {
        val item = adapter.e0(position)
    }

    private fun loadNextPage() {
        request.e()
        viewModel.getBoxes(request).observe(viewLifecycleOwner) {
            handleNextPage(it)
        }
    }

    private fun handleNextPage(data: ApiPageResp) {
        // autoLoad is false, so this call does not request another page by itself.
        replacePageResultSmartRefresh(adapter, data, binding.refreshLayout, autoLoad = false)
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // The first load starts here, after onCreateView has set the binding that startRefresh
         // uses.
         startRefresh()
     }

    companion object {
        const val THEME_ID="theme_id"
        /**
         * A null themeId is stored as is, and H0 then reads null back.
         */
        fun newInstance(themeId:String?) = BoxListFragment().apply {
            arguments = Bundle().apply {
                putString(THEME_ID,themeId)
            }
        }
    }
}
