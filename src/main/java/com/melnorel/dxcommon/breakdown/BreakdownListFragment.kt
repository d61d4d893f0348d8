/*
 * Shows a paged list of the user's products for picking, unless onAttach redirects at once to a
 * breakdown or order screen named by the nav args. Selection lives in BreakdownOrderViewModel,
 * scoped to the breakdown_navigation graph, so it outlives this fragment while the graph stays on
 * the back stack. Row taps and the select-all box both ask the view model to recompute and get
 * LiveData back. observeViewModel drives the count and total-value footer. onPause clears the
 * selection and unchecks the box.
 */
package com.melnorel.dxcommon.breakdown

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.UserProductReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp

import app.breakdown.BreakdownListFragmentArgs
import app.breakdown.BreakdownListFragmentDirections
import app.breakdown.BreakdownOrderViewModel
import app.breakdown.UserProductAdapter
import app.databinding2.FragmentBreakdownListBinding
import app.paging.applyPageFinishSmart
import app.ui.base.SystemUiFragment
import app.ui.ext.createDataFactory as appViewModelFactory
import ext.startCustomerService
import app.emptyview.bind
import image.bindUrl
import format.PriceFormatter.formatPrice
import decoration.LinearSpacingDecoration
import com.melnorel.dxcommon.R

class BreakdownListFragment : SystemUiFragment() {

    private val args: BreakdownListFragmentArgs by navArgs()
    // 与 breakdown_navigation 导航图内的页面共享
    private val viewModel: BreakdownOrderViewModel by navGraphViewModels(R.id.breakdown_navigation) {
        appViewModelFactory()
    }
    private var _binding: FragmentBreakdownListBinding? = null
    private val binding: FragmentBreakdownListBinding get() = _binding!!
    /**
     * Holds the value the code last gave the select-all box, so its listener can tell a
     * programmatic assignment from a user tap.
     */
    private var allSelected = false

    private val request: UserProductReq by lazy {
        // One request object is reused for every load; loadList resets its page first.
        UserProductReq(0, 6, 0)
    }

    private val adapter: UserProductAdapter by lazy {
        UserProductAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        when {
            // Redirects only when toOrder is false and a breakdownId is given; popUpTo with
            // inclusive true drops this list from the back stack, so Back skips it.
            args.toOrder.not() && args.breakdownId.isNullOrEmpty().not() -> {
                findNavController().navigate(
                    BreakdownListFragmentDirections.toBreakdownFragment(args.breakdownId),
                    NavOptions.Builder().setPopUpTo(R.id.breakdownListFragment, true).build()
                )
            }
            // With no orderId this opens the order screen, otherwise that order's detail; no
            // popUpTo, so this list stays underneath.
            args.toOrder -> {
                if (args.orderId.isNullOrEmpty()) {
                    findNavController().navigate(BreakdownListFragmentDirections.toBreakdownOrderFragment())
                } else {
                    findNavController().navigate(BreakdownListFragmentDirections.toBreakdownOrderDetailFragment(args.orderId!!))
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate but observed with viewLifecycleOwner, so it relies on taps only
        // arriving while a view exists. The row's flag is flipped in place before the view model
        // recomputes from the whole list, and each tap adds another observer.
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.getItem(position)
            model.isSelected = !model.isSelected
            viewModel.select(adapter.data)
                .observe(viewLifecycleOwner) { isSelectedAll ->
                    adapter.notifyItemChanged(position, model.isSelected)
                    // allSelected is updated before the box is set, so the listener call that the
                    // assignment triggers sees equal values and does not run selectAll again.
                    allSelected = isSelectedAll
                    // 这里复选框赋值会自动触发 checkChanged
                    binding.checkAllBox.isChecked = allSelected
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBreakdownListBinding.inflate(inflater, container, false)

        binding.run {
            refreshLayout.setOnRefreshListener {
                loadList()
            }
            listView.run {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(LinearSpacingDecoration())
                adapter = this@BreakdownListFragment.adapter
            }
            // 全选
            checkAllBox.setOnCheckedChangeListener { _, isChecked ->
                LogUtils.d("setOnCheckedChangeListener: $isChecked")
                LogUtils.d(allSelected)
                // 排除自动触发
                if (isChecked != allSelected) {
                    allSelected = isChecked
                    viewModel.selectAll(this@BreakdownListFragment.adapter.data, allSelected)
                        .observe(viewLifecycleOwner) { isSelectedAll ->
                            adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                            // The view model's answer, not the requested state, becomes the new
                            // mirror value.
                            allSelected = isSelectedAll
                            // 这里复选框赋值会自动触发 checkChanged
                            binding.checkAllBox.isChecked = allSelected
                        }
                }
            }
            breakdownButton.setOnClickListener {
                submitSelection()
            }
            customerServiceButton.setOnClickListener {
                startCustomerService(viewModel)
            }
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held after the view is gone; binding must not be
        // read after this.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        observeViewModel()
        // Loads from the first page each time the view is created.
        loadList()
    }

    private fun renderPage(pageResp: ApiPageResp<UserProduct.Product>) {
        binding.emptyLayout.bind(pageResp)
        adapter.applyPageFinishSmart(pageResp, binding.refreshLayout)
        // The icon takes the first item's image; on an empty list it is left unchanged.
        if (adapter.data.isNotEmpty()) {
            binding.pointsIcon.bindUrl(adapter.data[0].imageUrl)
        }
    }

    private fun loadList() {
        // resetPage runs before every load, so pull-to-refresh always starts from the first page.
        viewModel.loadPage(request.apply { resetPage() })
            .observe(viewLifecycleOwner) {
                renderPage(it)
            }
    }

    private fun observeViewModel() {
        viewModel.apply {
            selectedCount.observe(viewLifecycleOwner) { size ->
                binding.selectedNumText.apply {
                    text = getString(R.string.breakdown_list_selected_size, size)
                    // A count of 0 hides the count, total value, its title and the icon together.
                    val show = size > 0
                    visibility = if (show) View.VISIBLE else View.GONE
                    binding.totalValueText.visibility = visibility
                    binding.totalValueTitle.visibility = visibility
                    binding.pointsIcon.visibility = if (show) View.VISIBLE else View.GONE
                }
            }
            totalValue.observe(viewLifecycleOwner) { totalValue ->
                binding.totalValueText.text = formatPrice(totalValue)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.clearSelection()
        // allSelected is reset before the box is unchecked, so the listener's guard skips the
        // programmatic change.
        allSelected = false
        binding.checkAllBox.isChecked = allSelected
    }

    fun submitSelection() {
        val selected = viewModel.getSelected()
        // Null or empty shows a toast; otherwise navigation passes no arguments and the selection
        // stays in the graph-scoped view model.
        if (selected.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.prompt_breakdown_list_empty)
        } else {
            findNavController().navigate(BreakdownListFragmentDirections.toBreakdownFragment())
        }
    }

}
