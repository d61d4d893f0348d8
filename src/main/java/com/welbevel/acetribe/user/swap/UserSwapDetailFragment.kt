/*
 * Shows the swap detail chosen by the navigation argument did. After the view is created, it asks
 * the shared SwapViewModel for that detail and observes the response. On success it binds the
 * detail to the layout and hands its two item lists to two adapters. On failure it shows a short
 * toast with the response message, and in either case it then hides the loading view. The detail
 * button opens the global search action with the bound detail's did.
 */
package com.welbevel.acetribe.user.swap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.NavDirections
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.FragmentUserSwapDetailBinding
import com.melnorel.dxrepository.data.model.UserSwapDetail
import com.melnorel.dxrepository.data.network.response.ApiResp
import base.BaseDetailFragment
import util.FragmentUtils

class UserSwapDetailFragment : BaseDetailFragment() {

    private val navArgs: UserSwapDetailFragmentArgs by navArgs()

    // The view model is scoped to the app navigation graph's back stack entry
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.app_navigation) }
    /**
     * The store comes from the app_navigation entry, so lookups of SwapViewModel through that
     * entry share one instance. The factory from FragmentUtils is used when it is non-null, and
     * otherwise the entry's default factory.
     */
    private val viewModel: SwapViewModel by createViewModelLazy(
        viewModelClass = SwapViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { FragmentUtils.getViewModelFactory(this) ?: backStackEntry.defaultViewModelProviderFactory }
    )

    /**
     * The adapters are fields, so they are kept when the view is destroyed and re-attached on the
     * next onCreateView.
     */
    private val firstAdapter by lazy { SwapItemAdapter() }
    private val secondAdapter by lazy { SwapItemAdapter(1) }

    private var binding: FragmentUserSwapDetailBinding? = null

    private fun requireBinding(): FragmentUserSwapDetailBinding {
        return checkNotNull(binding)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_swap_detail,
            container,
            false
        )
        // canScrollVertically returns false, so this list never scrolls vertically on its own. The
        // second list below gets the same setup.
        requireBinding().firstRecycler.layoutManager =
            object : LinearLayoutManager(requireBinding().firstRecycler.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        requireBinding().firstRecycler.adapter = firstAdapter
        requireBinding().secondRecycler.layoutManager =
            object : LinearLayoutManager(requireBinding().secondRecycler.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        requireBinding().secondRecycler.adapter = secondAdapter
        requireBinding().detailButton.setOnClickListener(::onDetailClicked)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view observes a new call to
        // getUserSwapDetail.
        loadDetail()
    }

    private fun loadDetail() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle rather than to
        // the fragment's.
        viewModel.getUserSwapDetail(navArgs.did)
            .observe(viewLifecycleOwner, ::onDetailLoaded)
    }

    private fun onDetailLoaded(resp: ApiResp<UserSwapDetail>) {
        // body() may be null. In that case the safe calls pass null item lists to the adapters.
        if (resp.isSuccess()) {
            requireBinding().detail = resp.body()
            firstAdapter.o1(resp.body()?.firstItems)
            secondAdapter.o1(resp.body()?.secondItems)
        } else {
            ToastUtils.showShort(resp.message())
        }
        // This runs after both the success and the failure branch, so the loading view is hidden
        // once any response arrives.
        requireBinding().loading.visibility = View.GONE
    }


    /**
     * The clicked view is ignored.
     */
    private fun onDetailClicked(view: View) {
        navigateToDetail()
    }

    private fun navigateToDetail() {
        // This returns without navigating while no detail is bound or its did is null, for example
        // on a tap before the response arrives or after a failed load.
        val did = requireBinding().detail?.did ?: return
        findNavController().navigate(
            NavDirections.SearchDirections.actionGlobalSearch(did)
        )
    }


}
