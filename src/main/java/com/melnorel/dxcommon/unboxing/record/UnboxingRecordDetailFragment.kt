/*
 * Shows one unboxing record for the order id passed in the navigation arguments. When the view is
 * created it shows a loading state, asks the nav-graph-scoped UnboxingViewModel for records and
 * binds the first one into the layout. The three click handlers read that bound record, so prize
 * and product taps do nothing until a successful page has been bound. The prize dialog gets its
 * products from the shared view model, which is filled just before the dialog is shown.
 */
package com.melnorel.dxcommon.unboxing.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.base.ColorFragment
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UnboxingRecord
import com.melnorel.dxrepository.data.network.request.UnboxingRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import common.OrderRouter
import app.databinding2.UnboxingRecordDetailBindingBase
import dialog.RecordDialog
import app.ui.ext.createDataFactory as createViewModelFactory
import records.OrderViewModel
import app.unboxing.UnboxingViewModel
import app.emptyview.bind

class UnboxingRecordDetailFragment : ColorFragment() {
    private val detailViewModel: OrderViewModel by navArgs()
    private var binding: UnboxingRecordDetailBindingBase? = null
    /**
     * Scoped to the unboxing_record_navigation graph, so both record fragments in that graph share
     * one instance while the graph is on the back stack.
     */
    private val sharedViewModel: UnboxingViewModel by navGraphViewModels(R.id.unboxing_record_navigation) {
        createViewModelFactory()
    }
    /**
     * Built lazily once from the order id argument, then reused by every loadRecord call.
     */
    private val request by lazy { UnboxingRecordReq(detailViewModel.orderId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UnboxingRecordDetailBindingBase.inflate(inflater, container, false).apply {
            butCheckPrize.setOnClickListener(::openRecordDialog)
            butEnd.setOnClickListener(::navigateToHome)
            tvProductAction.setOnClickListener(::onProductClick)
        }
        return binding!!.root
    }

    private fun openRecordDialog(@Suppress("UNUSED_PARAMETER") it: View) {
        // The record stays null until bindRecordPage has bound a successful, non-empty page, so an
        // earlier tap is ignored.
        binding!!.unboxingRecord?.let { record ->
            sharedViewModel.setProducts(record.products)
            RecordDialog.show(childFragmentManager)
        }
    }

    private fun navigateToHome(@Suppress("UNUSED_PARAMETER") it: View) {
        findNavController().navigate(OrderRouter.homeTab())
    }

    private fun onProductClick(@Suppress("UNUSED_PARAMETER") it: View) {
        binding!!.unboxingRecord?.product?.let { product ->
                navigateForProduct(product)
        }
    }

    // Opens the page that belongs to the product's type
    fun navigateForProduct(product: UnboxingRecord.Product) {
        // Types that are not listed, such as 2, fall through and do nothing. Type 0 leads to the
        // same home tab as the end button.
        when (product.type) {
            0 -> findNavController().navigate(OrderRouter.homeTab())
            1 -> OrderRouter.navigateToTab(findNavController(), 1)
            6 -> findNavController().navigate(OrderRouter.checkSwap(null))
            7 -> findNavController().navigate(OrderRouter.route())
            11 -> OrderRouter.navigateToOrderList(findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRecord()
    }

    fun loadRecord() {
        binding!!.emptyLayout.showLoading()
        // Observed with the view lifecycle, so results stop arriving once the view is destroyed.
        sharedViewModel.fetchUnboxingRecords(request).observe(viewLifecycleOwner, this::bindRecordPage)
    }

    internal fun bindRecordPage(resp: ApiPageResp<UnboxingRecord>) {
        binding!!.emptyLayout.bind(resp)
        // Only a successful page with at least one entry updates the views, and the first entry is
        // used as the record. On failure or an empty list, only the empty layout reflects the
        // response.
        if (resp.isSuccess && resp.data != null && resp.data!!.list?.isNotEmpty() == true) {
            val record = resp.data?.list?.get(0)
            // The box layouts follow prizeCount: a count of 3 shows the multi-prize box, 1 shows
            // the single box, and 0 or null hides both.
            binding!!.parentBoxPrize.isVisible = (record?.prizeCount ?: 0) > 1
            binding!!.parentBoxSinglePrize.isVisible = record?.prizeCount == 1
            binding!!.unboxingRecord = record
            binding!!.user = sharedViewModel.currentUser
            // Without a record the prize images stay visible
            binding!!.imgPrize1.visibility = if (record?.isPrize1Drawn ?: true) View.VISIBLE else View.INVISIBLE
            binding!!.imgPrize2.visibility = if (record?.isPrize2Drawn ?: true) View.VISIBLE else View.INVISIBLE
            binding!!.imgPrize3.visibility = if (record?.isPrize3Drawn ?: true) View.VISIBLE else View.INVISIBLE
            binding!!.imgPrize4.visibility = if (record?.isPrize4Drawn ?: true) View.VISIBLE else View.INVISIBLE
            binding!!.imgPrizeMask.visibility = if (record?.isPrize4Drawn ?: true) View.VISIBLE else View.INVISIBLE
            // The bottom bar is hidden only when the record reports isFinished as true; a null
            // flag keeps it shown.
            binding!!.parentBottom.isVisible = !(record?.isFinished ?: false)
        }
    }
}
