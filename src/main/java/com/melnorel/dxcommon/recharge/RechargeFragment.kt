/*
 * Lets the user pick a recharge amount, accept an agreement and pay through the Alipay SDK, then
 * checks the payment with the server. Loading fills the balance, the amount labels and, in
 * open-box mode, a highlighted statement. A click checks the agreement box and creates either a
 * wallet order through OrderViewModel or a recharge order through RechargeViewModel. Either order
 * goes to aliPay, which runs the blocking SDK call on a worker thread and hands the result back to
 * the lifecycle scope. A success status leads to a server check that either navigates to a
 * returned URL (open-box mode) or posts a fragment result and pops back.
 */
package com.melnorel.dxcommon.recharge

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import api.URLS
import app.box.dialog.BoxNoticeDialog
import app.ui.base.ActivityFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.RechargeInfo
import com.melnorel.dxrepository.data.network.request.RechargeReq
import com.melnorel.dxui.label.LabelView
import app.databinding2.RechargeBinding
import app.ui.ext.createDataFactory
import app.dialog2.ErrorDialogFragment
import app.dialog2.LoadingDialogFragment
import format.PriceFormatter
import kotlinx.coroutines.launch
import order.OrderViewModel
import pay.PayResult
import app.recharge.RechargeFragmentArgs
import app.recharge.RechargeViewModel
import common.OrderRouter

class RechargeFragment : ActivityFragment() {


    private val args by navArgs<RechargeFragmentArgs>()

    /**
     * Scoped to the recharge_navigation graph, so all destinations inside that graph share one
     * instance; orderViewModel below is shared with the whole activity instead.
     */
    private val rechargeViewModel by navGraphViewModels<RechargeViewModel>(R.id.recharge_navigation) {
        createDataFactory(this)
    }

    private val orderViewModel by activityViewModels<OrderViewModel> {
        createDataFactory(this)
    }

    private var _binding: RechargeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: RechargeBinding get() = _binding!!

    private var progressDialog: LoadingDialogFragment? = null

    /**
     * Remembered default selection: loadRechargeInfo fills it only while it is null, so later
     * reloads keep passing the same amount as the preselected label.
     */
    private var selectedAmount: RechargeInfo.Amount? = null

    /**
     * Each time the label view's selection changes, shows the formatted amount of the first
     * selected label.
     */
    private val labelChangedListener = object : LabelView.OnLabelChangedListener<RechargeInfo.Amount> {
        override fun onSelectionChanged(labels: List<RechargeInfo.Amount>) {
            val amount = labels[0]
            binding.txtRechargeAmount.text = PriceFormatter.format(amount.amount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = RechargeBinding.inflate(inflater, container, false)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)
        // The statement text is shown only when the screen was opened in open-box mode.
        binding.txtStatement.isVisible = args.isOpenBox
        binding.labelAmount.setLabelChangedListener(labelChangedListener)
        binding.buttonRecharge.setOnClickListener(this::onRechargeClick)
        binding.toolBar.setNavigationOnClickListener(this::onBackClick)
        setupAgreementText()
        return binding.root
    }

    /**
     * 启动支付宝付款界面
     */
    private fun aliPay(payOrder: PayOrder) {
        // payV2 blocks until the Alipay screen returns, so it runs on a plain thread rather than
        // the main thread.
        Thread { runAliPay(payOrder) }.start()
    }

    /**
     * 在后台线程调用支付宝SDK
     */
    private fun runAliPay(payOrder: PayOrder) {
        val task = PayTask(requireActivity())
        val result = task.payV2(payOrder.orderInfo, true)
        val payResult = PayResult(result)
        // lifecycleScope dispatches on the main thread, so the toast and the dialogs from
        // pollPayCheck run on the UI thread.
        lifecycleScope.launch {
            // Only status "9000" goes on to the server check, and an order without an orderNo
            // stops there silently; any other status just shows the SDK memo.
            if (payResult.resultStatus == "9000") {
                // 支付成功, 检查支付结果
                payOrder.orderNo?.let(this@RechargeFragment::pollPayCheck)
            } else {
                // 支付失败
                ToastUtils.showShort(payResult.memo)
            }
        }
    }


    /**
     * 检查支付结果
     */
    private fun pollPayCheck(orderId: String) {
        val payProgressDialog = LoadingDialogFragment.show(
            childFragmentManager,
            getString(R.string.prompt_box_pay_check_result)
        )
        // Each emission first dismisses the waiting dialog. A success with data true treats the
        // message as a URL to navigate to in open-box mode (nothing happens if it is null);
        // otherwise it returns true and the order id. A false result and a failed query both show
        // the message, or the default failure text.
        rechargeViewModel.checkPayResult(orderId).observe(viewLifecycleOwner) {
            payProgressDialog.dismiss()
            if (it.isSuccess) {
                if (it.data == true) {
                    if (args.isOpenBox) {
                        it.message?.let(this::navigateToUrl)
                    } else {
                        // 返回支付成功
                        setResultAndPop(true, orderId)
                    }
                } else {
                    // 支付未成功
                    ErrorDialogFragment.show(
                        childFragmentManager,
                        it.message ?: getString(R.string.prompt_box_pay_failure)
                    )
                }
            } else {
                // 查询失败
                ErrorDialogFragment.show(
                    childFragmentManager,
                    it.message ?: getString(R.string.prompt_box_pay_failure)
                )
            }
        }
    }

    private fun onRechargeClick(view: View) {
        // Orders are created only after the agreement box is checked.
        if (binding.checkboxAgreement.isChecked) {
            if (args.isOpenBox) {
                // 钱包充值
                createWalletOrder(view)
            } else {
                createRechargeOrder(view)
            }
        } else {
            ToastUtils.showShort(R.string.prompt_recharge_unselected_agreement)
        }
    }

    /**
     * 创建钱包充值订单
     */
    private fun createWalletOrder(view: View) {
        val selectedLabel = binding.labelAmount.selectedLabel as RechargeInfo.Amount
        // The button stays disabled until the order response arrives, which blocks double
        // submission; it is enabled again whether or not an order came back.
        view.isEnabled = false
        orderViewModel.createPayOrder(1, selectedLabel.amount).observe(viewLifecycleOwner) { it ->
            (it.data as PayOrder?)?.let { aliPay(it) }
            // A null order shows the message as a toast instead of starting payment.
            if (it.data == null)
                ToastUtils.showShort(it.message)
            view.isEnabled = true
        }
    }

    /**
     * 创建充值订单
     */
    private fun createRechargeOrder(view: View) {
        val selectedLabel = binding.labelAmount.selectedLabel as RechargeInfo.Amount
        // 防止重复提交
        view.isEnabled = false
        // Only a success that carries an order starts payment; anything else shows an error dialog
        // with the message.
        rechargeViewModel.recharge(RechargeReq(selectedLabel.amount)).observe(viewLifecycleOwner) {
            if (it.isSuccess && it.data != null)
                aliPay(it.data!!)
            else
                ErrorDialogFragment.show(childFragmentManager, it.message, true)
            view.isEnabled = true
        }
    }

    /**
     * 设置充值协议
     */
    private fun setupAgreementText() {
        val text = getString(R.string.title_recharge_agreement)
        val ssb = SpannableString(text)
        // The span ends use fixed lengths: 《购买协议须知》 is 8 characters, so if it starts at index 5
        // the span covers 5 to 13; 《隐私条款》 is 6 characters in the same way.
        val i1 = text.indexOf("《购买协议须知》")
        val i2 = text.indexOf("《隐私条款》")
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BoxNoticeDialog.show(childFragmentManager)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline while keeping the link color.
                ds.isUnderlineText = false
            }
        }, i1, i1 + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RechargeFragment.openPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, i2, i2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtAgreement.text = ssb
        // LinkMovementMethod makes the ClickableSpans respond to taps.
        binding.txtAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 打开隐私协议
     */
    private fun openPrivacyPolicy() {
        findNavController().navigate(
            OrderRouter.helpDetails(
                getString(R.string.title_setting_privacy_policy),
                URLS.privacyPolicy()
            )
        )
    }

    /**
     * 高亮显示特殊说明内容
     */
    private fun setColorClickSpan(text: String, highlightTexts: List<String>?) {
        val ssb = SpannableString(text)
        val color = ResourcesCompat.getColor(
            resources,
            R.color.color_recharge_statement_highlight,
            null
        )
        // Only the first occurrence of each keyword is colored. For the text "满100送10" and the
        // keyword "100", indexOf gives 1, so the span covers 1 to 4. Keywords that are not found
        // are skipped, and a null list leaves the text uncolored.
        highlightTexts?.forEach { keyword ->
            val index = text.indexOf(keyword)
            if (index >= 0) {
                ssb.setSpan(
                    object : ForegroundColorSpan(color) {},
                    index,
                    index + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.txtStatement.text = ssb
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    /**
     * 回传充值结果到上一界面
     */
    private fun setResultAndPop(result: Boolean, orderId: String) {
        val data = Bundle().apply {
            // The boolean is stored under the same string as the request key, so a listener
            // registered for that key reads the payment result under it and the order id under the
            // second key.
            putBoolean("com.melnorel.dxcommon.recharge.RechargeKey_request_key", result)
            putString("com.melnorel.dxcommon.recharge.RechargeKey_order_id_key", orderId)
        }
        // The result is set before popping, so it is already waiting when the previous screen's
        // listener is active again.
        setFragmentResult("com.melnorel.dxcommon.recharge.RechargeKey_request_key", data)
        findNavController().popBackStack()
    }


    /**
     * 使用Url跳转
     */
    private fun navigateToUrl(url: String) {
        // popUpTo with inclusive true removes this recharge screen from the back stack, so going
        // back from the URL's destination skips it.
        findNavController().navigate(
            OrderRouter.fromUrl(url),
            NavOptions.Builder().setPopUpTo(R.id.rechargeFragment, true).build()
        )
    }

    /**
     * 加载充值额度和说明内容信息
     */
    private fun loadRechargeInfo() {
        // args.unboxingAmount is passed to the request unchanged.
        rechargeViewModel.getRechargeInfo(args.unboxingAmount).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                with(binding) {
                    // A missing data object shows a balance of 0.
                    txtBalance.text = PriceFormatter.format(it.data?.balance ?: 0f)
                    // 默认选中第一个额度
                    if (selectedAmount == null && !it.data?.amounts.isNullOrEmpty()) {
                        selectedAmount = it.data?.amounts?.get(0)
                    }
                    labelAmount.setData(
                        it.data?.amounts,
                        selectedAmount?.let { amount -> listOf(amount) }
                    ) { label: RechargeInfo.Amount, holder: BaseViewHolder ->
                        holder.setText(R.id.txt_amount, label.amount)
                        // In open-box mode only the first row shows prompt_least. Rows are reused,
                        // so the other rows must be set to GONE explicitly.
                        if (args.isOpenBox) {
                            holder.getView<View>(R.id.prompt_least).visibility =
                                if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
                        }

                    }
                    val statementText = it.data?.statementText

                    // The statement is filled only in open-box mode, and only when the server
                    // returns text.
                    if (args.isOpenBox && statementText != null) {
                        setColorClickSpan(statementText, it.data?.statementKeywords)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded here because observing uses viewLifecycleOwner, which exists only once
        // onCreateView has returned the view.
        loadRechargeInfo()
    }
}
