/*
 * Shows a paged list of the user's orders, filtered by an optional status argument, and sends each
 * row's button taps to navigation, payment or receipt confirmation depending on the order's status
 * code. Loading and paging both change one shared request object and observe the ViewModel's
 * LiveData into the adapter. Payment runs in a chain: payOrder, then mallPay, then Alipay on a
 * background thread, then verifyPayId. The progressDialog field is shared across that chain and is
 * closed at each place where it stops. A countdown timer repaints rows between onStart and onStop,
 * but only for the unfiltered list or the status "0" list.
 */
package app.order

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.StatusBarFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import common.OrderRouter
import app.emptyview.bind
import databinding.OrderListBinding
import decoration.LinearSpacingDecoration
import app.dialog2.ErrorDialogFragment
import app.dialog2.LoadingDialogFragment
import ext.navigateToMysteryBox
import ext.navigateToProduct
import app.ui.ext.createDataFactory as viewModelFactory
import kotlinx.coroutines.launch
import app.paging.applyPageFinishSmart
import app.paging.applyPageResultSmart
import pay.PayResult

class OrderListFragment : StatusBarFragment() {

    companion object {
        /**
         * newInstance writes the argument under this key and onCreate reads it back, so both must
         * keep using this same constant.
         */
        const val STATUS_KEY = "statue"

        /**
         * A null status puts a null argument in the bundle, which gives the unfiltered list that
         * also runs the countdown timer.
         */
        fun newInstance(status: String? = null): OrderListFragment = OrderListFragment().apply {
            arguments = bundleOf(STATUS_KEY to status)
        }
    }

    private var _binding: OrderListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the order_navigation graph, so fragments in that graph share this instance;
     * openOrderDetail relies on this to pass the order id.
     */
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.order_navigation) { viewModelFactory() }
    private lateinit var orderListAdapter: OrderListAdapter
    private var progressDialog: LoadingDialogFragment? = null
    private var status: String? = null
    /**
     * Lazy so it is built after onCreate has set status; this one instance is reused for every
     * page request, so its page position is shared by reloadOrders and loadNextPage.
     */
    private val defaultRequest by lazy { UserOrderReq(status = status) }

    /**
     * Runs for 30 * 60 * 1000 = 1,800,000 ms and ticks every 1000 ms, so it makes about 1800
     * repaints before onFinish does a last one.
     */
    private val countdownTimer: CountDownTimer by lazy { object : CountDownTimer(30 * 60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            refreshCountdownItems()
        }

        override fun onFinish() {
            refreshCountdownItems()
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getString(STATUS_KEY)
        // Built in onCreate rather than with the view, so the same adapter and its data are
        // attached again when the view is recreated.
        orderListAdapter = OrderListAdapter().apply {
            loadMoreModule.setOnLoadMoreListener { loadNextPage() }
            addChildClickViewIds(R.id.but_start, R.id.but_end, R.id.but_buy_age)
            setOnItemChildClickListener { _, view, position ->
                val order = orderListAdapter.getItem(position)
                when (view.id) {
                    R.id.but_start -> {
                        // Status 3 opens logistics, status 4 opens the product, and any other
                        // status opens the order detail.
                        when (order.status) {
                            3 -> openLogistics(order)
                            4 -> openProductDetail(order)
                            else -> openOrderDetail(order)
                        }
                    }
                    R.id.but_end -> {
                        // Statuses not listed here, such as 5, make this button do nothing.
                        when (order.status) {
                            0 -> payOrder(order)
                            1, 2 -> openProductDetail(order)
                            3 -> confirmReceipt(order, position)
                            4 -> onEmptyAction(order)
                            6, 7 -> openProductDetail(order)
                        }
                    }
                    R.id.but_buy_age -> openProductDetail(order)
                }
            }
            setOnItemClickListener { _, _, position -> openOrderDetail(orderListAdapter.getItem(position)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OrderListBinding.inflate(inflater, container, false)
        // A swipe to refresh restarts from the first page, the same as the initial load.
        binding.refreshLayout.setOnRefreshListener { reloadOrders() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding.recyclerView.adapter = orderListAdapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This condition matches the one in onStop, so each start is paired with a cancel;
        // filtered lists other than "0" never run the timer.
        if (status.isNullOrEmpty() || status == "0") {
            countdownTimer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (status.isNullOrEmpty() || status == "0") {
            countdownTimer.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //加载订单
        reloadOrders()
    }

    /**
     * 打开产品详情
     */
    private fun openProductDetail(order: Order) {
        // Mystery-box orders and normal orders go to different product screens, both keyed by the
        // product id, which may be null.
        if (order.isMysteryBox) {
            navigateToMysteryBox(order.product?.id)
        } else {
            navigateToProduct(order.product?.id)
        }
    }

    /**
     * 打开订单详情
     */
    private fun openOrderDetail(order: Order) {
        if (order.isMysteryBox) {
            // Mystery-box detail takes the id in the route; the normal detail screen reads orderId
            // from the shared ViewModel request set just below.
            findNavController().navigate(OrderRouter.mysteryBoxOrderDetail(id = order.orderId))
        } else {
            viewModel.getUserOrderReq().orderId = order.orderId
            findNavController().navigate(OrderNavDirections.toOrderDetail())
        }
    }

    /**
     * 打开物流信息
     */
    private fun openLogistics(order: Order) {
        // If orderId is null, nothing happens.
        order.orderId?.let {
            findNavController().navigate(OrderRouter.logisticsDetailInfo(it, order.trackingNumber))
        }
    }

    /**
     * 验证PayId
     */
    private fun verifyPayId(payId: String) {
        // The loading dialog opened in payOrder is closed here on every result; a failed call and
        // a false result both show an error, falling back to a default message.
        viewModel.checkPayResult(payId).observe(viewLifecycleOwner) { result ->
            progressDialog?.dismiss()
            if (result.isSuccess) {
                if (result.data == true) {
                    //如果返回true则代表支付成功，重新刷新订单数据
                    reloadOrders()
                } else {
                    ErrorDialogFragment.show(parentFragmentManager, result.message ?: getString(R.string.prompt_box_pay_failure))
                }
            } else {
                ErrorDialogFragment.show(parentFragmentManager, result.message ?: getString(R.string.prompt_box_pay_failure))
            }
        }
    }

    /**
     * 确认收货
     */
    private fun confirmReceipt(order: Order, position: Int) {
        // This dialog is local and uses childFragmentManager, unlike the payment dialog, which is
        // kept in a field.
        val dialog = LoadingDialogFragment.show(childFragmentManager)
        viewModel.confirmReceipt(ReceiptReq(order.orderId))
            .observe(viewLifecycleOwner) {
                dialog.dismiss()
                if (it.isSuccess) {
                    // On success the row is removed from the adapter directly instead of reloading
                    // the list.
                    orderListAdapter.removeAt(position)
                    ToastUtils.showShort("收货成功")
                } else {
                    ErrorDialogFragment.show(childFragmentManager, it.message)
                }
            }
    }

    /**
     * 支付订单
     */
    private fun payOrder(order: Order) {
        // Kept in a field so startAliPay and verifyPayId can close it later; it stays open through
        // Alipay and verification.
        progressDialog = LoadingDialogFragment.show(parentFragmentManager)
        viewModel.mallPay(PayReq(order.orderId))
            .observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    //如果后台给我返回订单的话我才能打开AliPay
                    it.data?.let { payOrder ->
                        startAliPay(payOrder)
                    }
                    //如果返回订单为空，需要将该弹窗关闭
                    if (it.data == null) {
                        progressDialog?.dismiss()
                    }
                } else {
                    progressDialog?.dismiss()
                    ErrorDialogFragment.show(parentFragmentManager, it.message)
                }
            }
    }

    /**
     * 开启支付
     */
    private fun startAliPay(order: PayOrder) {
        // payV2 blocks until the user finishes paying, so it runs off the main thread;
        // lifecycleScope.launch then brings the result back to the main thread for UI work.
        Thread {
            val activity = requireActivity()
            val authInfo = order.orderInfo
            val alipay = PayTask(activity)
            val result = alipay.payV2(authInfo, true)
            val payResult = PayResult(result)
            lifecycleScope.launch {
                // Only result status "9000" goes on to server verification using orderNo; any
                // other status closes the dialog and shows the memo as a toast.
                if (payResult.resultStatus == "9000") {
                    //拿到PayId后进行校验，PayId为空时手动给他提示
                    order.orderNo?.takeIf { it.isNotEmpty() }?.let { verifyPayId(it) }
                    //无PayId时关闭弹窗并提示
                    if (order.orderNo.isNullOrEmpty()) {
                        // With no orderNo, nothing can be verified, so the dialog is closed and a
                        // prompt is shown.
                        progressDialog?.dismiss()
                        ErrorDialogFragment.show(parentFragmentManager, getString(R.string.prompt_box_check_pay_id_empty))
                    }
                } else {
                    // 关闭弹窗并提示支付结果
                    progressDialog?.dismiss()
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }.start()
    }

    private fun onEmptyAction(order: Order) {

    }

    private fun reloadOrders() {
        // resetPage on the shared request makes this always fetch the first page; the empty view
        // is then bound to the same response.
        viewModel.getUserOrder(defaultRequest.apply { resetPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                orderListAdapter.applyPageFinishSmart(pageResp, binding.refreshLayout)
                binding.emptyView.bind(pageResp)
            }
    }

    private fun loadNextPage() {
        // nextPage moves the shared request forward, and the request is passed on so the adapter's
        // paging helper can use it with the result.
        viewModel.getUserOrder(defaultRequest.apply { nextPage() })
            .observe(viewLifecycleOwner) { pageResp ->
                orderListAdapter.applyPageResultSmart(pageResp, defaultRequest, binding.refreshLayout)
            }
    }

    /**
     * 刷新倒计时中的订单项
     */
    private fun refreshCountdownItems() {
        // For the unfiltered list, only rows whose order is counting down are notified each tick;
        // for the status "0" list, every row is notified. Both pass the payload true, so the
        // adapter gets a payload bind instead of a plain change.
        if (status.isNullOrEmpty()) {
            orderListAdapter.data.forEachIndexed { index, order ->
                if (order.isCountingDown) {
                    orderListAdapter.notifyItemChanged(index, true)
                }
            }
        } else {
            orderListAdapter.notifyItemRangeChanged(0, orderListAdapter.itemCount, true)
        }
    }

}
