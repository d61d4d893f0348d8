/*
 * Drives a swap-order confirmation screen. Once the view exists, it asks the nav-graph-scoped
 * SwapViewModel to refresh the order and renders each ApiResp<SwapOrder> into the binding, the two
 * lists and the contact fields. Picking an address is a fragment-result round trip that writes
 * addressId into the shared swapReq and refreshes again. Submitting fetches a pay order: without
 * payInfo it goes straight to order detail, otherwise it runs Alipay's PayTask off the main thread
 * and calls loadOrder on the checked status. The companion holds receiver-typed helpers that reach
 * the fragment's private binding, adapters and view model.
 */
package com.melnorel.dxcommon.swap.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.SwapOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import common.OrderRouter
import emptyview.showResponse as bind
import config.BaseUrlConfig
import app.databinding2.FragmentMainBinding
import app.swaporder.OriginProductDialog
import app.dialog2.LoadingDialogFragment
import app.ui.ext.createDataFactory
import kotlinx.coroutines.launch
import pc.SwapOrderAdapter
import pc.SwapOrderFragmentDirections
import pc.SwapProductAdapter
import pay.PayResult
import app.result.FragmentResultSender
import app.swap.SwapViewModel

class SwapOrderFragment : ColorFragment() {

    companion object {

        /**
         * payV2 blocks, so this runs on the thread started by startPayment. The result is handled
         * inside lifecycleScope, whose main dispatcher runs the toast and the follow-up LiveData
         * observation.
         */
        private fun SwapOrderFragment.startAliPay(payOrder: PayOrder) {
            val payTask = PayTask(requireActivity())
            val payResult = PayResult(payTask.payV2(payOrder.payInfo, true))
            lifecycleScope.launch {
                // Only this exact status string leads to loadOrder; any other value shows the memo
                // text from the result.
                if (payResult.resultStatus == "9000") {
                    payOrder.orderId?.let { loadOrder(it) }
                } else {
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }

        /**
         * Navigates only when the call succeeded and its data is exactly true. Success with false
         * or null data does nothing, and a failure toasts the server message.
         */
        private fun SwapOrderFragment.onOrderCreated(orderId: String, resp: ApiResp<Boolean>) {
            if (resp.isSuccess) {
                if (resp.data == true) {
                    navigateToProduct(orderId)
                }
            } else {
                ToastUtils.showShort(resp.message)
            }
        }

        private fun SwapOrderFragment.onItemClicked(view: View) {
            when (view.id) {
                R.id.but_check_detail -> {
                    OriginProductDialog.show(childFragmentManager)
                }
                else -> {}
            }
        }

        private fun SwapOrderFragment.onSelectAddressClicked(view: View?) {
            selectAddress()
        }

        private fun SwapOrderFragment.onSubmitClicked(view: View?) {
            submitOrder()
        }

        /**
         * The dialog is dismissed before branching, so it closes on every outcome. If data is
         * null, payInfo reads as null and navigation gets a null orderId. The else branch is
         * reached only with non-null data, so the !! there cannot throw.
         */
        private fun SwapOrderFragment.onPayOrderResult(
            progressDialog: LoadingDialogFragment,
            resp: ApiResp<PayOrder>
        ) {
            progressDialog.dismiss()
            if (resp.isSuccess) {
                if (resp.data?.payInfo == null) {
                    navigateToProduct(resp.data?.orderId)
                } else {
                    startPayment(resp.data!!)
                }
            } else {
                ToastUtils.showShort(resp.message)
            }
        }

        /**
         * Views are updated only on success, but the empty layout is passed every response,
         * successful or not.
         */
        private fun SwapOrderFragment.onOrderLoaded(resp: ApiResp<SwapOrder>) {
            if (resp.isSuccess) {
                binding.setData(resp.data)
                productAdapter.setList(if (resp.data == null) null else listOf(resp.data!!))
                priceAdapter.setList(if (resp.data == null) null else listOf(resp.data!!))
                // An address already in swapReq takes precedence; the order's addressId only fills
                // an empty one.
                if (viewModel.swapReq.addressId.isNullOrEmpty()) {
                    viewModel.swapReq.addressId = resp.data?.addressId
                }
                binding.txtContactPhoneNum.text = resp.data?.number
                binding.txtContactName.text = resp.data?.trueName
                binding.txtAddress.text = resp.data?.address
                binding.promptAddressSelect.visibility =
                    if (viewModel.swapReq.addressId.isNullOrEmpty()) View.VISIBLE else View.GONE
                if(BaseUrlConfig.isEnabled()){
                    // The amount string decides visibility: "12.5" shows the payment method, while
                    // "0", null or an unparsable value falls back to 0f and hides it.
                    binding.parentPaymentMethod.visibility=if (resp.data?.amount?.toFloatOrNull()?:0f!=0f) View.VISIBLE else View.GONE
                }
            }

            binding.emptyLayout.bind(resp)

        }

        /**
         * Observes viewModel.cancelSwapOrder for this id and routes the result to onOrderCreated.
         * Each call adds another observer tied to viewLifecycleOwner.
         */
        fun SwapOrderFragment.loadOrder(orderId: String) {
            viewModel.cancelSwapOrder(orderId)
                .observe(viewLifecycleOwner) { resp -> onOrderCreated(orderId, resp) }
        }
    }

    /**
     * Scoped to the swap_navigation graph, so swapReq and the order LiveData are shared with other
     * destinations in that graph.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { createDataFactory(this) }
    /**
     * Held by the fragment rather than the view, so the same adapter instances are reattached if
     * onCreateView runs again.
     */
    private val productAdapter: SwapOrderAdapter by lazy { SwapOrderAdapter() }
    private val priceAdapter: SwapProductAdapter by lazy { SwapProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once, before any view exists; only but_check_detail clicks reach
        // onItemClicked.
        productAdapter.addChildClickViewIds(R.id.but_check_detail)
        productAdapter.setOnItemChildClickListener { _, view, _ ->
            onItemClicked(
                view
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_swap_order,
            container,
            false
        )
        binding.rvSource.apply {
            layoutManager = object : LinearLayoutManager(binding.rvSource.context) {
                override fun canScrollVertically() = false
            }
            // The flag decides which adapter goes into rvSource; rvSwapOrder below takes the
            // opposite one, so each adapter backs exactly one list.
            adapter = if(BaseUrlConfig.isEnabled()) priceAdapter else productAdapter
        }
        binding.rvSwapOrder.apply {
            layoutManager = object : LinearLayoutManager(binding.rvSwapOrder.context) {
                override fun canScrollVertically() = false
            }
            adapter = if(BaseUrlConfig.isEnabled()) productAdapter else priceAdapter
        }
        binding.parentAddress.setOnClickListener { onSelectAddressClicked(it) }
        binding.butSubmit.setOnClickListener { onSubmitClicked(it) }
        // Must come after binding is assigned, since it writes to binding.
        updatePriceVisibility()
        return binding.root
    }

    private fun startPayment(payOrder: PayOrder) {
        // A plain thread keeps the blocking payV2 call off the main thread.
        Thread { startAliPay(payOrder) }.start()
    }

    /**
     * Assigned in onCreateView; the companion helpers and callbacks rely on it being set by then.
     */
    private lateinit var binding: FragmentMainBinding

    // 绑定请求参数；未启用时隐藏支付方式、差价与运费相关视图
    private fun updatePriceVisibility() {
        binding.setReq(viewModel.swapReq)
        // Views are only hidden here. When the flag is enabled, onOrderLoaded sets
        // parentPaymentMethod from the order amount.
        if (!BaseUrlConfig.isEnabled()) {
            binding.parentPaymentMethod.visibility = View.GONE
            binding.titleDiffPrice.visibility = View.GONE
            binding.titleShipPrice.visibility = View.GONE
            binding.txtDiffPrice.visibility = View.GONE
            binding.txtShipPrice.visibility = View.GONE
        }
    }

    /**
     * Pops up to and including swapProductFragment, so going back from order detail skips this
     * screen and the product step.
     */
    private fun navigateToProduct(orderId: String?) {
        findNavController().navigate(
            SwapOrderFragmentDirections.actionToOrderDetail(orderId),
            NavOptions.Builder().setPopUpTo(R.id.swapProductFragment, true).build()
        )
    }

    private fun selectAddress() {
        // The listener is registered before navigating. The class name serves as the request key
        // and as the bundle key for the Address, and the same name is passed to OrderRouter.route.
        FragmentResultSender.setResultListener(this,SwapOrderFragment::class.java.name){ requestKey: String, bundle: Bundle ->
            if (requestKey == this::class.java.name){
                val address = bundle.getParcelable<Address>(requestKey)
                // A missing Address leaves the current selection unchanged. Otherwise the fields
                // are filled immediately, and refreshOrderInfo is called for the new address.
                address?.let {
                    viewModel.swapReq.addressId=it.id
                    binding.txtContactName.text = it.trueName
                    binding.txtContactPhoneNum.text = it.number
                    binding.txtAddress.text = it.detail
                    viewModel.refreshOrderInfo()
                }
            }
        }
        findNavController().navigate(
            OrderRouter.route(
                viewModel.swapReq.addressId,
                SwapOrderFragment::class.java.name
            )
        )
    }

    // 观察订单数据变化并更新界面
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was assigned in onCreateView, which loadOrderDetails depends on.
        loadOrderDetails()
    }

    private fun submitOrder() {
        // The check comes before the dialog is shown, so this path never leaves a dialog open.
        if (viewModel.swapReq.addressId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        }
        val progressDialog = LoadingDialogFragment.show(childFragmentManager)
        viewModel.fetchPayOrder().observe(viewLifecycleOwner) { resp -> onPayOrderResult(progressDialog, resp) }
    }

    private fun loadOrderDetails() {
        // Loading is shown first; onOrderLoaded later hands each response to the empty layout.
        binding.emptyLayout.showLoading()

        viewModel.refreshOrderInfo()
        // LiveData delivers its latest value to this new observer once the view lifecycle is
        // started, so an emission after refreshOrderInfo is still received.
        viewModel.getSwapOrderLiveData().observe(viewLifecycleOwner) { resp -> onOrderLoaded(resp) }
    }

}
