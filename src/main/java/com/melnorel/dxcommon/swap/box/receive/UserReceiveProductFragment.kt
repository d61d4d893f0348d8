/*
 * Shows a preview of the products a user is about to receive, lets them pick a delivery address,
 * and submits the claim. Any address change writes into the shared request held by the navigation
 * arguments, then reloads the preview. Submitting uses that same request: a response with no
 * payment order finishes at once. A payment order goes to Alipay first, then a follow-up call with
 * its order number.
 */
package com.melnorel.dxcommon.swap.box.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Address
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.model.ReceiveProductOrder
import common.OrderRouter
import emptyview.showResponse
import app.result.setResultListener
import config.BaseUrlConfig
import app.databinding2.FragmentUserReceiveProductBinding
import decoration.LinearSpacingDecoration
import app.ui.dialog.UserDialogs
import app.ui.ext.createDataFactory
import kotlinx.coroutines.launch
import pay.PayResult
import product.ReceiveProductAdapter
import product.ReceiveProductArgs
import format.PriceFormatter
import app.swap.SwapViewModel

class UserReceiveProductFragment : ColorFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every `binding!!` below relies on the view
     * still existing.
     */
    private var binding: FragmentUserReceiveProductBinding? = null
    /**
     * Its `req` is changed in place by the address picker and by loadOrder, and is sent again on
     * every load and submit.
     */
    private val requestViewModel: ReceiveProductArgs by navArgs()
    /**
     * Scoped to the swap_navigation graph, so other destinations in that graph share this
     * instance.
     */
    private val receiveViewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactory(this)
    }
    private val productAdapter by lazy { ReceiveProductAdapter() }
    /**
     * The full list from the last load, kept so toggleFold can switch between two items and all of
     * them.
     */
    private var receiveOrders: List<ReceiveProductOrder.Order>? = null
    private var orderNo: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has attached the adapter, so the first load has a list to fill.
        loadOrder()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserReceiveProductBinding.inflate(inflater, container, false)

        binding!!.listView.layoutManager = LinearLayoutManager(binding!!.listView.context)
        binding!!.listView.addItemDecoration(LinearSpacingDecoration())
        binding!!.listView.adapter = productAdapter
        binding!!.mainLayout.setOnClickListener {
            openAddressPicker()
        }
        binding!!.selectAllCheck.setOnCheckedChangeListener { _, isChecked ->
            toggleFold(isChecked)
        }
        binding!!.submitButton.setOnClickListener {
            submitReceive()
        }
        binding!!.headerText.setOnClickListener {
            orderNo?.let { UserDialogs.show(it) }
        }
        updateShipFeeVisibility()
        return binding!!.root
    }

    private fun updateShipFeeVisibility() {
        // These three views follow the same ship-fare flag, while footerRow is hidden in both
        // cases.
        binding!!.footerLayout.visibility = if (BaseUrlConfig.isShipFareEnabled()) View.VISIBLE else View.GONE
        binding!!.statusText.visibility = if (BaseUrlConfig.isShipFareEnabled()) View.VISIBLE else View.GONE
        binding!!.payText.visibility = if (BaseUrlConfig.isShipFareEnabled()) View.VISIBLE else View.GONE
        binding!!.footerRow.visibility = View.GONE
    }

    /**
     * Only lists longer than two can fold. For example, with 5 orders, checking shows all 5 and
     * unchecking shows the first 2. With 2 or fewer, nothing changes.
     */
    private fun toggleFold(folded: Boolean) {
        receiveOrders?.let {
            if (it.size > 2) {
                if (folded) {
                    productAdapter.setItems(it)
                    binding!!.selectAllCheck.setText(getString(R.string.action_user_receive_product_fold))
                } else {
                    productAdapter.setItems(it.subList(0, 2))
                    binding!!.selectAllCheck.setText(getString(R.string.action_user_receive_product_unfold))
                }
            }
        }
    }

    private fun openAddressPicker() {
        // The listener and the picker route use the class name as the request key. A result only
        // counts when its key matches and it holds an Address under that key.
        setResultListener(javaClass.name) { requestKey, bundle ->
            if (requestKey == javaClass.name) {
                bundle.getParcelable<Address>(requestKey)?.let {
                    // Stores the picked id in the shared request, so the reload below and a later
                    // submit both use it.
                    requestViewModel.req.addressId = it.id
                    binding!!.phoneText.text = it.number
                    binding!!.remarkText.text = it.trueName
                    binding!!.amountText.text = it.detail
                    // Reloads because the preview, such as the ship fare, is fetched for the
                    // current address.
                    loadOrder()
                }
            }
        }
        findNavController()
            .navigate(OrderRouter.toAddressPicker(requestViewModel.req.addressId, javaClass.name))
    }

    private fun loadOrder() {
        // Each call adds a new observer on viewLifecycleOwner, so observers stop when the view is
        // destroyed.
        binding!!.emptyState.showLoading()
        receiveViewModel
            .getReceiveProductOrders(requestViewModel.req)
            .observe(viewLifecycleOwner) { resp ->
                binding!!.emptyState.showResponse(resp)
                if (resp.isSuccess) {
                    binding!!.noteText.text = resp.data?.totalCount?.toString()
                    binding!!.payText.text = resp.data?.shipFare
                    binding!!.totalText.text = resp.data?.totalAmount
                    binding!!.headerText.text = resp.data?.displayNo
                    binding!!.taxText.text = getString(R.string.user_receive_product_quantity, resp.data?.orders?.size ?: 0)
                    binding!!.shippingText.text = PriceFormatter.format(resp.data?.previewDiscount)
                    // A null discount counts as "0". For example, "12.50" parses to 12.5 and shows
                    // both discount views, while null hides them. A non-numeric string makes
                    // toFloat throw.
                    val hasFreight = ((resp.data?.previewDiscount ?: "0").toFloat() > 0f)
                    binding!!.dateText.visibility = if (hasFreight) View.VISIBLE else View.GONE
                    binding!!.shippingText.visibility = if (hasFreight) View.VISIBLE else View.GONE
                    binding!!.discountText.text = PriceFormatter.format(resp.data?.actualAmount)
                    orderNo = resp.data?.orderNo
                    receiveOrders = resp.data?.orders
                    receiveOrders?.let {
                        binding!!.selectAllCheck.visibility = if (it.size > 2) View.VISIBLE else View.GONE
                        // The check resets to unchecked on every load, which matches the two-item
                        // list set next.
                        binding!!.selectAllCheck.isChecked = false
                        productAdapter.setItems(if (it.size > 2) it.subList(0, 2) else it)
                    }

                    val addressId = resp.data?.addressId
                    // The server's address fills the address views. It only becomes the request's
                    // address when none is set, so a picked address is not overwritten.
                    if (!addressId.isNullOrEmpty()) {
                        if (requestViewModel.req.addressId.isNullOrEmpty()) {
                            requestViewModel.req.addressId = resp.data?.addressId
                        }
                        binding!!.remarkText.text = resp.data?.addressName
                        binding!!.phoneText.text = resp.data?.addressPhone
                        binding!!.amountText.text = resp.data?.addressDetail
                        binding!!.countText.visibility = View.GONE
                    }
                }
            }
    }

    private fun submitReceive() {
        // Submitting needs an address, either picked or filled in from a load.
        if (requestViewModel.req.addressId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        }

        receiveViewModel
            .payReceiveProduct(requestViewModel.req)
            .observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    // A successful response with no payment order means nothing needs paying, so
                    // the claim is finished here.
                    if (resp.data == null) {
                        ToastUtils.showShort("领取成功")
                        findNavController().popBackStack()
                    } else {
                        startAlipay(resp.data!!)
                    }
                } else {
                    ToastUtils.showShort(resp.message)
                }
            }
    }

    private fun startAlipay(order: PayOrder) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread. The result is then
        // handled in lifecycleScope, which runs on the main thread.
        Thread {
            val activity = requireActivity()
            val aliPayTask = PayTask(activity)

            val result = aliPayTask.payV2(order.orderInfo, true)
            val aliResult = PayResult(result)
            lifecycleScope.launch {
                when (aliResult.resultStatus) {
                    // 支付成功
                    "9000" -> order.orderNo?.let { requestReceive(it) }
                    else -> ToastUtils.showShort(aliResult.memo)
                }
            }
        }.start()
    }

    /**
     * Sends the paid order number through cancelSwapOrder. The screen only closes when the
     * response data is exactly true.
     */
    private fun requestReceive(orderNo: String) {
        receiveViewModel
            .cancelSwapOrder(orderNo)
            .observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    if (resp.data == true) {
                        ToastUtils.showShort("领取成功")
                        findNavController().popBackStack()
                    }
                } else {
                    ToastUtils.showShort(resp.message)
                }
            }
    }
}
