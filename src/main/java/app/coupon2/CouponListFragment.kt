/*
 * Shows one category of the user's coupons as a paged list with pull-to-refresh and load-more.
 * Pages come from a CouponViewModel shared through the parent fragment. A refresh publishes the
 * total count to the LiveData for that category. Tapping a coupon either returns to the main
 * screen with a pending path or opens the mall for its product.
 */
package app.coupon2

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.UserCouponReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

import app.base2.AppViewModel

import app.coupon.CouponDiffCallback
import app.coupon.applyPageResultSmartRefresh
import app.coupon.replacePageResultSmartRefresh

import app.databinding2.CouponListBinding

import decoration.LinearSpacingDecoration

import app.nav2.NavigationDirections

import navigation.nav as navigator

import app.ui.base.StatusBarFragment

import app.ui.ext.createDataFactory

class CouponListFragment() :
    StatusBarFragment() {
    /**
     * The category must be set through this constructor. The no-argument form leaves the arguments
     * empty, and category would then throw.
     */
    constructor(category: String) : this() {
        arguments = bundleOf("category" to category)
    }

    /** Kept in the arguments, so a page that the system restores has it too. */
    val category: String get() = requireArguments().getString("category")!!

    /**
     * The binding is only valid between onCreateView and onDestroyView.
     */
    private var _binding: CouponListBinding? = null
    private val binding
        get() = _binding!!

    lateinit var viewMode: CouponViewModel
    lateinit var adapter: CouponAdapter
    /**
     * This is lazy because category needs the arguments, which are not readable at field
     * initialisation.
     */
    val couponReq by lazy { UserCouponReq(category) }
    /**
     * The diff callback lets the adapter update changed rows instead of rebuilding the list.
     */
    val itemDecoration = CouponDiffCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CouponAdapter()
        adapter.setDiffCallback(itemDecoration)
        // This relies on viewMode, which onViewCreated sets before any page can load.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val coupon = adapter.getItem(position)
            // coupon.productId becomes either the pending path or the mall's productId. If it is null
            // in the mall branch, a toast is shown instead of navigating.
            if (coupon.isLuckyBag) {
                // The tab index and path are stored on MainFragment, to be picked up after the
                // back stack pops to it.
                MainFragment.run {
                    setPendingTabIndex(0)
                    setPendingPath(coupon.productId)
                }
                // Passing false keeps mainFragment on the stack.
                navigator().popBackStack(R.id.mainFragment, false)
            } else {
                coupon.productId?.run {
                    navigator().navigate(NavigationDirections.factory.mallAction(null, null, this, false, null))
                } ?: ToastUtils.showShort("暂无可用商品")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CouponListBinding.inflate(inflater, container, false)
        binding.run {
            // This plays the refresh animation without calling the refresh listener, so the first
            // load comes from initViewModel.
            refreshLayout.autoRefreshAnimationOnly()
            refreshLayout.setOnRefreshListener {
                refreshCoupons()
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(binding.recyclerView.context)
                addItemDecoration(LinearSpacingDecoration())
                adapter = this@CouponListFragment.adapter
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The page number advances before the request. Each call observes a new LiveData tied to the
     * view lifecycle.
     */
    private fun loadNextPage() {
        couponReq.nextPage()
        viewMode.fetchCoupons(couponReq).observe(viewLifecycleOwner) { resp ->
            adapter.applyPageResultSmartRefresh(resp, couponReq, binding.refreshLayout)
        }
    }

    private fun refreshCoupons() {
        // Going back to the first page makes the response replace the list rather than append to
        // it.
        couponReq.resetPage()
        viewMode.fetchCoupons(couponReq)
            .observe(viewLifecycleOwner) { resp: ApiPageResp<Coupon> ->
                adapter.replacePageResultSmartRefresh(resp, binding.refreshLayout, isRefresh = true)
                if (resp.isSuccess) {
                    // Published only on success; missing data publishes 0.
                    val total = resp.data?.total?.toInt() ?: 0
                    // Publish the count to the tab that matches this list
                    when (category) {
                        "0" -> viewMode.unusedCount.setValue(total)
                        else -> viewMode.usedCount.setValue(total)
                    }
                }
            }
    }

    private fun initViewModel() {
        // The view model is scoped to the parent fragment, so both category lists share one
        // instance and its counts.
        viewMode =
            AppViewModel.createViewModel(requireParentFragment(), createDataFactory(), CouponViewModel::class.java)
        refreshCoupons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so binding and the refresh layout exist when the first
        // refresh responds.
        initViewModel()
    }
}
