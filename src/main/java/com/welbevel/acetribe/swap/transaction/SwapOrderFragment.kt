/*
 * Shows a swap order for review and submits it, with a picker for the delivery address.
 * onCreateView inflates the data-binding layout, puts both item lists under non-scrolling layout
 * managers and wires the address and submit clicks; onViewCreated then starts loading the order.
 * All state lives in a SwapViewModel scoped to the swap_navigation graph, so every destination in
 * that graph shares the same order and address. The address id comes from the order on load only
 * when none is set, is replaced by the picker's result, and must be present before submission.
 */
package com.welbevel.acetribe.swap.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.databinding.FragmentSwapOrderBinding
import com.welbevel.acetribe.dialog.ProgressDialog
import com.welbevel.acetribe.main.MainNavDirections
import com.welbevel.acetribe.swap.SwapViewModel
import com.melnorel.dxrepository.data.model.Address
import app.ui.base.ColorFragment as BaseFragment
import util.FragmentUtils

class SwapOrderFragment : BaseFragment() {

    private var binding: FragmentSwapOrderBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns binding.
     */
    private val requireBinding: FragmentSwapOrderBinding get() = binding!!

    /**
     * Scoped to the swap_navigation back-stack entry, so the view model and its chosen address
     * outlive this fragment's view while the graph stays on the stack.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) { FragmentUtils.viewModelFactory(this) }

    private val orderItemAdapter by lazy { OrderItemAdapter() }
    private val extraItemAdapter by lazy { OrderItemAdapter(1) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_swap_order, container, false)

        requireBinding.swapItemList.layoutManager = NonScrollingLayoutManager(requireBinding.swapItemList.context)
        requireBinding.swapItemList.adapter = orderItemAdapter

        requireBinding.extraItemList.layoutManager = NonScrollingLayoutManagerSecond(requireBinding.extraItemList.context)
        requireBinding.extraItemList.adapter = extraItemAdapter

        requireBinding.address.setOnClickListener { openAddressPicker() }

        requireBinding.submit.setOnClickListener { submitOrder() }

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadOrder()
    }

    /**
     * Opens the address picker and applies the address it returns.
     */
    private fun openAddressPicker() {
        // Registered before navigating so the picker's reply is caught; the class name serves as
        // both request key and bundle key, and results under any other key are ignored.
        FragmentUtils.setResultListener(this, javaClass.name) { requestKey, bundle ->
            if (requestKey != javaClass.name) return@setResultListener

            bundle.getParcelable<Address>(requestKey)?.let {
                viewModel.address.set(it.id)
                requireBinding.displayName.text = it.displayName
                requireBinding.addressSummary.text = it.summary
                requireBinding.addressDetail.text = it.detail

                // After storing the picked id and showing its three text fields, the view model is
                // asked to recompute the total for the new address.
                viewModel.updateOrderTotal()
            }
        }

        // Hands the picker the current address id, which may be null, and the key it should reply
        // under.
        findNavController().navigate(
            MainNavDirections.actionToAddressPicker(viewModel.address.get(), javaClass.name))
    }

    private fun submitOrder() {
        // A null or empty address id stops submission with a prompt, and no request is sent.
        if (viewModel.address.get().isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_address_select)
            return
        }

        // The dialog stays up until the first response arrives and is dismissed on both success
        // and failure.
        val dialog = ProgressDialog.show(childFragmentManager)

        // Tied to the view lifecycle so the observer stops when the view is destroyed; success
        // moves to the success screen and failure toasts the server message.
        viewModel.updateOrder().observe(viewLifecycleOwner) { resp ->

            dialog.dismiss()

            if (resp.isSuccess()) {
                findNavController().navigate(SwapNavDirections.actionToSuccess())
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    private fun loadOrder() {
        // The total refresh is requested first, then every emission of order redraws the lists and
        // address fields.
        viewModel.updateOrderTotal()
        viewModel.order.observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess()) {
                requireBinding.order = resp.data
                orderItemAdapter.o1(resp.data?.swapItems)
                extraItemAdapter.o1(resp.data?.extraItems)
                // Fills the address only when none is set, so a picker choice survives later
                // emissions: picked id B with order addressId A keeps B.
                if (viewModel.address.get().isNullOrEmpty()) {
                    viewModel.address.set(resp.data?.addressId)
                }
                requireBinding.addressSummary.text = resp.data?.addressSummary
                requireBinding.displayName.text = resp.data?.displayName
                requireBinding.addressDetail.text = resp.data?.addressDetail
                // The empty state is hidden only on success, while the loading icon is hidden
                // after any response.
                requireBinding.emptyStateLayout.visibility = View.GONE
            } else {
                ToastUtils.showShort(resp.message)
            }
            requireBinding.loadingIcon.visibility = View.GONE
        }
    }
}
