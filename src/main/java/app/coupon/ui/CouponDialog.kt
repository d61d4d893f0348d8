/*
 * Bottom dialog that lists coupons for one box id, lets the user check at most one, and writes the
 * choice into the activity-scoped OpenBoxViewModel when OK is pressed. Pages arrive as LiveData
 * from getBoxCouponList, keyed by the shared, mutable couponReq. Pull-to-refresh resets the page
 * and replaces the list, while load-more advances the page and appends. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package app.coupon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.OpenBoxViewModel
import app.coupon.CouponDiffCallback
import app.coupon.applyPageResultSmartRefresh
import app.coupon.replacePageResultSmartRefresh
import app.databinding.DialogBoxCouponBinding
import decoration.LinearSpacingDecoration
import app.dialog2.BottomDialogFragment
import app.section.BaseLabelAdapter
import app.ui.ext.createDataFactoryOf
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxui.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CouponDialog : BottomDialogFragment() {

    companion object {
        const val ARG_BOX_ID = "box_id"

        fun show(fm: FragmentManager, boxId: String?) {
            CouponDialog().also {
                it.arguments = Bundle().apply { putString(ARG_BOX_ID, boxId) }
            }.show(fm, "BoxCouponDialog")
        }
    }

    /**
     * Scoped to the activity, so the coupon and message written here stay readable after the
     * dialog is dismissed.
     */
    private val viewModel by activityViewModels<OpenBoxViewModel> { createDataFactoryOf(this) }

    // 优惠券列表适配器，用于展示和管理优惠券列表
    private val adapter by lazy { CouponAdapter() }

    /**
     * Created lazily after the arguments are set, and changed in place by resetPage and nextPage,
     * so every request shares one paging state.
     */
    private val couponReq by lazy { CouponReq(0, 1, listOf(boxId)) }

    private val boxId by lazy { arguments?.getString(ARG_BOX_ID).orEmpty() }

    private val selectionHelper = CouponDiffCallback()

    // 保存当前选中的优惠券索引
    private var selectedPosition = -1

    private var _binding: DialogBoxCouponBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CouponDialog)
        adapter.setOnItemClickListener(::onItemClick)
        adapter.setDiffCallback(selectionHelper)
        adapter.loadMoreModule.setOnLoadMoreListener(::onRetry)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogBoxCouponBinding.inflate(inflater, container, false)
        binding.refreshLayout.autoRefreshAnimationOnly()
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(LinearSpacingDecoration())
        binding.recyclerView.adapter = adapter
        binding.dismissButton.setOnClickListener(::onCloseClick)
        binding.okButton.setOnClickListener(::onUseClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding getter fails instead of touching a destroyed view; the LiveData
        // observers are tied to viewLifecycleOwner for the same lifetime.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.autoRefreshAnimationOnly()
        loadMoreCoupons()
    }

    /**
     * Keeps single selection. Example: row 3 is checked and row 5 is tapped; row 5 becomes checked
     * through a payload update, row 3 is unchecked with a full rebind, and selectedPosition
     * becomes 5. Tapping row 5 again unchecks it and sets selectedPosition to -1.
     */
    private fun onItemClick(
        itemAdapter: BaseLabelAdapter<*, *>, view: View, position: Int
    ) {
        val coupon = adapter.getItem(position)
        coupon.isChecked = !coupon.isChecked
        adapter.notifyItemChanged(position, coupon.isChecked)

        if (selectedPosition >= 0 && selectedPosition != position) {
            adapter.getItem(selectedPosition).isChecked = false
            adapter.notifyItemChanged(selectedPosition)
        }

        selectedPosition = if (!coupon.isChecked) -1 else position
    }

    /**
     * Load-more listener; despite its name, refreshCoupons advances to the next page and appends.
     */
    private fun onRetry() {
        refreshCoupons()
    }

    /**
     * Pull-to-refresh goes through loadMoreCoupons, which resets to the first page and replaces
     * the list.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadMoreCoupons()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onUseClick(view: View) {
        // Disabled at once so repeated taps before dismissal cannot apply the coupon twice; only
        // the first checked coupon in list order is used, or null when none is checked.
        view.isEnabled = false
        val selected = adapter.data.filter(Coupon::isChecked)
        val firstSelected = if (selected.isNotEmpty()) selected[0] else null
        updateSelectedCoupon(firstSelected)
        dismiss()
    }

    private fun onCouponsLoaded(resp: ApiPageResp<Coupon>) {
        adapter.applyPageResultSmartRefresh(resp, couponReq, binding.refreshLayout)
    }

    private fun onCouponsRefreshed(resp: ApiPageResp<Coupon>) {
        adapter.replacePageResultSmartRefresh(resp, binding.refreshLayout, isRefresh = true)
        // After a full reload, the selected index comes from the view model's couponIndex, not
        // from the new items' isChecked flags.
        selectedPosition = viewModel.couponIndex
    }

    private fun refreshCoupons() {
        couponReq.nextPage()
        viewModel.getBoxCouponList(couponReq).observe(
            viewLifecycleOwner, ::onCouponsLoaded
        )
    }

    private fun loadMoreCoupons() {
        couponReq.resetPage()
        viewModel.getBoxCouponList(couponReq).observe(
            viewLifecycleOwner, ::onCouponsRefreshed
        )
    }

    /**
     * A null coupon or a zero amount clears the coupon ids and the message. Example: a type 1
     * coupon with amount 5.0 sets its id and the message "-5.0元", and any other type shows its
     * displayText.
     */
    private fun updateSelectedCoupon(coupon: Coupon?) {
        val amount = coupon?.amount ?: 0f
        viewModel.selectedCoupon = coupon
        if (amount == 0f) {
            viewModel.updateCouponIds(null)
            viewModel.messageData.setValue(null)
        } else {
            viewModel.updateCouponIds(listOfNotNull(coupon?.id))
            viewModel.messageData.setValue(when (coupon?.type) {
                1 -> "-${amount}元"
                else -> coupon?.displayText
            })
        }
    }
}
