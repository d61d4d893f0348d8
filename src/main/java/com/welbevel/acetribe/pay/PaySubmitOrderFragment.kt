/*
 * Runs the order confirmation screen for one product, from quantity, address, coupon and payment
 * choice through to an Alipay payment. The request in viewModel.orderReq is the shared state: J0
 * seeds it from the navigation arguments, and the quantity buttons, the text watcher, the keyboard
 * callback and the address result all change it. updateOrderPrice then sends the bound order info
 * back to the view model. On submit, a returned PayOrder goes to PayTask on a worker thread, and
 * the result is handled on lifecycleScope, which asks the server about the pay id and goes home
 * when it answers true.
 */
package com.welbevel.acetribe.pay

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment as BaseFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.PaySubmitOrderBinding
import com.welbevel.acetribe.dialog.PromptDialog
import com.welbevel.acetribe.main.MainNavDirections
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import ktx.setFragmentResultCallback
import app.ui.ext.createDataFactory as viewModelFactory
import payment.PayResult
import state.showResult

class PaySubmitOrderFragment : BaseFragment() {

    /**
     * Set in N0 and cleared in Q0, so the view is only reachable between those two calls.
     */
    private var _binding: PaySubmitOrderBinding? = null

    /**
     * Throws once _binding is null, which is why onQuantityChanged checks _binding before using
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the payment_navigation graph, so every fragment of that graph shares one instance
     * while the graph is on the back stack, and loaded order info survives leaving and returning
     * to this screen.
     */
    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) { viewModelFactory() }

    private val navArgs: PaySubmitOrderFragmentArgs by navArgs()

    private val adapter by lazy { OrderProductAdapter() }

    /**
     * Lazy, so navArgs is read only on first use, after arguments exist; the request holds just
     * the single product id.
     */
    private val couponReq by lazy { CouponReq(0, 0, listOf(navArgs.orderReq.productId)) }

    /**
     * One listener serves both checkboxes, and onPayTypeChecked tells them apart by view id.
     */
    private val checkedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onPayTypeChecked(buttonView, isChecked)
    }

    private val keyboardListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        onQuantityChanged(height)
    }

    private fun navigateToCouponSelect() {
        findNavController().navigate(PaySubmitOrderFragmentDirections.actionCoupon(navArgs.orderReq.productId))
    }

    private fun submitOrder(view: View) {
        // With no address id the order is refused before the button is touched, so it stays
        // enabled.
        if (viewModel.orderReq.addressId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        }
        // The button stays disabled until the response arrives, so repeated taps cannot send
        // duplicate orders; it is re-enabled on success and failure alike.
        view.isEnabled = false
        // 支付宝为 1，微信为 0，均未选中时为 2
        val r = when {
            binding.checkboxAli.isChecked -> 1
            binding.checkboxWx.isChecked -> 0
            else -> 2
        }
        viewModel.submitOrder(r).observe(viewLifecycleOwner) { resp ->
            when {
                // A successful response with null data starts no payment.
                resp.isSuccess() -> resp.data?.let { startAliPay(it) }
                else -> PromptDialog.show(childFragmentManager, resp.msg)
            }
            view.isEnabled = true
        }
    }

    private fun observeViewModel() {
        viewModel.orderInfo.observe(viewLifecycleOwner) { info ->
            binding.etProductNum.setText(info.quantity.toString())
            binding.etProductNum.setSelection(info.quantity.toString().length)
            info.product.type = viewModel.orderReq.type
            adapter.setList(listOf(info.product))
            binding.orderInfo = info
            if (!info.addressId.isNullOrEmpty()) {
                // An address id from the server only fills an empty request, so an address the
                // user picked is kept when order info reloads.
                if (viewModel.orderReq.addressId.isNullOrEmpty()) {
                    viewModel.orderReq.addressId = info.addressId
                }
                binding.tvPhone.text = info.receiverPhone
                binding.tvName.text = info.receiverName
                binding.tvAddress.text = info.receiverAddress
                binding.tvAddressHint.visibility = View.GONE
            }
        }
        // Loads only when the shared view model has no order info yet, which avoids refetching on
        // return to this screen.
        if (viewModel.orderInfo.value == null) {
            binding.emptyView.showLoading()
            viewModel.loadOrderInfo().observe(viewLifecycleOwner) { resp -> showLoadState(resp) }
        }
        viewModel.availableCoupons(couponReq).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess()) binding.tvCoupon.text = (resp.data?.total ?: 0L).toString() + "张可用"
        }
        viewModel.couponText.observe(viewLifecycleOwner) { coupon ->
            binding.tvCoupon.text = coupon
        }
    }

    private fun showLoadState(resp: ApiResp<*>) {
        binding.emptyView.showResult(resp)
    }

    private fun updateOrderPrice() {
        // Does nothing until the first order info has been bound.
        binding.orderInfo?.let { viewModel.updateOrder(it) }
    }

    /**
     * 唤起支付宝支付
     */
    private fun startAliPay(data: PayOrder) {
        // 在子线程中调用
        Thread { payWithAlipay(data) }.start()
    }

    /**
     * Runs on the worker thread from startAliPay, since payV2 blocks until the payment flow
     * returns.
     */
    private fun payWithAlipay(data: PayOrder) {
        val alipay = PayTask(requireActivity())
        //调用支付接口，获取支付结果
        val result = alipay.payV2(data.orderStr, true).run(::PayResult)
        // 回到界面协程中处理支付结果
        lifecycleScope.launch {
            if (data.payId.isNullOrEmpty()) {
                PromptDialog.show(childFragmentManager, getString(R.string.prompt_box_check_pay_id_empty))
            }
            // Any status other than "9000" shows the memo, but only when it is non-empty.
            if (result.resultStatus != "9000") {
                result.memo?.takeIf { it.isNotEmpty() }?.let { ToastUtils.showShort(it) }
            }
            // The server is asked about the payment whatever the local result status was. With a
            // null or empty payId there is nothing to check, and only the prompt above is shown.
            data.payId?.takeIf { it.isNotEmpty() }?.checkPayId()
        }
    }

    /**
     * The receiver is the pay id; the server's answer decides navigation.
     */
    private fun String.checkPayId() {
        viewModel.checkPayResult(this).observe(viewLifecycleOwner) { resp ->
            when {
                // Only success with data exactly true navigates home; false or null data leaves
                // the screen as it is.
                resp.isSuccess() -> if (resp.data == true) findNavController().navigate(PaySubmitOrderFragmentDirections.actionHome())
                else -> resp.msg?.takeIf { it.isNotEmpty() }?.let { ToastUtils.showShort(it) }
            }
        }
    }

    private fun onPayTypeChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // Checking one box unchecks the other, while unchecking does nothing, so both can end up
        // unchecked and submitOrder then sends 2.
        if (isChecked) when (buttonView.id) {
            R.id.checkbox_wx -> if (binding.checkboxAli.isChecked) binding.checkboxAli.isChecked = false
            R.id.checkbox_ali -> if (binding.checkboxWx.isChecked) binding.checkboxWx.isChecked = false
        }
    }

    override fun J0(savedInstanceState: Bundle?) {
        super.J0(savedInstanceState)
        // Seeds the shared request from the navigation arguments before any observer reads
        // viewModel.orderReq.
        viewModel.setup(navArgs.orderReq)
    }

    override fun N0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PaySubmitOrderBinding.inflate(inflater, container, false)
        // Vertical scrolling is disabled so the product list lays out at full height inside the
        // page.
        binding.rvProduct.layoutManager = object : LinearLayoutManager(binding.rvProduct.context) {
            override fun canScrollVertically() = false
        }
        binding.rvProduct.adapter = adapter
        binding.etProductNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-digit text is ignored, leaving the last valid quantity in the
                // request.
                if (!s.isNullOrEmpty() && TextUtils.isDigitsOnly(s)) {
                    val q = s.toString().toLong()
                    if (q != viewModel.orderReq.quantity) {
                        viewModel.orderReq.quantity = q
                        updateOrderPrice()
                    }
                }
            }
        })
        binding.layoutAddress.setOnClickListener { openAddressSelect() }
        binding.btnMinus.setOnClickListener { decrementQuantity() }
        binding.btnPlus.setOnClickListener { incrementQuantity() }
        binding.tvCoupon.setOnClickListener { navigateToCouponSelect() }
        binding.btnSubmit.setOnClickListener(::submitOrder)
        binding.checkboxAli.setOnCheckedChangeListener(checkedListener)
        binding.checkboxWx.setOnCheckedChangeListener(checkedListener)
        return binding.root
    }

    override fun Q0() {
        super.Q0()
        _binding = null
    }

    /**
     * Registers keyboardListener for the activity, which drives onQuantityChanged.
     */
    override fun g1() {
        super.g1()
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardListener)
    }

    override fun h1() {
        super.h1()
        KeyboardUtils.v(requireActivity().window)
    }

    override fun i1(view: View, savedInstanceState: Bundle?) {
        super.i1(view, savedInstanceState)
        // Observers are registered here, after N0 has created the binding they write to.
        observeViewModel()
    }

    private fun onQuantityChanged(height: Int) {
        // When the keyboard closes (height 0) and the field was left empty, the quantity falls
        // back to 1 and the price is recomputed.
        if (height == 0 && _binding != null && binding.etProductNum.text.isNullOrEmpty()) {
            binding.etProductNum.setText("1")
            viewModel.orderReq.quantity = 1
            updateOrderPrice()
        }
    }

    private fun decrementQuantity() {
        // Empty text counts as "0"; only values above 1 decrement, so the quantity never drops
        // below 1, for example 3 becomes 2 and 1 stays 1.
        val q = binding.etProductNum.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(q)) {
            val l = q.toLong()
            if (l > 1) {
                viewModel.orderReq.quantity = l - 1
                binding.etProductNum.setText(viewModel.orderReq.quantity.toString())
                updateOrderPrice()
            }
        }
    }

    private fun incrementQuantity() {
        val q = binding.etProductNum.text.toString().ifEmpty { "0" }
        if (TextUtils.isDigitsOnly(q)) {
            // maxQuantity is the upper bound: with a maximum of 5, text "4" becomes 5, while "5"
            // stays unchanged.
            val left = viewModel.orderReq.maxQuantity
            val l = q.toLong()
            if (l < left) {
                viewModel.orderReq.quantity = l + 1
                binding.etProductNum.setText(viewModel.orderReq.quantity.toString())
                updateOrderPrice()
            }
        }
    }

    private fun openAddressSelect() {
        // The class name is both the request key and, in AddressResultListener, the bundle key of
        // the returned Address.
        val requestKey = PaySubmitOrderFragment::class.java.name
        setFragmentResultCallback(requestKey, AddressResultListener())
        MainNavDirections.actionAddress(viewModel.orderReq.addressId, PaySubmitOrderFragment::class.java.name)
            .run(findNavController()::navigate)
    }

    /**
     * 地址选择返回结果，更新收货地址并重新加载订单
     */
    private inner class AddressResultListener : (String, Bundle) -> Unit {
        override fun invoke(requestKey: String, result: Bundle) {
            if (requestKey == PaySubmitOrderFragment::class.java.name) {
                result.getParcelable<Address>(requestKey)?.let {
                    LogUtils.l("selectAddress: ${it.id}")
                    // The id is stored before reloading, so the check in observeViewModel keeps it
                    // rather than the server's default address.
                    viewModel.orderReq.addressId = it.id
                    binding.tvName.text = it.name
                    binding.tvPhone.text = it.phone
                    binding.tvAddress.text = it.detailAddress
                    viewModel.loadOrderInfo()
                }
            }
        }
    }

}
