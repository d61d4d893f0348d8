/*
 * Shows the delivery details of one order, whose id comes from the navigation arguments.
 * onViewCreated calls refreshData, which starts the refresh indicator and asks LogisticsViewModel
 * for the order's logistics. The LiveData it returns is observed with the view lifecycle owner,
 * and each response goes to onLogisticsLoaded. That method fills the address and number fields,
 * loads the step and product adapters, keeps the tracking number for the copy button and stops the
 * refresh indicator. Pulling to refresh runs the same load again.
 */
package com.welbevel.acetribe.logistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentLogisticsDetailBinding
import app.logistics.LogisticsDetailFragmentArgs
import app.logistics.LogisticsProductAdapter
import app.logistics.LogisticsStateAdapter
import app.logistics.LogisticsViewModel
import app.ui.base.ColorFragment
import app.ui.empty.bindApiResp
import app.ui.ext.createDataFactory
import app.ui.vm.ViewModelHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.melnorel.dxrepository.data.model.Logistics
import com.melnorel.dxrepository.data.network.response.ApiResp

class LogisticsDetailFragment : ColorFragment() {

    /**
     * Holds the navigation arguments, not a view model; only its orderId is read.
     */
    private val logisticsViewModel: LogisticsDetailFragmentArgs by navArgs()
    private val detailViewModel by lazy {
        ViewModelHelper.get(this, createDataFactory(this), LogisticsViewModel::class.java)
    }
    private val stepAdapter by lazy { LogisticsStateAdapter() }
    private val infoAdapter by lazy { LogisticsProductAdapter() }
    /**
     * Stays null until a successful response arrives, and copyTrackingNumber does nothing while it
     * is null.
     */
    private var trackingNumber: String? = null
    private var _binding: FragmentLogisticsDetailBinding? = null

    private val binding: FragmentLogisticsDetailBinding
        get() = _binding!!

    private fun refreshLogistics() {
        loadLogistics()
    }

    /**
     * The empty layout is bound to every response, so it reflects both success and failure states
     * before the fields are filled.
     */
    private fun onLogisticsLoaded(resp: ApiResp<Logistics>) {
        val empty = binding.emptyLayout
        empty.bindApiResp(resp)
        // On failure the fields and lists keep their earlier values and only the response message
        // is shown as a toast.
        if (resp.isSuccess) {
            binding.addressText.text = resp.data?.address
            binding.logisticsNumberText.text = resp.data?.logisticsNumber
            trackingNumber = resp.data?.trackingNumber
            // Any link in the chain may be null, in which case null is passed straight to the
            // adapter.
            stepAdapter.setList(resp.data?.info?.dataList)
            infoAdapter.setList(resp.data?.products)
        } else {
            ToastUtils.showShort(resp.message)
        }
        // Runs in both branches so the refresh indicator stops whether or not the request
        // succeeded.
        binding.rootRefresh.finishRefresh()
    }

    /**
     * Each call starts a new observation; because it is tied to viewLifecycleOwner, it ends when
     * the view is destroyed.
     */
    private fun loadLogistics() {
        detailViewModel.getOrderLogistics(logisticsViewModel.orderId)
            .observe(viewLifecycleOwner) { resp ->
                onLogisticsLoaded(resp)
            }
    }

    private fun copyTrackingNumber(view: View) {
        trackingNumber?.apply {
            ClipboardUtils.copyText(this)
            ToastUtils.showShort(R.string.prompt_logistics_detail_copy)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogisticsDetailBinding.inflate(inflater, container, false)

        binding.rootRefresh.setOnRefreshListener {
            refreshLogistics()
        }

        binding.logisticsList.layoutManager =
            LinearLayoutManager(binding.logisticsList.context)
        binding.logisticsList.adapter = stepAdapter
        // The step list shows the empty_data layout whenever it has no items.
        stepAdapter.setEmptyView(R.layout.empty_data)

        binding.copyButton.setOnClickListener { copyTrackingNumber(it) }

        // Each adapter is created once per fragment and attached again to the new RecyclerView
        // every time the view is recreated.
        binding.productList.layoutManager = LinearLayoutManager(requireContext())
        binding.productList.adapter = infoAdapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Public entry point that shows the refresh indicator and loads the data; it reads binding, so
     * it is only valid while the view exists.
     */
    fun refreshData() {
        binding.rootRefresh.autoRefresh()
        loadLogistics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshData()
    }
}
