/*
 * Shows a bottom dialog that lists coupons for one product, lets the user check at most one, and
 * writes the result back to the payment flow. Coupons come in pages from the PayViewModel shared
 * across the payment_navigation graph. onCreate reads the product id, which must happen before the
 * lazy request is first built. onViewCreated loads the first page, which replaces the list and
 * seeds selectedPosition. The adapter's load-more listener appends later pages. On confirm,
 * showSelectedCoupon pushes the deduction and a label into the view model before the dialog
 * closes.
 */
package com.melnorel.dxcommon.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import coupon.CouponAdapter
import app.databinding2.CouponDialogBinding
import decoration.LinearSpacingDecoration
import app.dialog2.BottomDialogFragment
import app.ui.ext.createDataFactoryOf
import app.coupon.applyPageResult as appendPageResult
import app.coupon.replacePageResultSimple as applyPageResult
import app.pay.PayViewModel

class CouponDialog : BottomDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so getBinding throws outside that window.
     */
    private var binding: CouponDialogBinding? = null

    private val viewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) {
        createDataFactoryOf()
    }

    private val adapter by lazy { CouponAdapter() }

    private var productId: String? = null

    /**
     * Built on first access, which is loadFirstPage, so it captures the productId read in
     * onCreate. The page fields are changed later by resetPage and nextPage.
     */
    private val request: CouponReq by lazy {
        CouponReq(pageNum = 0, pageSize = 0, productId = listOf(productId))
    }

    /**
     * Adapter index of the single checked coupon, or -1 when none is checked.
     */
    private var selectedPosition = -1
    /**
     * The total from the first page, shown in the label when no coupon is used.
     */
    private var couponCount = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString(productIdKey)
        adapter.loadMoreModule.setOnLoadMoreListener { onRetryLoadMore() }
        adapter.addChildClickViewIds(R.id.check_box)
        adapter.setOnItemChildClickListener { a, v, p -> onCouponChecked(a, v, p) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CouponDialogBinding.inflate(inflater, container, false)
        getBinding().couponList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpacingDecoration())
            adapter = this@CouponDialog.adapter
        }
        getBinding().buttonDismiss.setOnClickListener { onBackClicked(it) }
        getBinding().buttonOk.setOnClickListener { onConfirmClick(it) }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadFirstPage()
    }

    fun getBinding() = binding!!

    fun onBackClicked(v: View) {
        dismiss()
    }

    fun onRetryLoadMore() {
        loadNextPage()
    }

    /**
     * With selectedPosition 2, tapping row 5 checks 5, unchecks 2 and stores 5. Tapping 5 again
     * unchecks it, skips the clearing step because the positions match, and stores -1.
     */
    fun onCouponChecked(m: BaseQuickAdapter<*, *>, v: View, p: Int) {
        val coupon = adapter.getItem(p)
        coupon.isChecked = !coupon.isChecked
        adapter.notifyItemChanged(p, coupon.isChecked)
        // Only one coupon can be checked at a time
        if (selectedPosition >= 0 && selectedPosition != p) {
            adapter.getItem(selectedPosition).isChecked = false
            adapter.notifyItemChanged(selectedPosition)
        }
        selectedPosition = if (coupon.isChecked) p else -1
    }

    fun onConfirmClick(v: View) {
        // Disabled before dismiss, so a second tap cannot apply the selection twice.
        v.isEnabled = false
        val selectedList = adapter.data.filter { it.isChecked }
        // Passes the first checked coupon, or null if none is checked.
        showSelectedCoupon(selectedList.getOrNull(0))
        dismiss()
    }

    private fun loadNextPage() {
        request.nextPage()
        viewModel.getCouponList(request).observe(viewLifecycleOwner) { onCouponsLoaded(it) }
    }

    /**
     * Adds the page to the adapter's existing items, using the request for paging state.
     */
    private fun onCouponsLoaded(resp: ApiPageResp<Coupon>) = adapter.appendPageResult(resp, request)

    private fun loadFirstPage() {
        request.resetPage()
        viewModel.getCouponList(request).observe(viewLifecycleOwner) { onFirstPageLoaded(it) }
    }

    /**
     * Replaces any earlier items. The stored index is taken as the checked row without checking
     * its bounds against the new list.
     */
    private fun onFirstPageLoaded(resp: ApiPageResp<Coupon>) {
        adapter.applyPageResult(resp)
        couponCount = resp.data?.total ?: 0L
        selectedPosition = viewModel.selectedCouponIndex
    }

    private fun showSelectedCoupon(coupon: Coupon?) {
        // A missing coupon and a zero amount both take the clearing branch.
        val c = coupon?.amount ?: 0f
        if (c == 0f) {
            viewModel.updateDeduction(deductionCoupon = null, isUseBalance = false, deductionAmount = 0f)
            viewModel.setCouponCode(getString(R.string.pay_coupon_quantity, couponCount))
        } else {
            // The coupon's code goes in as a one-item list, and its isUsable flag goes in as the
            // balance flag.
            viewModel.updateDeduction(
                deductionCoupon = listOfNotNull(coupon?.code),
                isUseBalance = coupon?.isUsable ?: false,
                deductionAmount = coupon?.amount ?: 0f
            )
            viewModel.setCouponCode("已选择1张")
        }
    }

    companion object {

        /**
         * Bundle key that show writes and onCreate reads.
         */
        const val productIdKey = "productId"

        fun show(fm: FragmentManager, productId: String?) {
            CouponDialog().apply {
                arguments = Bundle().apply { putString(productIdKey, productId) }
            }.show(fm, "CouponDialog")
        }
    }
}
