/*
 * Shows one order from the points-order flow, with its product list, status views and two action
 * buttons. It reads the OrderViewModel shared across the points_order_navigation graph and loads
 * the order using the userOrderReq that the order list left there, taking the first record
 * returned. The primary button's action depends on the order status: contacting customer service,
 * confirming receipt, opening product detail or going to the recycle flow. A successful receipt
 * confirmation reloads the order so that the bound views show its new state.
 */
package com.melnorel.dxcommon.pointsorder.detail

import adapter.ProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.StatusBarFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.network.request.ReceiptReq
import common.OrderRouter
import app.emptyview.bind
import config.BaseUrlConfig
import app.databinding2.ItemOrderBinding
import decoration.LinearSpacingDecoration
import app.dialog2.ErrorDialogFragment
import app.dialog2.LoadingDialogFragment
import app.ui.ext.createDataFactory
import ext.startCustomerService
import order.OrderViewModel

class OrderDetailFragment : StatusBarFragment() {

    private var _binding: ItemOrderBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreate rather than with the view, so the same adapter outlives a destroyed and
     * recreated view.
     */
    private lateinit var productAdapter: ProductAdapter
    private val viewModel: OrderViewModel by navGraphViewModels(R.id.points_order_navigation) { createDataFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productAdapter = ProductAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the detail layout through DataBindingUtil; the layout's order variable
        // feeds the bound views.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_points_order_detail, container, false)

        binding.run {
            // 配置商品列表
            rvProduct.layoutManager = LinearLayoutManager(rvProduct.context)
            rvProduct.addItemDecoration(LinearSpacingDecoration())
            rvProduct.adapter = productAdapter
            // 点击处理
            butPrimary.setOnClickListener {
                // 执行按钮动作
                performOrderAction()
            }
            parentProduct.setOnClickListener {
                // 查看商品详情
                binding.order?.let(::openProductDetail)
            }
            butSecondary.setOnClickListener {
                startCustomerService(viewModel)
            }
        }

        updateStatusViews()

        return binding.root
    }

    // 展开商品详情
    private fun openProductDetail(order: Order) {
        order.orderId?.let {
            // Skipped when orderId is null; productId is passed on as the order holds it.
            findNavController().navigate(OrderRouter.actionProductDetail(it, order.productId))
        }
    }

    // 请求执行订单动作
    private fun performOrderAction() {
        binding.order?.let {
            // Statuses 3 and 4 share the receipt request, and 6 and 7 share the recycle
            // navigation. A null order, or any status not listed, does nothing.
            when (it.status) {
                1 -> {
                    // 联系客服
                    openCustomerService(it)
                }
                3 -> {
                    // 确认收货
                    requestReceipt(it)
                }
                4 -> {
                    // 确认收货
                    requestReceipt(it)
                }
                5 -> {
                    // 查看商品详情
                    openProductDetail(it)
                }
                6 -> {
                    OrderRouter.navigateRecycle(findNavController())
                }
                7 -> {
                    OrderRouter.navigateRecycle(findNavController())
                }
            }
        }
    }

    // 显示客服联系
    private fun openCustomerService(order: Order) {
        startCustomerService(viewModel)
    }

    // 确认收货
    private fun requestReceipt(order: Order) {
        val progressDialog = LoadingDialogFragment.show(childFragmentManager)
        // The observer is tied to the view lifecycle, so it stops if the view is destroyed before
        // the result arrives. The loading dialog closes on every result, success or failure,
        // before the outcome is handled.
        viewModel.confirmReceipt(ReceiptReq(order.orderId)).observe(viewLifecycleOwner) {
            progressDialog.dismiss()
            when {
                it.isSuccess -> {
                    ToastUtils.showShort("收货成功")
                    // Reloads with the same shared request, so the screen reflects the confirmed
                    // receipt.
                    loadOrders()
                }
                else -> ErrorDialogFragment.show(childFragmentManager, it.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 加载订单
        loadOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding, so any later access through binding throws instead of touching a
        // destroyed view.
        _binding = null
    }

    // 更新状态组件是否显示
    private fun updateStatusViews() {
        if (BaseUrlConfig.isSandbox()) {
            // In sandbox mode the whole status section is hidden; otherwise only the head image
            // and the two status texts are hidden.
            binding.parentStatus.visibility = View.GONE
        } else {
            binding.imgHead.visibility = View.GONE
            binding.txtOrderStatus.visibility = View.GONE
            binding.txtUserStatus.visibility = View.GONE
        }
    }

    // 加载订单
    private fun loadOrders() {
        // The loading state stays until bind(pageResp) updates the empty view with the response.
        binding.emptyOrder.showLoading()
        viewModel.getUserOrder(viewModel.userOrderReq).observe(viewLifecycleOwner) { pageResp ->
            binding.emptyOrder.bind(pageResp)
            // 设置数据
            if (!pageResp.data?.list.isNullOrEmpty()) {
                // Only the first record is used. When the list is null or empty, the previously
                // bound order and product list stay as they were.
                val order: Order? = pageResp.data?.list?.get(0)
                binding.order = order
                // 商品同步订单的回收状态
                order?.products?.forEach { product ->
                    product.recycleStatus = order.recycleStatus
                }
                // 显示商品数据
                productAdapter.setList(order?.products)
            }
        }
    }

    fun onOrderUpdated(order: Order) {
        // 暂无处理
    }
}
