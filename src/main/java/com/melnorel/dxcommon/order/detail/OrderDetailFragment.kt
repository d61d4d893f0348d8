/*
 * Shows one order's detail screen and runs the action that fits its status code: paying,
 * confirming receipt, opening logistics or after-sales, or returning to the order list. Order data
 * comes from an OrderViewModel scoped to the order navigation graph and lands in onOrderLoaded,
 * which fills the binding and product list. Payment goes through three steps: a pay order is
 * requested, Alipay runs on a background thread, and the result is checked with the server. A
 * single progress dialog field stays open across those steps until one of them ends.
 */
package com.melnorel.dxcommon.order.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ProductAdapter
import app.ui.base.StatusBarFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import config.BaseUrlConfig
import app.databinding2.OrderDetailBindingBase
import decoration.LinearSpacingDecoration
import app.dialog2.ErrorDialogFragment
import app.dialog2.LoadingDialogFragment
import app.ui.ext.createDataFactory
import ext.openAfterSalesPage
import kotlinx.coroutines.launch
import pay.PayResult
import app.emptyview.bind
import common.OrderRouter
import app.order.OrderViewModel

class OrderDetailFragment : StatusBarFragment() {

    /**
     * Scoped to the order_navigation graph, so every destination in that graph shares this
     * instance, including the request used by getUserOrderReq.
     */
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.order_navigation) { createDataFactory() }
    private lateinit var productAdapter: ProductAdapter
    private var _binding: OrderDetailBindingBase? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Shown by createPayOrder and dismissed by whichever later step ends the flow: createPayOrder,
     * startAliPay or loadOrder.
     */
    private var progressDialog: LoadingDialogFragment? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the same adapter is reattached when the view is
        // recreated.
        productAdapter = ProductAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false)
        binding.rvProduct.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpacingDecoration())
            adapter = productAdapter
        }
        binding.butAction.setOnClickListener { onActionClick(it) }
        binding.parentLogistics.setOnClickListener { onLogisticsClick(it) }
        binding.titleAfterSale.setOnClickListener { onRefundClick(it) }

        // Hides panels once per view creation; in the new order flow onOrderLoaded later switches
        // between the two remaining panels.
        updateStatusViews()

        return binding.root
    }


    private fun startAliPay(order: PayOrder) {
        // payV2 blocks until the Alipay flow returns, so it runs off the main thread.
        Thread {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(order.orderInfo, true)
            val payResult = PayResult(result)
            // Hands the result back to the fragment's lifecycle scope; it resumes only once the
            // fragment is at least STARTED.
            lifecycleScope.launchWhenStarted {
                if (payResult.resultStatus == "9000") {
                    // On the success code the dialog is left open here; loadOrder dismisses it
                    // after the server confirms.
                    order.orderNo?.takeIf { it.isNotEmpty() }?.apply {
                        loadOrder(this)
                    }
                    if (order.orderNo.isNullOrEmpty()) {
                        progressDialog?.dismiss()
                        ErrorDialogFragment.show(parentFragmentManager, getString(R.string.prompt_box_check_pay_id_empty))
                    }
                } else {
                    progressDialog?.dismiss()
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }.start()
    }

    private fun loadOrder(orderNo: String) {
        // Dismisses the dialog on every response; the order is reloaded only when the request
        // succeeds and its data is true.
        viewModel.checkPayResult(orderNo).observe(viewLifecycleOwner) { resp ->
            progressDialog?.dismiss()
            if (resp.isSuccess) {
                if (resp.data == true) {
                    fetchOrderDetail()
                } else {
                    ErrorDialogFragment.show(
                        parentFragmentManager,
                        resp.message ?: getString(R.string.prompt_box_pay_failure)
                    )
                }
            } else {
                ErrorDialogFragment.show(
                    parentFragmentManager,
                    resp.message ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    private fun openLogistics(order: Order) {
        // Navigation does nothing when the order has no id.
        order.orderId?.apply {
            this@OrderDetailFragment.findNavController().navigate(
                OrderRouter.navigateToLogistics(this, order.orderType)
            )
        }
    }

    private fun confirmReceipt(order: Order) {
        // This local dialog shadows the field and is shown in the child fragment manager, so it is
        // separate from the payment dialog.
        val progressDialog = LoadingDialogFragment.show(childFragmentManager)
        viewModel.confirmReceipt(ReceiptReq(order.orderId)).observe(viewLifecycleOwner) { resp ->
            progressDialog.dismiss()
            if (resp.isSuccess) {
                ToastUtils.showShort("收货成功")
                fetchOrderDetail()
            } else {
                ErrorDialogFragment.show(childFragmentManager, resp.message)
            }
        }
    }

    // Runs the main action for the current order status code
    private fun handleOrderAction() {
        // Clicks before the first load finishes do nothing.
        val order = binding.order ?: return
        // For example, status 4 confirms receipt and 6 opens the order list; status 2 and any
        // unlisted code do nothing.
        when (order.status) {

            0 -> createPayOrder(order)

            1 -> openAfterSales(order)

            3,
            4 -> confirmReceipt(order)
            5 -> openLogistics(order)
            6,
            7 -> OrderRouter.navigateToOrderList(findNavController())
        }
    }

    private fun onActionClick(view: View) {
        handleOrderAction()
    }

    private fun onLogisticsClick(view: View) {
        val order = binding.order ?: return
        openLogistics(order)
    }

    private fun onRefundClick(view: View) {
        openRefund()
    }

    private fun createPayOrder(order: Order) {
        progressDialog = LoadingDialogFragment.show(parentFragmentManager)
        // On success with data the dialog stays open while startAliPay runs; it is dismissed at
        // once only when data is null or the request fails.
        viewModel.mallPay(PayReq(order.orderId)).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                resp.data?.apply {
                    startAliPay(this)
                }
                if (resp.data == null) progressDialog?.dismiss()
            } else {
                progressDialog?.dismiss()
                ErrorDialogFragment.show(parentFragmentManager, resp.message)
            }
        }
    }

    private fun openAfterSales(order: Order) {
        openAfterSalesPage(this, viewModel)
    }

    private fun openRefund() {
        openAfterSalesPage(this, viewModel)
    }


    private fun updateStatusViews() {
        // In the new flow the old status panel is removed. In the old flow both new-flow panels
        // are removed, and onOrderLoaded never brings them back.
        if (BaseUrlConfig.isNewOrderFlow()) {
            binding.parentStatus1.visibility = View.GONE
        } else {
            binding.parentStatus.visibility = View.GONE
            binding.parentLogisticsStatus.visibility = View.GONE
        }
    }

    private fun fetchOrderDetail() {
        // The loading state stays until onOrderLoaded binds the response to the empty layout.
        binding.emptyLayout.showLoading()
        viewModel.getUserOrder(viewModel.getUserOrderReq())
            .observe(viewLifecycleOwner, ::onOrderLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen reloads the order.
        fetchOrderDetail()
    }

    private fun onOrderLoaded(resp: ApiPageResp<Order>) {
        // Only the first order in the page is shown; an empty or missing list gives null.
        val data = resp.data?.list?.firstOrNull()
        if (BaseUrlConfig.isNewOrderFlow()) {
            // For example, status 4 shows the logistics panel and hides parentStatus, while null
            // data or status 2 does the reverse.
            val isLogistics = if (data == null) false else {
                data.status in 3..5
            }
            binding.parentLogisticsStatus.visibility =
                if (isLogistics) View.VISIBLE else View.GONE
            binding.parentStatus.visibility = if (!isLogistics) View.VISIBLE else View.GONE
        }
        binding.order = data
        productAdapter.setList(data?.products)
        // Binding the response lets the empty layout replace the loading state with content or an
        // empty or error state.
        binding.emptyLayout.bind(resp)
    }

    private fun onActionClick(order: Order) {

    }

}
