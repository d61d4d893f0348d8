/*
 * Shows a paged list of welfare coupons and lets the user claim one by tapping it. The first
 * display and pull-to-refresh reset the shared PageReq and replace the adapter's contents. The
 * adapter's load-more callback advances the same PageReq and appends the next page. Both paths
 * fetch through MainViewModel.getWelfareCouponList and observe on the view lifecycle. Tapping an
 * item requests that coupon, then shows a prompt whose confirmation picks a main tab and pops this
 * screen off the back stack.
 */
package com.welbevel.acetribe.main.welfare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.applyPageResultSmartRefresh
import app.coupon.replacePageResultSmartRefresh
import app.coupon3.CouponAdapter
import app.databinding.WelfareBinding
import app.dialog2.DialogPromptFragment
import app.dialog2.LoadingDialogFragment
import app.main.MainViewModel
import app.ui.base.ColorFragment
import app.ui.ext.createDataFactory
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.model.Coupon
import com.melnorel.dxrepository.data.network.request.CouponGetReq
import com.melnorel.dxrepository.data.network.request.PageReq
import app.emptyview.bind as showState
import decoration.LinearSpacingDecoration as SpaceItemDecoration

class WelfareFragment : ColorFragment() {

    /**
     * The view model is scoped to the app_navigation graph, so fragments in that graph share it
     * rather than this fragment owning it.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { createDataFactory() }

    /**
     * Holds the current page position; this one instance is mutated by both the load-more and the
     * refresh path.
     */
    private val pageReq = PageReq()
    private val adapter by lazy { CouponAdapter() }

    private var _binding: WelfareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set in onCreate because the adapter is created once and outlives each
        // view; reaching the list end calls refreshPages, which advances the page.
        adapter.loadMoreModule.setOnLoadMoreListener { refreshPages() }
        adapter.setOnItemClickListener { _, _, position -> receiveCoupon(adapter.getItem(position)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WelfareBinding.inflate(inflater, container, false).also {
            _binding = it
            // Pull-to-refresh calls loadMorePages, which restarts from the first page.
            it.refreshLayout.setOnRefreshListener { loadMorePages() }
            it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
            it.recyclerView.addItemDecoration(SpaceItemDecoration())
            it.recyclerView.adapter = adapter
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment stays
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoRefresh()
    }

    private fun autoRefresh() {
        // Shows the refresh indicator, then loads the first page directly.
        binding.refreshLayout.autoRefresh()
        loadMorePages()
    }

    private fun refreshPages() {
        pageReq.nextPage()
        // Each call adds a new observer tied to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewModel.getWelfareCouponList(pageReq).observe(viewLifecycleOwner) { pageResp ->
            adapter.applyPageResultSmartRefresh(pageResp, pageReq, binding.refreshLayout)
        }
    }

    private fun loadMorePages() {
        // The same pageReq is reset here and advanced in refreshPages, so both paths change one
        // shared paging state.
        pageReq.resetPage()
        viewModel.getWelfareCouponList(pageReq).observe(viewLifecycleOwner) { pageResp ->
            adapter.replacePageResultSmartRefresh(pageResp, binding.refreshLayout)
            // The empty view is updated from the same first-page response, so an empty result
            // shows its state.
            binding.emptyView.showState(pageResp)
        }
    }

    private fun receiveCoupon(coupon: Coupon) {
        // The loading dialog is dismissed on the first response, whether the request succeeded or
        // failed.
        val loadingDialog = LoadingDialogFragment.show(parentFragmentManager)
        viewModel.getCoupon(CouponGetReq(coupon.id)).observe(viewLifecycleOwner) { resp ->
            loadingDialog.dismiss()
            val msg = if (resp.isSuccess) {
                getString(R.string.prompt_welfare_coupon_receive_success)
            } else {
                // On failure the message carried by the response becomes the prompt text.
                resp.message
            }
            // The listener is registered before the prompt is shown, so the prompt's result has a
            // receiver. Confirmation requires the bundle's boolean under the request key to be
            // true.
            setFragmentResultListener("com.melnorel.dxui.dialog.DialogPrompt_key_request") { requestKey, bundle ->
                val confirmed = requestKey == "com.melnorel.dxui.dialog.DialogPrompt_key_request" && bundle.getBoolean(requestKey)
                if (confirmed) {
                    // Pick the main tab to show from the coupon type, then leave this screen
                    if (coupon.type != 0 && coupon.type != 2) {
                        // For example, a coupon of type 1 sets pending tab 1, while types 0 and 2
                        // set tab 0.
                        MainFragment.setPendingTabIndex(1)
                    } else {
                        MainFragment.setPendingTabIndex(0)
                    }
                    findNavController().popBackStack()
                }
            }
            DialogPromptFragment.show(
                parentFragmentManager,
                prompt = msg,
                positiveText = getString(R.string.action_welfare_coupon_receive_success)
            )
        }
    }

}
