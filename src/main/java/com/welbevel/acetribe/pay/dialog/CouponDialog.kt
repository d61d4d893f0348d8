/*
 * Shows a bottom dialog that lists coupons for one product and lets the user mark at most one,
 * then writes that choice and a hint text into the PayViewModel shared across the
 * payment_navigation graph. show passes the product id through the arguments, and onCreate reads
 * it back before the lazy request first uses it. Once the view exists the first page is loaded,
 * and a callback registered on the adapter in onCreate fetches later pages with the same request
 * object. Item taps keep selectedPosition on the single marked row, and the confirm button hands
 * the first marked coupon to updateSelection.
 */
package com.welbevel.acetribe.pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.CouponDialogBinding
import com.welbevel.acetribe.pay.PayViewModel
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponReq
import decoration.LinearSpacingDecoration as ItemSpacing
import app.dialog2.BottomDialogFragment as BaseDialog
import app.ui.ext.createDataFactoryOf as getViewModelFactory
import paging.datas
import paging.setPageData

/**
 * 使用优惠券
 */
class CouponDialog : BaseDialog() {

    companion object {
        private const val PRODUCT_ID_KEY = "productId"

        fun show(fm: FragmentManager, productId: String?) {
            val dialog = CouponDialog()
            val bundle = Bundle().apply {
                putString(PRODUCT_ID_KEY, productId)
            }
            dialog.arguments = bundle
            dialog.b3(fm, "CouponDialog")
        }
    }

    private var _binding: CouponDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the payment navigation graph, so the coupon choice set here is seen by the other
     * screens in that graph.
     */
    private val payViewModel: PayViewModel by navGraphViewModels(R.id.payment_navigation) { getViewModelFactory() }

    private val couponAdapter by lazy { CouponAdapter() }

    /**
     * Lazy, so productId is captured on first use; it must first be touched after onCreate has
     * read the argument, or the list would hold null.
     */
    private val couponRequest by lazy { CouponReq(0, 0, listOf(productId)) }
    private var productId: String? = null

    /**
     * Adapter index of the one marked coupon, or -1 when none is marked.
     */
    private var selectedPosition = -1

    /**
     * 总优惠券数量
     */
    private var totalCount: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString(PRODUCT_ID_KEY)

        couponAdapter.h0().a {
            refreshCoupons()
        }

        couponAdapter.x1(::onItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CouponDialogBinding.inflate(inflater, container, false)
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(ItemSpacing())
            recyclerView.adapter = couponAdapter
            closeButton.setOnClickListener(::onConfirmClick)
            confirmButton.setOnClickListener(::confirmSelection)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMoreCoupons()
    }

    /**
     * 请求下一页优惠券
     */
    private fun refreshCoupons() {
        // nextPage mutates the shared request, so each call asks for the page after the last one
        // requested.
        payViewModel.getCoupons(couponRequest.apply { nextPage() }).observe(viewLifecycleOwner) {
            couponAdapter.datas(it, couponRequest)
        }
    }

    /**
     * 点击item
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val coupon = couponAdapter.e0(position)
        // Tapping a row toggles it, so a second tap on a marked coupon clears it.
        coupon.isSelected = !coupon.isSelected

        couponAdapter.notifyItemChanged(position, coupon.isSelected)
        // 取消上个选中
        if (selectedPosition >= 0 && selectedPosition != position) {
            couponAdapter.e0(selectedPosition).isSelected = false
            couponAdapter.notifyItemChanged(selectedPosition)
        }
        selectedPosition = if (coupon.isSelected) position else -1
    }

    /**
     * 关闭弹窗
     */
    private fun onConfirmClick(view: View) {
        K2()
    }

    /**
     * 从第一页加载优惠券
     */
    private fun loadMoreCoupons() {
        // resetPage sets the shared request back to the first page, so paging done through
        // refreshCoupons starts over.
        payViewModel.getCoupons(couponRequest.apply { resetPage() }).observe(viewLifecycleOwner) {
            couponAdapter.setPageData(it)

            totalCount = it.data?.total ?: 0L

            // Reads the index back from the view model so the single-selection tracking matches
            // the coupon chosen earlier.
            selectedPosition = payViewModel.selectedCouponIndex() // 更新选中的优惠券
        }
    }

    /**
     * 选中优惠券
     */
    private fun confirmSelection(view: View) {
        // Disabled at once so repeated taps cannot apply the selection twice.
        view.isEnabled = false
        val selectedCoupons = couponAdapter.M().filter { it.isSelected }
        // Only the first marked coupon is used; with none marked, null is passed and the coupon is
        // cleared.
        updateSelection(if (selectedCoupons.isNotEmpty()) selectedCoupons[0] else null)
        K2()
    }

    /**
     * 更新优惠券选中状态
     */
    private fun updateSelection(selectedCoupon: Coupon?) {
        val amount = selectedCoupon?.amount ?: 0f
        // A missing coupon and a coupon whose amount is 0 are both treated as no coupon.
        if (amount == 0f) {
            payViewModel.setCoupon(null, false, 0f)
            // With no coupon the hint falls back to the total count from the last first-page load.
            payViewModel.setCouponHint(getString(R.string.box_detail_coupon_quantity, totalCount))
        } else {
            // A coupon with amount 5f becomes setCoupon(listOf(its id), its isLimited flag, 5f).
            payViewModel.setCoupon(listOf(selectedCoupon?.id), selectedCoupon?.isLimited == true, selectedCoupon?.amount ?: 0f)
            payViewModel.setCouponHint("已选择1张")
        }
    }
}
