/*
 * Lists the user's products with status 1 in the collected item layout, loaded through the shared
 * SwapViewModel with the same pull-to-refresh and paging flow as the breakdown list. The lazy
 * adapter lives as long as the fragment, so onCreate registers its child-click ids and handler
 * once, before any view exists. A tap on a row can open the order detail, open a box again, or
 * open a product list, depending on the view tapped and the configuration.
 */
package app.userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.FragmentListBinding
import app.paging.applyPageFinishSmart
import app.swap.SwapViewModel
import app.ui.base.StatusBarFragment
import app.ui.ext.createDataFactory
import app.ui.ext.openList
import config.BaseUrlConfig
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import common.OrderRouter
import emptyview.showResponse
import decoration.LinearSpacingDecoration

class UserProductFragment : StatusBarFragment() {
    private var _binding: FragmentListBinding? = null

    private val binding get() = _binding!!

    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactory(this) }


    private val adapter by lazy { UserBoxProductAdapter(false) }

    /**
     * A fixed status filter, reused for every load; only its page is reset.
     */
    private val request by lazy { UserProductReq(status = 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.addChildClickViewIds(R.id.but_check_order, R.id.but_open_again, R.id.content)
        adapter.setOnItemChildClickListener { r, view, i ->
            when (view.id) {
                R.id.but_check_order -> {
                    // Rows without an orderId ignore the check-order tap.
                    adapter.getItem(i).orderId?.let {
                        findNavController().navigate(OrderRouter.toOrderDetail(it))
                    }
                }
                R.id.but_open_again -> {
                    // Rows without a boxId ignore the open-again tap.
                    adapter.getItem(i).boxId?.let {
                        openAgain(it)
                    }
                }
                R.id.content -> {
                    // Taps on the content area do something only when the channel matches this one
                    // value; on every other channel they are ignored.
                    if(BaseUrlConfig.channel == "hibox") {
                        openList(adapter.getItem(i).productId)
                    }
                }
            }
        }
    }

    private fun openAgain(itemId: String) {
        // If isVip() is true, the box id goes to the open-box screen. Otherwise the user is sent
        // to tab 0, and itemId is not used.
        if(BaseUrlConfig.isVip()) {
            findNavController().navigate(OrderRouter.toOpenBox(itemId))
        } else {
            OrderRouter.navigateToTab(findNavController(), 0)
        }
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
        _binding = null
    }

    private fun loadData() {
        // Resetting the page means every pull-to-refresh fetches again from the first page.
        viewModel.getUserProducts(request.apply {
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

        adapter.applyPageFinishSmart(resp, binding.refreshLayout)
    }

    private fun openWebPage(purchaseUrl: String) {
        findNavController().navigate(OrderRouter.toWebPage(purchaseUrl))
    }

}
