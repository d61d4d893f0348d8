/*
 * Shows one status's after-sale applications as a paged list. newInstance puts the status in the
 * arguments, and the lazily built request reads it once, so one request object is reused and
 * changed for every page. onViewCreated resets the request's paging and loads the first page. The
 * adapter's load-more listener, set in onCreate, moves the request to the next page and hands each
 * result to applyPageResult together with the request. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.aftersale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import aftersale.AfterSaleViewModel
import app.databinding.FragmentAfterSaleProductListBinding
import app.paging.applyPageFinishSmart
import app.paging.applyPageResult
import app.ui.ext.createDataFactory
import com.melnorel.dxrepository.data.network.request.AfterSaleReq
import decoration.LinearSpacingDecoration

/**
 * One page of the after-sale screen: the member's applications in the [STATUS_KEY] state, page by
 * page. Nothing is picked here, so the product list's selection bar stays hidden.
 */
class AfterSaleListFragment : Fragment() {

    companion object {
        const val STATUS_KEY = "status"
        /**
         * Status values sent as AfterSaleReq.status; the pager passes "0" for its first page and
         * "1" for its second.
         */
        const val UNFINISHED = "0"
        const val FINISHED = "1"

        fun newInstance(status: String): AfterSaleListFragment = AfterSaleListFragment().apply {
            arguments = bundleOf(STATUS_KEY to status)
        }
    }

    /**
     * viewModels scopes the view model to the fragment, so it outlives view recreation while the
     * fragment stays.
     */
    private val viewModel by viewModels<AfterSaleViewModel> { createDataFactory(this) }
    /**
     * Created with the fragment rather than per view, so the same adapter is attached again each
     * time onCreateView runs.
     */
    private val adapter = AfterSaleOrderAdapter()
    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them; with no status
     * argument the request gets null.
     */
    private val request by lazy { AfterSaleReq(status = arguments?.getString(STATUS_KEY)) }
    private var _binding: FragmentAfterSaleProductListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once here because the adapter lives as long as the fragment, not as long as
        // the view.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAfterSaleProductListBinding.inflate(inflater, container, false)
        binding.bottomBar.visibility = View.GONE
        binding.productList.layoutManager = LinearLayoutManager(requireContext())
        binding.productList.addItemDecoration(LinearSpacingDecoration())
        binding.productList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view resets paging, so coming back to the page reloads page one; observing with
        // viewLifecycleOwner ends the observation when the view is destroyed.
        viewModel.getAfterSaleList(request.apply { resetPage() }).observe(viewLifecycleOwner) {
            adapter.applyPageFinishSmart(it)
        }
    }

    private fun loadNextPage() {
        // nextPage changes the shared request, so the page number carries across load-more calls
        // until the next reset in onViewCreated.
        viewModel.getAfterSaleList(request.apply { nextPage() }).observe(viewLifecycleOwner) {
            adapter.applyPageResult(it, request)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
