/*
 * Shows one tab of the user's orders as a paged list and routes taps on rows and their buttons to
 * detail, product, logistics or receipt confirmation. Pull-to-refresh and the initial load reset
 * the shared request to its first page, while the adapter's load-more callback advances it one
 * page. Both loads observe the view model's LiveData with the view lifecycle. The view model is
 * scoped to the order navigation graph, so values set on it stay on the instance that the graph's
 * other destinations obtain.
 */
package order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.StatusBarFragment
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import common.OrderRouter
import app.emptyview.bind
import databinding.FragmentOrderListBinding
import decoration.LinearSpacingDecoration
import app.dialog2.ErrorDialogFragment
import app.dialog2.LoadingDialogFragment
import app.ui.ext.createDataFactory
import app.ui.ext.openList
import app.paging.applyPageFinishSmart
import app.paging.applyPageResultSmart

class OrderListFragment : StatusBarFragment() {
    private var binding: FragmentOrderListBinding? = null
    /**
     * This getter throws when read outside the span from onCreateView to onDestroyView, when
     * binding is null.
     */
    private val viewBinding: FragmentOrderListBinding
        get() = binding!!
    private var status: String? = null
    private val orderViewModel: OrderViewModel by navGraphViewModels(R.id.points_order_navigation) { createDataFactory(this) }
    /**
     * The request is built lazily, so it captures status only after onCreate has read it. Every
     * load reuses and mutates this single instance.
     */
    private val orderRequest: UserOrderReq by lazy {
        UserOrderReq(
            type = "4",
            status = status,
        )
    }
    private val orderAdapter: OrderAdapter by lazy { OrderAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString(ARG_STATUS)
        // The load-more callback fetches the next page, through onRefreshRequested and then
        // reloadOrders.
        orderAdapter.loadMoreModule.setOnLoadMoreListener { onRefreshRequested() }
        // Only taps on these three ids reach onOrderButtonClick; a tap elsewhere on the row goes
        // to onOrderItemClick.
        orderAdapter.addChildClickViewIds(R.id.but_start, R.id.but_end, R.id.but_buy_again)
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            onOrderButtonClick(adapter, view, position)
        }
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            onOrderItemClick(adapter, view, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderListBinding.inflate(inflater, container, false)
        // Pull-to-refresh reloads from the first page through loadMoreOrders.
        viewBinding.refreshLayout.setOnRefreshListener { onRefreshListener(it) }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        viewBinding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        viewBinding.recyclerView.adapter = orderAdapter
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released because the view is gone while the fragment may live on;
        // viewBinding must not be read after this.
        binding = null
    }

    private fun initLoad() {
        // Only the refresh animation plays here; the first-page request itself is made by the next
        // call.
        viewBinding.refreshLayout.autoRefreshAnimationOnly()
        loadMoreOrders()
    }

    private fun onRefreshRequested() {
        reloadOrders()
    }

    private fun onRefreshListener(it: RefreshLayout) {
        loadMoreOrders()
    }

    private fun onOrderButtonClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // What each button does depends on order.status. For example, a status 3 order opens
        // logistics from the start button and confirms receipt from the end button.
        val order = orderAdapter.getItem(position)
        when (view.id) {
            R.id.but_start -> {
                when (order.status) {
                    3 -> navigateToLogistics(order)
                    4 -> navigateToProduct(order)
                    else -> navigateToOrderDetail(order)
                }
            }

            R.id.but_end -> {
                when (order.status) {
                    1, 2 -> navigateToProduct(order)
                    3 -> confirmReceipt(order, position)
                    4 -> onDefaultAction(order)
                    // For the end button, statuses not listed here, such as 5, do nothing.
                    6, 7 -> navigateToProduct(order)
                }
            }

            R.id.but_buy_again -> {
                navigateToProduct(order)
            }
        }
    }

    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        navigateToOrderDetail(orderAdapter.getItem(position))
    }

    private fun onEmptyStateLoaded(it: ApiPageResp<Order>) {
        viewBinding.emptyView.bind(it)
        orderAdapter.applyPageFinishSmart(it, viewBinding.refreshLayout)
    }

    private fun onOrderPageLoaded(it: ApiPageResp<Order>) {
        orderAdapter.applyPageResultSmart(
            it,
            orderRequest,
            viewBinding.refreshLayout
        )
    }

    private fun navigateToProduct(order: Order) {
        openList(order.product?.id)
    }

    private fun navigateToOrderDetail(order: Order) {
        // The selected order is written into the graph-scoped view model's request before
        // navigating, so it is on that shared instance when the detail destination opens.
        orderViewModel.userOrderReq.apply {
            orderId = order.orderNumber
            type = "4"
        }
        findNavController()
            .navigate(OrderFragmentDirections.actionOrderFragmentToOrderDetailFragment())
    }

    private fun navigateToLogistics(order: Order) {
        // An empty order number becomes null and returns early, so no logistics route is opened
        // for it.
        val orderNo = order.orderNumber.ifEmpty { null } ?: return
        findNavController()
            .navigate(OrderRouter.logisticsRoute(orderNo, order.orderType))
    }

    private fun onDefaultAction(order: Order) {

    }

    private fun confirmReceipt(order: Order, position: Int) {
        // The loading dialog stays up until the response reaches handleRefundResponse.
        val progressDialog = LoadingDialogFragment.show(childFragmentManager)
        orderViewModel.confirmReceipt(ReceiptReq(order.orderNumber))
            .observe(viewLifecycleOwner) { handleRefundResponse(progressDialog, position, it) }
    }

    private fun handleRefundResponse(
        progressDialog: LoadingDialogFragment,
        position: Int,
        it: ApiResp<Void>
    ) {
        progressDialog.dismiss()
        if (it.isSuccess) {
            // On success, the row is removed at the position captured when its button was tapped.
            // On failure, the server message is shown in an error dialog instead.
            orderAdapter.remove(position)
            ToastUtils.showShort("收货成功")
        } else {
            ErrorDialogFragment.show(childFragmentManager, it.message)
        }
    }

    private fun loadMoreOrders() {
        // The first page of the shared request; the result goes to onEmptyStateLoaded, which also
        // updates the empty view.
        orderViewModel.getUserOrder(orderRequest.apply { resetPage() })
            .observe(viewLifecycleOwner, this::onEmptyStateLoaded)
    }

    private fun reloadOrders() {
        // This advances the shared request by one page; the next refresh resets it through
        // loadMoreOrders.
        orderViewModel.getUserOrder(orderRequest.apply { nextPage() })
            .observe(viewLifecycleOwner, this::onOrderPageLoaded)
    }

    companion object {
        /**
         * This is the key under which newInstance stores the status and onCreate reads it back.
         */
        const val ARG_STATUS = "statue"

        @JvmStatic
        fun newInstance(status: String? = null) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STATUS, status)
            }
        }
    }

}
