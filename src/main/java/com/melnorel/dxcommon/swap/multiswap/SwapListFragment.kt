/*
 * Shows the user's products as a selectable list for a swap, with a select-all checkbox, a summary
 * of the selected count and value, and a button that moves on to a confirm screen. Products are
 * fetched through the view model into the adapter. Each selection change goes back to the view
 * model, which returns the new select-all state. The view model's quantity and ratio LiveData
 * drive the summary views. The view model is shared across the swap navigation graph, which is how
 * the chosen products reach the confirm screen.
 */
package com.melnorel.dxcommon.swap.multiswap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.SystemUiFragment
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.UserProductReq
import app.ui.ext.createDataFactory as appViewModelFactory
import ext.startCustomerService as contactCustomerService
import app.databinding2.FragmentSwapListBinding
import decoration.LinearSpacingDecoration
import directions.SwapDirections
import emptyview.showResponse as bind
import format.PriceFormatter
import app.paging.applyPageFinishSmart as applyPageResultRv
import app.swap.toggleProductsAsLiveData
import app.swap.updateSelectionAsLiveData
import app.swap.SwapViewModel
import app.swap.UserSwapProductAdapter

class SwapListFragment : SystemUiFragment() {
    private var _binding: FragmentSwapListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Mirrors the checkbox. It is updated before each setChecked call, so the change listener sees
     * no difference and does not start another toggle.
     */
    private var selectAll = false

    // Shared with the other screens of the swap navigation graph
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        appViewModelFactory()
    }

    /**
     * One request object is reused for every load; loadProducts resets its page before each fetch.
     */
    private val request by lazy {
        UserProductReq(status = 7)
    }

    private val adapter by lazy {
        UserSwapProductAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item is flipped in place before the view model reads adapter.data, so the
            // recount includes this change.
            item.isSelected = !item.isSelected
            // The emitted Boolean becomes the select-all state and is assigned before setChecked
            // for the reason given on selectAll.
            viewModel.updateSelectionAsLiveData(adapter.data).observe(viewLifecycleOwner) {
                // Passing the new state as a payload lets the adapter do a partial rebind of that
                // row.
                adapter.notifyItemChanged(position, item.isSelected)
                selectAll = it
                binding.checkboxAll.setChecked(selectAll)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSwapListBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener {
            loadProducts()
        }
        //商品列表
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LinearSpacingDecoration())
        binding.rvList.adapter = adapter

        //全选置换
        binding.checkboxAll.setOnCheckedChangeListener { _, newChecked ->
            if (newChecked != selectAll) {
                selectAll = newChecked
                viewModel.toggleProductsAsLiveData(adapter.data, newChecked)
                    .observe(viewLifecycleOwner) {
                        // Rebinds every row with a payload after the view model has changed the
                        // selection of all items.
                        adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                        selectAll = it
                        binding.checkboxAll.setChecked(selectAll)
                    }
            }
        }
        //发起置换
        binding.buttonSwap.setOnClickListener {
            submitSwap()
        }
        //联系客服
        binding.textCustomerService.setOnClickListener {
            contactCustomerService(viewModel)
        }
        binding.toolBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun submitSwap() {
        // Navigation happens only when viewModel.products holds at least one entry; null or empty
        // shows a toast instead.
        val empty = viewModel.products.isNullOrEmpty()
        if (!empty) {
            // Because the view model is scoped to the graph, the confirm screen can read what is
            // set here.
            viewModel.setSwapProducts(viewModel.products!!)
            findNavController().navigate(SwapDirections.toSwapConfirm())
        } else ToastUtils.showShort(R.string.prompt_swap_list_empty)
    }

    private fun loadProducts(){
        // Going back to the first page makes a refresh replace the list instead of appending to
        // it.
        request.resetPage()
        viewModel.getUserProducts(request).observe(viewLifecycleOwner) {
            binding.emptyLayout.bind(it)
            // Passes the result and the refresh layout to the paging helper, so it can update the
            // list and end the refresh.
            adapter.applyPageResultRv(it, binding.refreshLayout)
        }
    }

    private fun observeViewModel() {
        viewModel.getQuantityLiveData().observe(viewLifecycleOwner) {
            binding.textSelectedNum.text = getString(R.string.swap_list_selected_size, it)
            // A quantity of zero hides the count and all three total-value views; a quantity of 3
            // shows all four.
            val visible = it > 0
            binding.textSelectedNum.visibility = if (visible) View.VISIBLE else View.GONE
            binding.textTotalValue.visibility = if (visible) View.VISIBLE else View.GONE
            binding.textTitleTotalValue.visibility = if (visible) View.VISIBLE else View.GONE
            binding.textPromptTotalValue.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.getRatioLiveData().observe(viewLifecycleOwner) {
            binding.textTotalValue.text =
                getString(R.string.swap_list_selected_amount, PriceFormatter.formatPrice(it))
        }
    }

    override fun onStop() {
        super.onStop()
        // selectAll is cleared before setChecked(false), so the listener does not start a
        // deselect-all through the view model.
        viewModel.resetRatioAndQuantity()
        selectAll = false
        binding.checkboxAll.setChecked(false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor()
        // Observers are registered before the first load, so the first results update the summary
        // views.
        observeViewModel()
        loadProducts()

    }
}
