/*
 * Shows one order's details and product list, and picks the order's next action from its status.
 * loadProductList fetches a page through the nav-graph-scoped OrderViewModel, binds the first
 * order to the layout and refreshes the adapter. A confirmed receipt or a verified payment ends by
 * calling it again. Payment is a chain: requestPay asks the server for a PayOrder, startAliPay
 * hands its order info to the Alipay SDK on a worker thread, and the result returns to
 * lifecycleScope to verify the trade number. progressDialog is state shared across that chain,
 * shown in requestPay and dismissed by whichever step ends it.
 */
package com.welbevel.acetribe.order.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import alipay.PayResult
import app.ui.base.ColorFragment as BaseFragment
import chat.ContactHelper
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import app.nav2.NavigationDirections as AppNavDirections
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.OrderDetailBinding
import com.welbevel.acetribe.dialog.LoadingDialog
import com.welbevel.acetribe.dialog.PromptDialog
import com.welbevel.acetribe.order.OrderViewModel
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import decoration.LinearSpacingDecoration as SpaceItemDecoration
import kotlinx.coroutines.launch
import viewmodel.FragmentUtils

class OrderDetailFragment : BaseFragment() {

    private var _binding: OrderDetailBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every caller must run while a view
     * exists.
     */
    private val binding get() = checkNotNull(_binding)

    //viewModel
    private val viewModel by navGraphViewModels<OrderViewModel>(R.id.order_navigation) {
        // The ViewModel is scoped to the order_navigation graph, so every destination in that
        // graph shares it while the graph is on the back stack.
        FragmentUtils.viewModelFactory(this)
    }

    //adapter
    private lateinit var productAdapter: ProductAdapter

    //进度提示框
    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so the same adapter is
        // reattached whenever the view is recreated.
        productAdapter = ProductAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OrderDetailBinding.inflate(inflater, container, false)

        //产品列表设置
        binding.productList.layoutManager = LinearLayoutManager(binding.productList.context)
        binding.productList.addItemDecoration(SpaceItemDecoration())
        binding.productList.adapter = productAdapter

        //底部按钮的点击事件
        binding.butAction.setOnClickListener { handleBottomButtonClick() }

        //物流信息按钮的点击事件
        binding.butStart.setOnClickListener { binding.order?.let { navigateToLogistics(it) } }

        //售后服务按钮的点击事件
        binding.butAfterSale.setOnClickListener { openServiceChat() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //加载商品列表
        loadProductList()
    }

    private fun startAliPay(payOrder: PayOrder) {
        //开启子线程启动支付
        Thread { runAliPay(payOrder) }.start()
    }

    //开始支付
    private fun runAliPay(payOrder: PayOrder) {
        val payTask = PayTask(requireActivity())
        // payV2 blocks until the user leaves the Alipay flow, which is why runAliPay is only
        // started from the thread in startAliPay; true asks the SDK to show its own loading UI.
        val result = payTask.payV2(payOrder.orderInfo, true)
        val alipayResult = PayResult(result)
        // Returns to the fragment's lifecycle scope, whose main dispatcher lets the dialogs,
        // toasts and observers below touch the UI.
        lifecycleScope.launch {
            //支付成功
            if (alipayResult.resultStatus == "9000") {
                //检查支付结果
                payOrder.tradeNo?.takeIf { it.isNotEmpty() }?.let { checkPayStatus(it) }
                //空订单Id
                if (payOrder.tradeNo.isNullOrEmpty()) {
                    // Without a trade number there is nothing to verify, so the dialog opened in
                    // requestPay is closed here instead of in onPayStatusResponse.
                    progressDialog?.dismiss()
                    PromptDialog.show(
                        parentFragmentManager,
                        getString(R.string.prompt_box_check_pay_id_empty)
                    )
                }
            } else {
                // Any status other than "9000" ends the chain here and shows the SDK's memo text.
                progressDialog?.dismiss()
                ToastUtils.showShort(alipayResult.memo)
            }
        }
    }

    //导航至物流信息页面
    private fun navigateToLogistics(order: Order) {
        order.orderId?.let {
            // An order with no orderId is ignored with no feedback.
            findNavController().navigate(AppNavDirections.toLogistics(it, order.orderType))
        }
    }

    //检查订单支付状态
    private fun checkPayStatus(orderNo: String) {
        //请求接口
        viewModel.checkPayStatus(orderNo).observe(viewLifecycleOwner) { payResp ->
            onPayStatusResponse(payResp)
        }
    }

    /**
     * Closes the payment dialog in every branch. Only data == true reloads the order; false, null
     * data or a failed response show resp.msg, or the generic payment-failure string when msg is
     * null.
     */
    private fun onPayStatusResponse(resp: ApiResp<Boolean>) {
        //关闭进度提示
        progressDialog?.dismiss()

        if (resp.isSuccess) {
            //支付成功
            if (resp.data == true) {
                //加载商品列表
                loadProductList()
            } else {
                //支付失败
                val msg = resp.msg ?: getString(R.string.prompt_box_pay_failure)
                PromptDialog.show(parentFragmentManager, msg)
            }
        } else {
            //业务返回错误
            val msg = resp.msg ?: getString(R.string.prompt_box_pay_failure)
            PromptDialog.show(parentFragmentManager, msg)
        }
    }

    //确认收货（完成）
    private fun confirmReceipt(order: Order) {
        //显示进度提示
        val progress = LoadingDialog.show(childFragmentManager)
        //请求接口
        viewModel.confirmReceipt(ReceiptReq(order.orderId))
            .observe(viewLifecycleOwner) { receiptResp ->
                onReceiptResponse(progress, receiptResp)
            }
    }

    //确认收货回调
    private fun onReceiptResponse(progress: LoadingDialog, resp: ApiResp<*>) {
        //关闭进度提示
        progress.dismiss()
        // Success reloads the order, so the new status updates the buttons. Failure shows resp.msg
        // with no default text.
        if (resp.isSuccess) {
            //加载商品列表
            loadProductList()
        } else {
            //确认收货失败
            PromptDialog.show(childFragmentManager, resp.msg)
        }
    }

    private fun handleOrderUpdate(order: Order) {}

    //底部按钮的点击事件
    private fun handleBottomButtonClick() {
        //获取当前订单状态
        val order = binding.order ?: return
        val orderStatus = order.status
        // Status picks the bottom button's action: 0 pays, 1 and 2 open the service chat, 3 and 4
        // confirm receipt, 5 opens logistics, and 6 and 7 go back to mainFragment. Any other value
        // does nothing.
        when (orderStatus) {
            //待支付（请求付款接口）
            0 -> requestPay(order)
            1 -> openServiceChat()
            2 -> openServiceChat()
            3 -> confirmReceipt(order)
            4 -> confirmReceipt(order)
            5 -> navigateToLogistics(order)
            //退到主页
            6 -> findNavController().popBackStack(R.id.mainFragment, false)
            7 -> findNavController().popBackStack(R.id.mainFragment, false)
        }
    }

    //请求付款接口
    private fun requestPay(order: Order) {
        // Kept in a field rather than a local because a later step closes it:
        // onRequestPayResponse, runAliPay or onPayStatusResponse.
        progressDialog = LoadingDialog.show(parentFragmentManager)
        //请求接口
        viewModel.pay(PayReq(order.orderId)).observe(viewLifecycleOwner) { payOrderResp ->
            onRequestPayResponse(payOrderResp)
        }
    }

    private fun onRequestPayResponse(resp: ApiResp<PayOrder>) {
        // A success with a PayOrder hands off to the SDK and leaves the dialog open. With null
        // data the chain stops, and only the dialog is closed, with no message.
        if (resp.isSuccess) {
            //请求成功, 开启支付流程
            resp.data?.let { payOrder ->
                startAliPay(payOrder)
            }
            //无支付订单, 关闭进度提示
            if (resp.data == null) {
                progressDialog?.dismiss()
            }
        } else {
            //关闭进度提示
            progressDialog?.dismiss()
            //请求接口失败, 显示提示
            PromptDialog.show(parentFragmentManager, resp.msg)
        }
    }

    //加载商品列表
    private fun loadProductList() {
        binding.loading.visibility = View.VISIBLE
        // Each call observes a new LiveData from loadProducts, built with pageRequest(); the
        // spinner shown above is hidden at the end of onProductListResponse whatever the outcome.
        viewModel.loadProducts(viewModel.pageRequest()).observe(viewLifecycleOwner) { orderResp ->
            onProductListResponse(orderResp)
        }
    }

    private fun onProductListResponse(orderResp: ApiPageResp<Order>) {
        //成功获取订单列表
        if (orderResp.isSuccess) {
            val pageData = orderResp.data
            val order = pageData?.list
            if (!order.isNullOrEmpty()) {
                // Only the first order of the page is shown; a page with three orders binds
                // order[0] and ignores the other two.
                val orderData = order[0]
                //更新订单对象
                binding.order = orderData
                //如果订单状态是 未付款 或 已完成，不显示“售后服务”
                binding.butAfterSale.visibility =
                    if (orderData?.status == 0 || orderData?.status == 7) View.GONE else View.VISIBLE
                //订单状态为3时显示物流按钮
                binding.butStart.visibility =
                    if (orderData?.status == 3) View.VISIBLE else View.GONE
                //更新商品列表
                productAdapter.setList(orderData?.products)
            } else {
                ToastUtils.showShort(orderResp.msg)
            }
        } else {
            //显示错误提示
            ToastUtils.showShort(orderResp.msg)
        }
        binding.loading.visibility = View.GONE
    }

    // 显示“已提醒发货”提示
    private fun showRemindDeliveryPrompt(order: Order) {
        // 使用 PromptDialog 显示提示
        PromptDialog.show(
            childFragmentManager,
            "已提醒发货", // 直接使用字符串
            false
        )
    }

    //在线客服功能
    private fun openServiceChat() {
        // With no current user the tap does nothing.
        viewModel.currentUser()?.let { user ->
            ContactHelper.openChat(user)
        }
    }
}
