/*
 * Drives the checkout screen of a payment flow. It seeds the shared PayViewModel with the order
 * request from navigation, then renders the order info LiveData into editable quantity and points
 * fields, address labels, a one-item product list and coupon text. Edits from text watchers and
 * stepper buttons write into viewModel.orderReq, then push the bound order info back through
 * updateOrderInfo or applyBalancePoints. Submitting requires an address, creates a pay order for
 * the chosen channel and hands it to the Alipay SDK on a worker thread. On a success status it
 * asks the view model to confirm payment before navigating to the success screen.
 */
package com.melnorel.dxcommon.pay

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import checkout.PayNavDirections
import app.pay.PayProductAdapter
import checkout.PaySubmitOrderFragmentArgs
import app.pay.PayViewModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.CouponReq
import common.OrderRouter
import emptyview.showResponse as bind
import config.BaseUrlConfig
import app.databinding2.FragmentPaySubmitOrderBinding
import app.dialog2.ErrorDialogFragment
import app.ui.ext.createDataFactory
import androidx.fragment.app.setFragmentResultListener as setResultListener
import kotlinx.coroutines.launch
import pay.PayResult as AliPayResult

class PaySubmitOrderFragment : ColorFragment() {

    private var _binding: FragmentPaySubmitOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the keyboard listener can fire outside
     * that window, so it checks _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the payment_navigation graph rather than this fragment, so its orderReq and
     * orderInfo survive while the user visits the address and coupon destinations.
     */
    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) { createDataFactory(this) }
    private val args: PaySubmitOrderFragmentArgs by navArgs()
    private val productAdapter: PayProductAdapter by lazy { PayProductAdapter() }
    /**
     * Built lazily once from the navigation argument's product id; the two leading zeros are
     * passed as given.
     */
    private val couponReq: CouponReq by lazy {
        val productId = args.orderInfoReq.productId
        CouponReq(0, 0, listOf(productId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so the request is copied once per fragment instance and not again when
        // only the view is recreated.
        viewModel.copyOrderReq(args.orderInfoReq)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_submit_order, container, false)
        // Vertical scrolling is disabled; the list only ever holds the single product set in
        // observeViewModel.
        binding.itemList.layoutManager = object :
            LinearLayoutManager(binding.itemList.context) {
            override fun canScrollVertically() = false
        }
        binding.itemList.adapter = productAdapter
        binding.noteEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Calling setText here re-enters this watcher, and the comparisons with
            // orderReq.quantity stop the loop. Example: clearing the field sets quantity to 1 and
            // writes "1". The nested call then sees 1 equal to quantity and does nothing.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    if (viewModel.orderReq.quantity != 1L) {
                        viewModel.orderReq.quantity = 1
                        syncOrderInfo()
                    }
                    binding.noteEdit.setText("1")
                } else if (TextUtils.isDigitsOnly(s)) {
                    // Text that is not all digits, such as a leading minus sign, falls through
                    // both branches and is ignored.
                    val count = s.toString().toLong()
                    if (count != viewModel.orderReq.quantity) {
                        viewModel.orderReq.quantity = count
                        syncOrderInfo()
                    }
                }
            }
        })
        binding.plainEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Uses the same re-entry pattern as the quantity field, but the value goes through
            // setPoints and is capped by the points available on the bound order info.
            override fun afterTextChanged(s: Editable?) {

                if (s.isNullOrEmpty()) {
                    if (viewModel.orderReq.pointsDeduct != 1L) {
                        setPoints(1)
                    }
                    binding.plainEdit.setText("1")
                } else if (TextUtils.isDigitsOnly(s)) {
                    val count = s.toString().toLong()
                    var result = count
                    // Points entered may not exceed the points available for this order
                    val maxCount = binding.orderInfo?.points?.toLong() ?: 0L
                    // Example: with 50 points available, typing 80 rewrites the field to 50, shows
                    // a toast and applies 50. Before order info is bound the cap is 0, so any
                    // positive entry is cut to 0.
                    if (count > maxCount) {
                        binding.plainEdit.setText(maxCount.toString())
                        ToastUtils.showShort("可使用积分为$maxCount")
                        result = maxCount
                    }
                    if (result != viewModel.orderReq.pointsDeduct) {
                        setPoints(result)
                    }
                }
            }

        })
        binding.sectionOne.setOnClickListener { selectAddress() }
        binding.imageOne.setOnClickListener { decreasePoints() }
        binding.imageThree.setOnClickListener { increasePoints() }
        binding.imageTwo.setOnClickListener { decreaseProductCount() }
        binding.imageFour.setOnClickListener { increaseProductCount() }
        binding.feeText.setOnClickListener { openCouponList() }
        binding.titleText.setOnClickListener {
            submitOrder(it)
        }
        binding.checkBoxOne.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkBoxTwo.setOnCheckedChangeListener(checkedChangeListener)
        binding.checkBoxThree.setOnCheckedChangeListener(checkedChangeListener)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with fixSoftInputLeaks in onPause; the listener restores defaults for fields left
        // empty when the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), keyboardVisibilityListener)
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.fixSoftInputLeaks(requireActivity().window)
    }

    private fun initViews() {
        if (BaseUrlConfig.isCustomTheme) {
            binding.titleText.setBackgroundResource(R.drawable.bg_pay_submit_order_submit)
        }
        binding.sectionSeven.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Single entry point for applying a points amount; the points switch uses it to reset to 0.
     */
    private fun setPoints(points: Long) {
        viewModel.applyBalancePoints(points)
    }

    private fun aliPay(payOrder: PayOrder) {
        // PayTask blocks, so it runs off the main thread; the result is handled on the lifecycle scope
        Thread {
            val authResult = PayTask(requireActivity()).payV2(payOrder.orderInfo, true)
            val payResult = AliPayResult(authResult)
            lifecycleScope.launch {
                // Only status "9000" leads to the server-side check, and only when the order has a
                // number; any other status shows the SDK memo. lifecycleScope runs this block on
                // the main thread, so the toast and navigation happen on the UI thread.
                if (payResult.resultStatus == "9000") {
                    payOrder.orderNo?.let { reportPaymentSuccess(it) }
                } else {
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }.start()
    }

    private fun reportPaymentSuccess(orderNo: String) {
        // Observed with the fragment itself as owner, not viewLifecycleOwner. Navigation happens
        // only when the request succeeds and data is true; a success with false or null data
        // leaves the screen as it is.
        viewModel.checkPayResult(orderNo).observe(this) {
            if (it.isSuccess) {
                val result = if (it.data == true) {
                    PayNavDirections.toPaySuccess()
                } else {
                    return@observe
                }
                findNavController().navigate(result)
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    /**
     * Without an address no request is sent. Otherwise the submit view stays disabled until the
     * create call answers, so repeated taps cannot start a second request meanwhile.
     */
    private fun submitOrder(view: View) {
        val address = viewModel.orderReq.addressId
        if (address.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        }
        view.isEnabled = false
        // 1: Alipay, 0: WeChat, 2: nothing selected
        val payChannel = when {
            binding.checkBoxOne.isChecked -> 1
            binding.checkBoxTwo.isChecked -> 0
            else -> 2
        }
        // A successful response with null data only re-enables the button. A failure shows its
        // message in a dialog instead of a toast.
        viewModel.createPayOrder(payChannel).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val order = it.data
                if (order != null) aliPay(order)
            } else {
                ErrorDialogFragment.show(childFragmentManager, it.message)
            }
            view.isEnabled = true
        }
    }

    private fun selectAddress() {
        val requestKey = PaySubmitOrderFragment::class.java.name
        // Registered before navigating, so the address list's result is delivered when this
        // fragment is shown again. The class name serves as both the request key and the bundle
        // key. A picked address stores its id, writes its fields into three labels and reloads
        // order info for it.
        setResultListener(requestKey) { resultKey: String, bundle: Bundle ->
            if (resultKey == javaClass.name) {
                val address = bundle.getParcelable<Address>(resultKey)
                if (address != null) {
                    viewModel.orderReq.addressId = address.id
                    binding.couponText.text = address.trueName
                    binding.pointsText.text = address.number
                    binding.balanceText.text = address.detail
                    viewModel.refreshOrderInfo()
                }
            }
        }
        // The current address id is sent along with the request key that the address list must
        // answer to.
        val public = OrderRouter.toAddressList(viewModel.orderReq.addressId, requestKey)
        findNavController().navigate(public)
    }

    private fun openCouponList() {
        val productId = args.orderInfoReq.productId
        val direction = PayNavDirections.toCouponList(productId)
        findNavController().navigate(direction)
    }

    /**
     * Shared by the three check boxes. Unchecking a pay box does nothing. The points switch runs
     * in both states: it enables or disables the points input and its steppers, then resets points
     * to 0.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked || buttonView.id == R.id.switch_points_discount) {
            // Checking one pay box clears the other, so submitOrder sees at most one of them
            // checked.
            when (buttonView.id) {
                R.id.checkbox_wx -> {
                    if (binding.checkBoxOne.isChecked)
                        binding.checkBoxOne.isChecked = false
                }
                R.id.checkbox_ali -> {
                    if (binding.checkBoxTwo.isChecked)
                        binding.checkBoxTwo.isChecked = false
                }
                R.id.switch_points_discount -> {
                    binding.plainEdit.isFocusable = isChecked
                    binding.imageOne.isEnabled = isChecked
                    binding.imageThree.isEnabled = isChecked
                    setPoints(0)
                }
            }
        }
    }

    private fun observeViewModel() {
        // The binding holds the same orderReq instance that the watchers and steppers change.
        binding.setOrderReq(viewModel.orderReq)
        viewModel.orderInfo.observe(viewLifecycleOwner) {
            // Each emission rewrites both fields and moves the cursor to the end. The watchers
            // then fire and act only where the new text differs from orderReq.
            binding.noteEdit.setText(it.quantity().toString())
            binding.noteEdit.setSelection(it.quantity().toString().length)
            binding.plainEdit.setText(viewModel.orderReq.pointsDeduct.toString())
            binding.plainEdit.setSelection(viewModel.orderReq.pointsDeduct.toString().length)
            productAdapter.setList(listOf(it.product()))
            binding.setOrderInfo(it)
            // A server-provided address fills orderReq only when none is set yet, so an address
            // picked on the address screen is kept.
            if (!it.addressId.isNullOrEmpty()) {
                if (viewModel.orderReq.addressId.isNullOrEmpty()) {
                    viewModel.orderReq.addressId = it.addressId
                }
                binding.pointsText.text = it.pointsLabel()
                binding.couponText.text = it.couponLabel()
                binding.balanceText.text = it.balanceLabel()
                binding.totalText.visibility = View.GONE
            }
        }
        // Loading runs only when the graph-scoped view model has no order info yet. Returning from
        // the coupon or address screens reuses the cached value.
        if (viewModel.orderInfo.value == null) {
            binding.emptyState.showLoading()
            viewModel.refreshOrderInfo().observe(viewLifecycleOwner) {
                binding.emptyState.bind(it)
            }
        }
        // Both this count and couponCode write feeText, so whichever emits last is shown.
        viewModel.getCouponList(couponReq).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                binding.feeText.text = "${it.data?.total ?: 0L}张可用"
            }
        }
        viewModel.couponCode.observe(viewLifecycleOwner) {
            binding.feeText.text = it
        }
    }

    private fun syncOrderInfo() {
        // Does nothing until order info has been bound, so edits made before the first load change
        // only orderReq.
        val orderInfo = binding.orderInfo ?: return
        viewModel.updateOrderInfo(orderInfo)
    }

    private fun increaseProductCount() {
        var countStr = binding.noteEdit.text.toString()
        if (countStr.isEmpty()) countStr = "0"
        if (TextUtils.isDigitsOnly(countStr)) {
            val maxCount = viewModel.orderReq.maxQuantity
            val count = countStr.toLong()
            // Example: with maxQuantity 5, text "4" becomes 5 and "5" stays 5. An empty field
            // reads as 0 and becomes 1.
            if (count < maxCount) {
                viewModel.orderReq.quantity = count + 1L
                binding.noteEdit.setText(viewModel.orderReq.quantity.toString())
                syncOrderInfo()
            }
        }
    }

    private fun decreaseProductCount() {
        var countStr = binding.noteEdit.text.toString()
        if (countStr.isEmpty()) countStr = "0"
        if (TextUtils.isDigitsOnly(countStr)) {
            val count = countStr.toLong()
            // This button never takes the count below 1. An empty field reads as 0 and is left
            // unchanged.
            if (count > 1L) {
                viewModel.orderReq.quantity = count - 1L
                binding.noteEdit.setText(viewModel.orderReq.quantity.toString())
                syncOrderInfo()
            }
        }
    }

    private fun decreasePoints() {
        var countStr = binding.plainEdit.text.toString()
        if (countStr.isEmpty()) countStr = "0"
        if (TextUtils.isDigitsOnly(countStr)) {
            val count = countStr.toLong()
            // Minus stops at 1. Points reach 0 only by typing it, through the switch, or through
            // the keyboard default.
            if (count > 1L) {
                val newVale = count - 1L
                viewModel.orderReq.pointsDeduct = newVale
                setPoints(newVale)
            }
        }
    }

    private fun increasePoints() {
        var countStr = binding.plainEdit.text.toString()
        if (countStr.isEmpty()) countStr = "0"
        if (TextUtils.isDigitsOnly(countStr)) {
            val orderInfo = binding.orderInfo
            // The cap comes from the bound order info. Before it loads the cap is 0, so plus does
            // nothing.
            val maxCount = orderInfo?.points?.toLong() ?: 0L
            val count = countStr.toLong()
            if (count < maxCount) {
                val newVale = count + 1L
                viewModel.orderReq.pointsDeduct = newVale
                setPoints(newVale)
            }
        }
    }

    // When the soft keyboard is hidden, restore defaults for inputs left empty
    private val keyboardVisibilityListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        if (height == 0 && _binding != null) {
            // Acts only when the keyboard height drops to 0 and the view still exists. An empty
            // quantity falls back to 1 and empty points to 0, and each is pushed through its usual
            // sync path.
            if (binding.noteEdit.text.isNullOrEmpty()) {
                binding.noteEdit.setText("1")
                viewModel.orderReq.quantity = 1
                syncOrderInfo()
            }
            if (binding.plainEdit.text.isNullOrEmpty()) {
                binding.plainEdit.setText("0")
                viewModel.orderReq.pointsDeduct = 0
                setPoints(0)
            }
        }
    }
}
