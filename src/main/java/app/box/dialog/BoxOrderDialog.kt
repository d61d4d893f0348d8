/*
 * Runs the box purchase flow. It shows the current box and its continuous-open rules in a
 * two-column grid. Picking a rule while checkBox is ticked stores the price in the activity-scoped
 * OpenBoxViewModel and opens BoxPayDialog. Confirming there sends a result back, and the listener
 * registered in onStart calls onPayCompleted. That path creates a pay order, runs Alipay's PayTask
 * on a worker thread, then checks the pay result and navigates to the open-box screen on success.
 * Loading and error dialogs are shown in childFragmentManager at each step.
 */
package app.box.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.OpenBoxViewModel
import app.coupon.ui.CouponDialog
import app.databinding.OrderDialogBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.ErrorDialogFragment
import app.dialog2.LoadingDialogFragment
import app.result.FragmentResultSender
import navhost.NavigationHelper
import app.nav2.NavigationDirections
import pay.PayResult
import app.section.BaseLabelAdapter
import app.ui.ext.createDataFactoryOf
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.BoxContinuousRule
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch

class BoxOrderDialog : BaseDialogFragment() {

    private var binding: OrderDialogBinding? = null

    /**
     * Activity scope makes this the same instance BoxPayDialog reads finalPrice from.
     */
    private val viewModel by activityViewModels<OpenBoxViewModel>(factoryProducer = { createDataFactoryOf(this) })
    /**
     * createOrder and checkPayResult each overwrite this, so dismiss only reaches the most recent
     * loading dialog.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    private val adapter by lazy {
        ContinuousRuleAdapter()
    }

    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), 2)
    }

    /**
     * Ticking the box hides statusImage and unticking shows it again. binding is read when the
     * callback fires, not when the listener is built.
     */
    private val statusChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        binding!!.statusImage.visibility = if (isChecked) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
        // Set once here because the lazy adapter outlives each view, unlike binding.
        adapter.setOnItemClickListener(this::onRuleItemClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel.resetBoxState()
        binding = OrderDialogBinding.inflate(inflater, container, false).also {
            it.productList.layoutManager = layoutManager
            it.productList.isNestedScrollingEnabled = false
            it.productList.adapter = adapter
            it.checkBox.setOnCheckedChangeListener(statusChangedListener)
            //展示优惠券界面
            it.actionText.setOnClickListener(this::onHelpClicked)
            //公告
            it.titleText.setOnClickListener(this::onNoticeClicked)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Removes the pay-result listener while stopped. onStart registers it again.
        FragmentResultSender.clear(this, BoxPayDialog.REQUEST_KEY)
    }

    override fun onStart() {
        super.onStart()
        // Only a result whose REQUEST_KEY flag is true starts order creation. Cancelling the pay
        // dialog sends nothing.
        FragmentResultSender.setResultListener(
            this, BoxPayDialog.REQUEST_KEY
        ) { key, result ->
            if (key == BoxPayDialog.REQUEST_KEY &&
                result.getBoolean(BoxPayDialog.REQUEST_KEY)
            ) {
                onPayCompleted()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun onNoticeClicked(v: View) {
        BoxNoticeDialog.show(childFragmentManager)
    }

    private fun onHelpClicked(v: View) {
        CouponDialog.show(childFragmentManager, viewModel.currentBoxId)
    }

    private fun observeData() {
        // The box and ratio are read once per view creation; later box changes do not reach this
        // binding or adapter.
        binding!!.box = viewModel.requireCurrentBox()
        adapter.ratio = viewModel.requireCurrentBox().ratio
        viewModel.openRulesLiveData.observe(viewLifecycleOwner, this::onRulesLoaded)
        viewModel.messageData.observe(viewLifecycleOwner, this::onTotalChanged)
    }

    /**
     * Worked layouts: 4 rules give rows [0], [1,2], [3]; 3 rules give [0], [1,2]; 5 rules give
     * [0], [1,2], [3,4].
     */
    private fun gridSpanSizeLookup(
        rules: List<BoxContinuousRule>,
        manager: GridLayoutManager,
        position: Int,
        index: Int
    ): Int {
        //首项，以及共四项时的末项，占满一行
        return if (index == 0 || (rules.size == 4 && index == rules.size - 1))
            2
        else
            1
    }

    private fun onRulesLoaded(rules: List<BoxContinuousRule>) {
        // The lookup captures this rules list, so it is replaced before each setList to keep the
        // span indices matching the data.
        adapter.setGridSpanSizeLookup { manager, position, index ->
            gridSpanSizeLookup(rules, manager, position, index)
        }
        adapter.setList(rules)
    }

    private fun onRuleItemClicked(label: BaseLabelAdapter<*, *>, view: View, position: Int) {
        val rule = adapter.getItem(position)
        if (binding!!.checkBox.isChecked) {
            val ratio = adapter.ratio
            // For example, ratio 10, times 5 and discount 3 give a price of 47.
            val price = ratio * rule.times - rule.discount
            viewModel.updateOrderPrice(rule.times, price)
            BoxPayDialog.show(childFragmentManager)
        } else {
            // With the box unticked, the click only reveals statusImage; no price is stored and no
            // pay dialog opens.
            binding!!.statusImage.visibility = View.VISIBLE
        }
    }

    private fun createOrder() {
        loadingDialog = LoadingDialogFragment.show(childFragmentManager)
        //发起一次请求，生成支付订单
        viewModel.cratePayOrder(1).observe(viewLifecycleOwner, this::handleCreateOrder)
    }

    /**
     * Dismisses the loading dialog first. Navigation needs both isSuccess and data == true; every
     * other case shows resp.message, or the fallback string when it is null.
     */
    private fun handleOrderResult(orderId: String, resp: ApiResp<Boolean>) {
        loadingDialog?.dismiss()
        if (resp.isSuccess) {
            if (resp.data == true) {
                //打开订单详情
                NavigationHelper.navController(this).navigate(
                    NavigationDirections.factory.openBoxAction(orderId)
                )
                // Closes this order dialog after navigating, so it does not remain over the opened
                // box.
                dismiss()
            } else {
                //没有开，提示错误信息
                val msg = resp.message ?: getString(R.string.prompt_box_pay_failure)
                ErrorDialogFragment.show(childFragmentManager, msg)
            }
        } else {
            val msg = resp.message ?: getString(R.string.prompt_box_pay_failure)
            ErrorDialogFragment.show(childFragmentManager, msg)
        }
    }

    /**
     * Three outcomes: success with an order goes to startPayment; success with null data only
     * dismisses the loading dialog; failure shows a toast with the message and dismisses it.
     */
    private fun handleCreateOrder(resp: ApiResp<PayOrder>) {
        //后台创建订单
        if (resp.isSuccess) {
            if (resp.data != null) {
                //发起第三方支付
                startPayment(resp.data!!)
            }
            if (resp.data == null) {
                loadingDialog?.dismiss()
            }
        } else {
            ToastUtils.showShort(resp.message)
            loadingDialog?.dismiss()
        }
    }

    private fun startAliPay(payOrder: PayOrder) {
        val alipay = PayTask(requireActivity())
        // payV2 blocks the calling thread until Alipay returns, which is why startPayment runs
        // this method on a new Thread.
        val payResult = alipay.payV2(payOrder.orderInfo, true)
        PayResult(payResult)
        // lifecycleScope runs on the main dispatcher, so the dialogs and the LiveData assignment
        // below run on the UI thread even though this method runs on a worker thread.
        lifecycleScope.launch {
            // intent holds the order number, not an Intent.
            val intent = payOrder.orderNo
            if (intent.isNullOrEmpty()) {
                ErrorDialogFragment.show(childFragmentManager, getString(R.string.prompt_box_check_pay_id_empty))
            }
            // A null or empty pay id skips the result check.
            if (!intent.isNullOrEmpty()) {
                runCheckPayResult(intent)
            }
            // Runs whether or not the check started; onTotalChanged then receives null and clears
            // actionText.
            viewModel.messageData.value = null
        }
    }

    private fun startPayment(payOrder: PayOrder) {
        // The loading dialog is dismissed as soon as the thread starts, not when payment ends;
        // checkPayResult shows a fresh one later.
        Thread { startAliPay(payOrder) }.start()
        loadingDialog?.dismiss()

    }

    private fun runCheckPayResult(orderId: String) {
        checkPayResult(orderId)
    }

    private fun checkPayResult(orderId: String) {
        loadingDialog = LoadingDialogFragment.show(
            childFragmentManager,
            getString(R.string.prompt_box_pay_check_result)
        )
        // orderId is captured so handleOrderResult can pass it to openBoxAction on success.
        viewModel.checkPayResult(orderId).observe(viewLifecycleOwner) { resp ->
            handleOrderResult(orderId, resp)
        }
    }

    private fun onPayCompleted() {
        createOrder()
    }

    private fun onTotalChanged(s: String?) {
        binding!!.actionText.text = s
        // Passing selectedCoupon as the payload lets the adapter rebind each row with the current
        // coupon through a partial update.
        adapter.notifyItemRangeChanged(0, adapter.itemCount, viewModel.selectedCoupon)
    }

    companion object {
        fun show(fm: FragmentManager) {
            BoxOrderDialog().show(fm, "BoxOrderDialog")
        }
    }
}
