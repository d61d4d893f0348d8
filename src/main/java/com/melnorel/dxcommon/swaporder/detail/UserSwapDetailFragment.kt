/*
 * Shows one swap order's detail within the swap-order navigation graph. It binds a layout with two
 * non-scrolling product lists and loads the order from the graph-scoped view model, using the
 * order id from the navigation arguments. The login flag from BaseUrlConfig decides which adapter
 * fills which list and which sections are hidden. Each loaded response is bound to the layout and
 * given to both adapters as a one-item list. The end button then navigates using the order's first
 * id.
 */
package com.melnorel.dxcommon.swaporder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import config.BaseUrlConfig
import app.databinding2.UserSwapDetailBaseBinding
import app.ui.ext.createDataFactory
import swap.SwapOtherAdapter
import swap.SwapUserAdapter
import common.OrderRouter
import emptyview.showResponse as bindApiResp
import app.userswap.UserSwapViewModel

class UserSwapDetailFragment : ColorFragment() {

    /**
     * Holds the navigation arguments, not a view model; only orderId is read from it.
     */
    private val detailViewModel: UserSwapDetailFragmentArgs by navArgs()
    private val userAdapter by lazy { SwapUserAdapter() }
    private val otherAdapter by lazy { SwapOtherAdapter() }

    private var _binding: UserSwapDetailBaseBinding? = null

    /**
     * Valid only after onCreateView sets _binding; any earlier read throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the swap_order_navigation graph, so other destinations in that graph share this
     * instance while the graph is on the back stack.
     */
    private val parentViewModel: UserSwapViewModel by navGraphViewModels(R.id.swap_order_navigation) {
        createDataFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate(inflater, com.melnorel.dxcommon.R.layout.fragment_user_swap_detail, container, false)
        binding.rvSourceProduct.layoutManager =
            object : LinearLayoutManager(binding.rvSourceProduct.context) {
                // Vertical scrolling is turned off so this list never scrolls by itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // Logged in puts otherAdapter here and userAdapter in rvSwapProduct; logged out swaps the
        // two.
        binding.rvSourceProduct.adapter = if (BaseUrlConfig.isLoggedIn()) otherAdapter else userAdapter
        binding.rvSwapProduct.layoutManager =
            object : LinearLayoutManager(binding.rvSwapProduct.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rvSwapProduct.adapter = if (BaseUrlConfig.isLoggedIn()) userAdapter else otherAdapter
        binding.butEnd.setOnClickListener {
            openFirstLink()
        }
        updateStatusVisibility()
        return binding.root
    }

    private fun openAltLink() {
        // Navigates only when a detail is bound and has altOrderId; otherwise nothing happens.
        binding.detail?.altOrderId?.let { orderId ->
            findNavController()
                .navigate(OrderRouter.altRoute(orderId))
        }
    }

    private fun openFirstLink() {
        // A tap before the detail loads, or without firstOrderId, is ignored.
        binding.detail?.firstOrderId?.let { orderId ->
            findNavController()
                .navigate(OrderRouter.firstRoute(orderId))
        }
    }

    /**
     * parentHead is hidden in both branches; sections not named keep their layout visibility.
     */
    private fun updateStatusVisibility() {
        if (BaseUrlConfig.isLoggedIn()) {
            binding.parentStatus.isGone = true
            binding.parentOrder2.isGone = true
            binding.parentHead.isGone = true
        } else {
            binding.parentHead.isGone = true
            binding.parentOrder.isGone = true
            binding.parentRemark.isGone = true
            binding.parentAmount.isGone = true
            binding.promptAfter.isGone = true
            binding.parentBottom.isGone = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here, where viewLifecycleOwner is available for the observer.
        loadDetail()
    }

    private fun loadDetail() {
        binding.emptyLayout.showLoading()
        parentViewModel.getSwapDetail(detailViewModel.orderId)
            .observe(viewLifecycleOwner) {
                // The response replaces the loading state set just before; null data binds null
                // and clears both adapters' lists.
                binding.emptyLayout.bindApiResp(it)
                binding.detail = it.data
                userAdapter.setList(it.data?.let { data -> listOf(data) })
                otherAdapter.setList(it.data?.let { data -> listOf(data) })
            }
    }
}
