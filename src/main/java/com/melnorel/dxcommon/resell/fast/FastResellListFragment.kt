/*
 * Shows a paged, selectable product list for fast resell and hands the selection on to the resell
 * page. It shares a ResellViewModel scoped to the resell navigation graph, so the selection made
 * here is still there on later screens in that graph. Launch arguments can send the user straight
 * to the resell page in onAttach, which also removes this list from the back stack. Row clicks and
 * the select-all checkbox both ask the view model for the new "all selected" state, and
 * isAllSelected mirrors it to stop the checkbox feeding back into itself. onPause clears the
 * selection, the flag and the checkbox together.
 */
package com.melnorel.dxcommon.resell.fast

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.base.ColorFragment
import resell.FastResellArgs
import resell.FastResellListFragmentDirections
import resell.FastResellProductAdapter as ResellAdapter

import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.PageReq

import app.databinding2.FragmentFastResellListBinding
import decoration.LinearSpacingDecoration
import app.dialog2.DialogPromptFragment
import ext.startCustomerService
import app.ui.ext.createDataFactory as viewModelFactory
import format.PriceFormatter
import image.bindUrl
import app.paging.applyPageFinishSmart
import app.paging.applyPageResultSmart
import app.emptyview.bind
import ac.ResellViewModel

class FastResellListFragment : ColorFragment() {
    private val args by navArgs<FastResellArgs>()

    /**
     * Scoped to the resell_navigation graph rather than to this fragment, so other destinations in
     * that graph get the same instance, including the id set in onAttach.
     */
    private val resellViewModel by navGraphViewModels<ResellViewModel>(R.id.resell_navigation) {
        viewModelFactory()
    }

    private var _binding: FragmentFastResellListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * One mutable instance holds the paging position, so loadFirstPage and loadNextPage must both
     * go through it.
     */
    private val pageReq by lazy { PageReq() }

    private val adapter by lazy { ResellAdapter() }

    /**
     * Compared in the checkbox listener, so setting the checkbox to the value it already holds
     * does not call selectAll again.
     */
    private var isAllSelected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Launched with an id: hand it to the view model and go straight to the resell page
        args.id?.let {
            resellViewModel.setId(it)
            findNavController().navigate(
                FastResellListFragmentDirections.toFastResell(),
                NavOptions.Builder().setPopUpTo(R.id.fastResellListFragment, true).build()
            )
        }
        // Navigate to the fast resell page
        if (args.isOpen) {
            // A null or empty name takes the empty route; otherwise the name is passed on, and the
            // emptiness check makes the !! below non-null.
            if (args.name.isNullOrEmpty()) {
                findNavController().navigate(
                    FastResellListFragmentDirections.toFastResellEmpty(),
                    NavOptions.Builder().setPopUpTo(R.id.fastResellListFragment, true).build()
                )
            } else {
                findNavController().navigate(
                    FastResellListFragmentDirections.toFastResellWith(args.name!!),
                    NavOptions.Builder().setPopUpTo(R.id.fastResellListFragment, true).build()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, p ->
            val item = adapter.getItem(p)
            // The flag is flipped on the adapter's own item before the whole data list goes to
            // select, so the view model sees the new state.
            item.isSelected = !item.isSelected
            // The LiveData result is whether every item is now selected, and it drives both the
            // flag and the checkbox.
            resellViewModel.select(adapter.data).observe(viewLifecycleOwner) {
                // The payload lets the row rebind partially instead of fully.
                adapter.notifyItemChanged(p, item.isSelected)
                isAllSelected = it
                binding.checkboxAll.isChecked = isAllSelected
            }
        }
        // The child click listener below fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.but_explain)
        adapter.setOnItemChildClickListener { _, v, p ->
            val item = adapter.getItem(p)
            when (v.id) {
                R.id.but_explain -> {
                    // item.price fills two of the format arguments.
                    DialogPromptFragment.show(
                        fragmentManager = childFragmentManager,
                        prompt = getString(
                            R.string.fast_resell_list_explain,
                            item.name,
                            item.price,
                            item.price,
                        )
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.user_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastResellListBinding.inflate(inflater, container, false)
        // Pull-to-refresh restarts paging from the first page.
        binding.parentRefresh.setOnRefreshListener {
            loadFirstPage()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LinearSpacingDecoration())
        binding.rvList.adapter = adapter
        binding.checkboxAll.setOnCheckedChangeListener { _, checked ->
            if (checked != isAllSelected) {
                isAllSelected = checked
                resellViewModel.selectAll(adapter.data, isAllSelected)
                    .observe(viewLifecycleOwner) {
                        // The range covers every row, 0 until data.size, because select-all can
                        // change any of them.
                        adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                        isAllSelected = it
                        binding.checkboxAll.isChecked = isAllSelected
                    }
            }
        }
        binding.butResell.setOnClickListener { submitSelected() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_customer_service -> {
                openCustomerService()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openCustomerService() {
        startCustomerService(resellViewModel)
    }

    private fun submitSelected() {
        // The check reads the view model's selected list, not the adapter rows.
        if (resellViewModel.selectedList().isNullOrEmpty()) {
            ToastUtils.showShort(R.string.fast_resell_list_selected_empty)
        } else {
            // There is no popUpTo here, unlike in onAttach, so Back returns to this list.
            findNavController().navigate(FastResellListFragmentDirections.toFastResell())
        }
    }

    override fun onPause() {
        super.onPause()
        resellViewModel.reset()
        isAllSelected = false
        // Because isAllSelected is already false, the listener this triggers skips selectAll.
        binding.checkboxAll.isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor()
        observeData()
        loadFirstPage()
    }

    private fun loadFirstPage() {
        // resetPage runs before the request, so a refresh always asks for the first page.
        resellViewModel.loadPage(pageReq.apply { resetPage() })
            .observe(viewLifecycleOwner) { page ->
                binding.emptyView.bind(page)
                // Binds the empty view and ends the refresh indicator from the page result.
                adapter.applyPageFinishSmart(page, binding.parentRefresh)
            }
    }

    private fun loadNextPage() {
        // The page index moves forward before the request; pageReq is then passed to
        // applyPageResultSmart with the result.
        resellViewModel.loadPage(pageReq.apply { nextPage() })
            .observe(viewLifecycleOwner) {
                adapter.applyPageResultSmart(it, pageReq, binding.parentRefresh)
            }
    }

    private fun observeData() {
        resellViewModel.selectedCount().observe(viewLifecycleOwner) {
            binding.txtSelectedNum.text = getString(R.string.breakdown_list_selected_size, it)
            // The amounts and the points icon below copy this visibility, so the whole summary
            // shows only when the count is above 0.
            binding.txtSelectedNum.isVisible = it > 0
            binding.txtRmbAmount.isVisible = binding.txtSelectedNum.isVisible
            binding.txtPointsAmount.isVisible = binding.txtSelectedNum.isVisible
            binding.imgPointsIcon.isVisible = binding.txtSelectedNum.isVisible
        }
        resellViewModel.cashIncome().observe(viewLifecycleOwner) {
            binding.txtRmbAmount.text =
                getString(R.string.fast_resell_list_cash_income, PriceFormatter.format(it))
        }
        resellViewModel.pointsIncome().observe(viewLifecycleOwner) {
            binding.txtPointsAmount.text = PriceFormatter.format(it)
        }
        resellViewModel.authState.userLiveData.observe(viewLifecycleOwner) {
            // The avatar may be null when no user is present.
            binding.imgPointsIcon.bindUrl(it?.avatar)
        }
    }
}
