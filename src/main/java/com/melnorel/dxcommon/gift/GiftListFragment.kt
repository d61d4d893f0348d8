/*
 * Shows a paged, selectable gift list whose selection lives in a GiftViewModel scoped to the
 * gift_navigation graph, so GiftSubmitFragment reads the same selection after navigating. The
 * first view creation and pull-to-refresh reset pageReq and replace the list, while the adapter's
 * load-more listener advances pageReq and appends the new page. Item clicks and the select-all
 * checkbox change the items' selected flags and ask the view model to recompute the all-selected
 * state, which is mirrored in selectedAll. onResume clears the selection each time the screen
 * returns, and the resell button navigates only when at least one product is selected.
 */
package com.melnorel.dxcommon.gift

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
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.network.request.PageReq
import app.databinding2.FragmentGiftListBinding
import decoration.LinearSpacingDecoration
import app.ui.ext.createDataFactory as createFactory
import gift.GiftListAdapter
import gift.GiftListFragmentArgs
import gift.GiftListFragmentDirections
import gift.GiftViewModel
import app.coupon.applyPageResultSmartRefresh as appendPage
import app.coupon.replacePageResultSmartRefresh as applyPageResult
import app.emptyview.bind

class GiftListFragment : ColorFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentGiftListBinding? = null

    private val binding: FragmentGiftListBinding
        get() = _binding!!

    private val navArgs: GiftListFragmentArgs by navArgs()

    /**
     * Shared by every fragment in the gift_navigation graph, so the selection is still there on
     * the submit screen.
     */
    private val giftViewModel: GiftViewModel by navGraphViewModels(R.id.gift_navigation) {
        createFactory()
    }

    /**
     * One mutable request object is reused: reloadPage resets it and loadNextPage advances it, so
     * both paths load whatever page it currently holds.
     */
    private val pageReq by lazy { PageReq() }
    private val adapter by lazy { GiftListAdapter() }

    /**
     * Local copy of the all-selected state; the checkbox listener compares against it, so setting
     * isChecked from the observers does not trigger another selectAll.
     */
    private var selectedAll: Boolean = false

    /**
     * 需要跳转到记录页时，直接跳转并移除快速转售列表
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (navArgs.toRecord) {
            // With no record id the record destination is opened without arguments; otherwise the
            // id is passed through. Both branches pop up to and including fastResellListFragment.
            if (navArgs.recordId.isNullOrEmpty()) {
                findNavController().navigate(
                    GiftListFragmentDirections.actionToGiftRecord(),
                    NavOptions.Builder().setPopUpTo(R.id.fastResellListFragment, true).build()
                )
            } else {
                findNavController().navigate(
                    GiftListFragmentDirections.actionToGiftRecord(navArgs.recordId!!),
                    NavOptions.Builder().setPopUpTo(R.id.fastResellListFragment, true).build()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered once in onCreate because the lazily created adapter outlives each view.
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The flag is toggled in place first so that checkSelectedAll sees the new value in
            // adapter.data.
            item.isSelected = !item.isSelected
            giftViewModel.checkSelectedAll(adapter.data)
                .observe(viewLifecycleOwner) { isSelectedAll ->
                    adapter.notifyItemChanged(position, item.isSelected)
                    selectedAll = isSelectedAll
                    binding.checkboxAll.isChecked = selectedAll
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
        _binding = FragmentGiftListBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener {
            reloadPage()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(LinearSpacingDecoration())
        binding.rvList.adapter = adapter

        // Without this equality guard, setting isChecked from the observer below would re-enter
        // this listener and call selectAll again.
        binding.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == selectedAll) {
                return@setOnCheckedChangeListener
            }
            selectedAll = isChecked
            giftViewModel.selectAll(adapter.data, isChecked)
                .observe(viewLifecycleOwner) { isSelectedAll ->
                    adapter.notifyItemRangeChanged(0, adapter.data.size, true)
                    selectedAll = isSelectedAll
                    binding.checkboxAll.isChecked = selectedAll
                }
        }
        binding.buttonResell.setOnClickListener {
            submitSelection()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 选择完毕
     */
    private fun submitSelection() {
        // Null and empty both count as nothing selected and show a toast instead of navigating.
        if (giftViewModel.selectedProducts().isNullOrEmpty()) {
            ToastUtils.showShort(R.string.gift_list_selected_empty)
        } else {
            findNavController().navigate(
                GiftListFragmentDirections.actionToGiftSubmit()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_customer_service) {
            showCustomerService()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 显示客服
     */
    private fun showCustomerService() {

    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // The page is advanced before loading, so the request targets the page after the last one
        // loaded.
        pageReq.nextPage()
        giftViewModel.loadGifts(pageReq)
            .observe(viewLifecycleOwner) { pageResp ->
                adapter.appendPage(pageResp, pageReq, binding.refreshLayout)
            }
    }

    override fun onResume() {
        super.onResume()
        // The view model selection and the local flag are reset together so the checkbox guard
        // stays consistent; coming back from the submit screen therefore starts with nothing
        // selected.
        giftViewModel.clearSelection()
        selectedAll = false
        binding.checkboxAll.isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor()
        observeSelectedSize()
        reloadPage()
    }

    /**
     * 重新加载数据
     */
    private fun reloadPage() {
        // Rewinds to the first page, so both pull-to-refresh and the initial load replace the list
        // rather than append to it.
        pageReq.resetPage()
        giftViewModel.loadGifts(pageReq)
            .observe(viewLifecycleOwner) { pageResp ->
                binding.emptyLayout.bind(pageResp)
                adapter.applyPageResult(pageResp, binding.refreshLayout)
            }
    }

    /**
     * 观察选中数量
     */
    private fun observeSelectedSize() {
        giftViewModel.selectedSize().observe(viewLifecycleOwner) { size ->
            binding.textSelectedNum.text = getString(R.string.breakdown_list_selected_size, size)
            // The count text is hidden when size is zero.
            binding.textSelectedNum.isVisible = size > 0
        }
    }

}
