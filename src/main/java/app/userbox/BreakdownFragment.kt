/*
 * Shows a pull-to-refresh list of UserProduct.Product items, fetched through the SwapViewModel
 * that is shared across the swap navigation graph. onCreateView builds the list and points the
 * refresh listener at loadData, and onViewCreated starts the first load. Every load resets the one
 * PageReq to its first page, observes the returned LiveData for the life of the view, and passes
 * each response to showPage.
 */
package app.userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.FragmentListBinding
import app.paging.applyPageFinishSmart
import app.swap.SwapViewModel
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import emptyview.showResponse
import decoration.LinearSpacingDecoration

class BreakdownFragment : StatusBarFragment() {
    private var _binding: FragmentListBinding? = null

    /**
     * Throws unless called between onCreateView and onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!

    /**
     * The view model is scoped to the swap navigation graph, so every fragment in that graph that
     * asks for it this way gets the same instance.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactory(this) }


    private val adapter by lazy { BreakdownProductAdapter() }

    /**
     * One request object is reused for every refresh, and loadData resets its page each time.
     */
    private val request by lazy { PageReq() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentListBinding.inflate(inflater, container, false)
        binding.refreshLayout.autoRefreshAnimationOnly()
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())

        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment, which outlives its view, holds no destroyed
        // views.
        _binding = null
    }

    private fun loadData() {
        viewModel.getUserBoxBreakdownProducts(request.apply {
            resetPage()
        }).observe(viewLifecycleOwner) {
            showPage(it)
        }
    }

    private fun reload() {
        loadData()
    }

    private fun showPage(resp: ApiPageResp<UserProduct.Product>) {
        val b = binding.emptyView
        b.showResponse(resp)

        // The same response feeds both the empty view and the adapter's page handling, which also
        // receives the refresh layout.
        adapter.applyPageFinishSmart(resp, binding.refreshLayout)
    }

}
