/*
 * Shows the products in the user's box as a paged list where the user can tick items, pick a spec,
 * receive, swap, break down or resell them. Data comes from a SwapViewModel scoped to the swap
 * navigation graph, and selection lives in each item's isSelected flag, which drives both
 * receiving and the select-all checkbox. Picking a spec fetches stock, shows BelroVik, and on its
 * result copies the stock into the item, ticks it and saves the spec. The binding is only valid
 * between onCreateView and onDestroyView, and suppressCheckEvent keeps code-driven checkbox
 * changes from looking like user taps.
 */
package app.userbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.UserProduct
import com.melnorel.dxrepository.data.network.request.ReceiveProductReq
import com.melnorel.dxrepository.data.network.request.SaveSpecReq
import com.melnorel.dxrepository.data.network.request.StockReq
import com.melnorel.dxrepository.data.network.request.SwapReq
import com.melnorel.dxrepository.data.network.request.UserProductReq
import config.BaseUrlConfig
import app.databinding2.UserBoxListBinding
import app.paging.applyPageFinishSmart
import app.cyvelin.NumCharAdapter
import app.result.setResultListener
import common.OrderRouter
import common.SwapOrderNavigator
import app.swap.SwapViewModel
import app.ui.base.StatusBarFragment
import decoration.LinearSpacingDecoration as SpaceItemDecoration
import app.ui.dialog2.BatchProcessingDialog
import app.ui.dialog2.SelectBelroVik
import app.ui.dialog2.BelroVik
import app.ui.ext.createDataFactory
import app.ui.ext.openList
import app.ui.popup.ActionPopup

/**
 * [UserBoxFragment] 用户盒子中的商品列表：选择规格、领取、置换、分解
 */
class UserBoxFragment : StatusBarFragment() {
    /**
     * Backing field for the view binding: non-null only from onCreateView until onDestroyView, so
     * the binding getter throws if used outside that window.
     */
    private var _binding: UserBoxListBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the swap_navigation graph, so every destination in that graph gets this same
     * instance, including the swap origins set in startSwap.
     */
    private val viewModel: SwapViewModel by navGraphViewModels(R.id.swap_navigation) {
        createDataFactory()
    }
    private val adapter by lazy { UserBoxProductAdapter(true) }
    /**
     * Horizontal adapter for rvTotalValue, filled from the char list LiveData.
     */
    private val unselectedAdapter by lazy { NumCharAdapter(false) }
    /**
     * One request object reused for every refresh; refreshPage resets its paging state before each
     * fetch.
     */
    private val request by lazy { UserProductReq(status = 0) }
    /**
     * The open action popup, or null; lets a second tap on the same button close it instead of
     * opening another.
     */
    private var actionPopup: PopupWindow? = null
    /**
     * One-shot flag. It is set just before code changes checkboxAll, so the listener skips that
     * one change and clears the flag. It must only be set when the checked state will really
     * change, or the next user tap would be swallowed.
     */
    private var suppressCheckEvent = false

    /**
     * Stores the tapped item's id and sku as the single swap origin in the graph-scoped ViewModel,
     * then navigates to the swap action.
     */
    fun startSwap(position: Int) {
        val item = adapter.getItem(position)
        viewModel.setSwapProducts(listOf(SwapReq.Origin(item.id, item.sku)))
        findNavController().navigate(UserBoxDirections.swapProductAction())
    }

    /**
     * Observers are bound to viewLifecycleOwner and this runs once per created view, from
     * onViewCreated.
     */
    fun observeViewModel() {
        viewModel.getSelectedCountLiveData().observe(viewLifecycleOwner) {
            // For example, a count of 3 gives the "selected" text formatted with 3, and a count of
            // 0 gives the plain receive text.
            binding.butReceive.text = if (it == null || it != 0) {
                getString(R.string.action_user_box_receive_box_selected, it)
            } else {
                getString(R.string.action_user_box_receive_box)
            }
        }
        viewModel.getTotalCountLiveData().observe(viewLifecycleOwner) {
            // A total above 0 shows the unselected count, its prompt and the select-spec button; a
            // total of 0 hides all three.
            binding.txtUnselectedNum.isVisible = it > 0
            binding.promptUnselected.isVisible = it > 0
            binding.butSelectSpec.isVisible = it > 0
            binding.txtUnselectedNum.text = getString(R.string.user_box_unselect_num, it)
        }
        viewModel.getCharListLiveData().observe(viewLifecycleOwner) { unselectedAdapter.setList(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the adapter keeps these handlers across view recreation,
        // while rows are looked up by position at click time.
        adapter.addChildClickViewIds(
            R.id.but_specification,
            R.id.but_receive,
            R.id.but_action_more,
            R.id.img_check,
            R.id.content,
            R.id.but_swap,
            R.id.but_breakdown,
            R.id.but_resell
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.but_action_more -> {
                    // The first tap creates and shows a popup. A tap while one is tracked
                    // dismisses it instead.
                    if (actionPopup == null) {
                        val popup = ActionPopup(requireContext())
                        popup.setOnActionClickListener {
                            popup.dismiss()
                            when (it.id) {
                                R.id.but_swap -> startSwap(position)
                                R.id.but_break_down -> openBreakdown(position)
                            }
                        }
                        popup.setOnDismissListener {
                            // Identity check, so a dismiss coming from an older popup cannot clear
                            // the reference to a newer one.
                            if (actionPopup === popup) actionPopup = null
                        }
                        popup.show(view, item.name, item.price)
                        actionPopup = popup
                    } else {
                        dismissActionPopup()
                    }
                }

                R.id.but_specification -> {
                    showBelroVik(view, position)
                }

                R.id.but_receive -> {
                    // An item that needs a spec first goes through spec selection with
                    // receiveAfter set, so it is received once the spec is chosen; otherwise it is
                    // received at once.
                    if (item.needsSpec) {
                        showBelroVik(view, position, receiveAfter = true)
                    } else {
                        receiveProducts(adapter.getItem(position))
                    }
                }

                R.id.img_check -> {
                    onCheckClick(view, position)
                }

                R.id.content -> {
                    // The configured channel picks the target: one channel opens a list by sku,
                    // and any other channel opens product detail by userProductId.
                    if (BaseUrlConfig.channel == "hibox") {
                        openList(adapter.getItem(position).sku)
                    } else {
                        findNavController().navigate(
                            OrderRouter.toProductDetail(
                                adapter.getItem(position).userProductId
                            )
                        )
                    }
                }

                R.id.but_swap -> startSwap(position)
                R.id.but_breakdown -> openBreakdown(position)
                R.id.but_resell -> {
                    findNavController().navigate(SwapOrderNavigator.toResell(item.id))
                }
            }
        }
    }

    fun openBreakdown(position: Int) {
        val item = adapter.getItem(position)
        findNavController().navigate(SwapOrderNavigator.navigate(item.id))
    }

    fun dismissActionPopup() {
        actionPopup?.dismiss()
        actionPopup = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UserBoxListBinding.inflate(inflater, container, false)
        binding.parentRefresh.setOnRefreshListener { refreshPage() }
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.addItemDecoration(SpaceItemDecoration())
        binding.rvList.adapter = adapter
        binding.rvTotalValue.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTotalValue.adapter = unselectedAdapter
        // On a user toggle, the checkbox is disabled while the ViewModel applies the new state to
        // all adapter items. Every row is then redrawn and the checkbox is re-enabled.
        binding.checkboxAll.setOnCheckedChangeListener { button, isChecked ->
            if (suppressCheckEvent) {
                suppressCheckEvent = false
                return@setOnCheckedChangeListener
            }
            button.isEnabled = false
            viewModel.selectProductsLiveData(adapter.data, isChecked).observe(viewLifecycleOwner) {
                adapter.notifyItemRangeChanged(0, adapter.data.size)
                // If the ViewModel reports false while the box is still checked, the box is
                // unchecked without re-entering this listener. A toast follows when the selected
                // count is still 0.
                if (!it && binding.checkboxAll.isChecked) {
                    suppressCheckEvent = true
                    binding.checkboxAll.isChecked = it
                    if ((viewModel.getSelectedCountLiveData().value ?: 0) == 0) {
                        ToastUtils.showShort(R.string.prompt_user_box_all_empty_spec)
                    }
                }
                button.isEnabled = true
            }
        }
        binding.butReceive.setOnClickListener {
            receiveProducts()
        }
        binding.butSelectSpec.setOnClickListener { onSpecClick(it) }
        binding.promptUnselected.setOnClickListener { onSpecClick(it) }
        binding.txtUnselectedNum.setOnClickListener { onSpecClick(it) }

        binding.butBatchProcessing.setOnClickListener {
            BatchProcessingDialog.show(parentFragmentManager)
        }
        binding.butBatchProcessing2.setOnClickListener {
            findNavController().navigate(SwapOrderNavigator.navigate())
        }
        updateBatchButtons()
        return binding.root
    }

    /**
     * When batch processing is enabled only the second batch button is hidden; otherwise the whole
     * batch container is hidden.
     */
    fun updateBatchButtons() {
        if (BaseUrlConfig.isBatchProcessingEnabled) {
            binding.butBatchProcessing2.visibility = View.GONE

        } else {
            binding.parentBatchProcessing.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Unchecking a checked box here fires the listener, since the flag is not set, so all
        // items are also deselected through the ViewModel. An already unchecked box fires nothing.
        viewModel.resetSelectedCounts()
        binding.checkboxAll.isChecked = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.parentRefresh.autoRefresh()
        observeViewModel()
        refreshPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed while the binding still exists, before it is dropped.
        dismissActionPopup()
        _binding = null
    }

    /**
     * 领取指定的，或已勾选的商品
     */
    fun receiveProducts(product: UserProduct.Product? = null) {
        // With no argument it receives every ticked row; with a product it receives only that one.
        // Each entry carries the item's id and quantity.
        val products = if (product == null) {
            adapter.data.filter { it.isSelected }.map {
                ReceiveProductReq.Product(it.id, it.quantity)
            }
        } else {
            listOf(ReceiveProductReq.Product(product.id, product.quantity))
        }
        // An empty list, such as tapping receive with nothing ticked, navigates nowhere.
        if (products.isNotEmpty()) {
            findNavController().navigate(
                UserBoxDirections.receiveProductAction(ReceiveProductReq(products = products))
            )
        }

    }

    /**
     * 刷新数据
     */
    fun refreshPage() {
        // Resetting paging on the shared request makes every refresh start from the first page.
        // Each result goes to applyPageFinishSmart together with the refresh layout.
        viewModel.getUserProducts(request.apply { resetPage() }).observe(viewLifecycleOwner) {
            adapter.applyPageFinishSmart(it, binding.parentRefresh)
        }
    }

    fun onCheckClick(view: View, position: Int) {
        val item = adapter.getItem(position)
        // Items that need a spec are not toggled here; the spec flow ticks them once a stock is
        // chosen. Other items flip their flag, and select-all is recomputed from all rows.
        if (item.needsSpec) {
            showBelroVik(view, position, false)
        } else {
            item.isSelected = !item.isSelected
            // The new selected state is passed as a payload so the row can be partly rebound.
            adapter.notifyItemChanged(position, item.isSelected)
            viewModel.isAllSelectedLiveData(adapter.data).observe(viewLifecycleOwner) {
                setSelectAll(it)
            }
        }
    }

    fun onSpecClick(view: View) {
        view.isEnabled = false
        // Targets the first item that still needs a spec; an index of -1 means none, and nothing
        // opens.
        val index = adapter.data.indexOfFirst { it.needsSpec }
        view.isEnabled = true
        if (index >= 0) {
            showBelroVik(view, index)
        }
    }

    fun showBelroVik(
        view: View,
        position: Int,
        showSelectDialog: Boolean = false,
        receiveAfter: Boolean = false
    ) {
        val item = adapter.getItem(position)
        // Here the spec is submitted only after SelectBelroVik reports a result under its
        // request key.
        if (showSelectDialog) {
            SelectBelroVik.show(parentFragmentManager)
            setResultListener("com.melnorel.douxiang.swap.box.dialog.SelectBelroVik_request_key") { key, _ ->
                if (key == "com.melnorel.douxiang.swap.box.dialog.SelectBelroVik_request_key") {
                    submitSpec(view, position, item, receiveAfter)
                }
            }
        } else {
            submitSpec(view, position, item, receiveAfter)
        }
    }

    /**
     * 设置是否全选
     */
    fun setSelectAll(isAllSelected: Boolean) {
        // Only acts when the state differs, so the suppress flag is never left set without a
        // change event to clear it.
        if (isAllSelected != binding.checkboxAll.isChecked) {
            suppressCheckEvent = true
            binding.checkboxAll.isChecked = isAllSelected
        }
    }

    fun submitSpec(view: View, position: Int, item: UserProduct.Product, receiveAfter: Boolean = false) {
        // The view stays disabled until the stock response arrives, success or failure. A null sku
        // throws here, and null specs become an empty list.
        view.isEnabled = false
        viewModel.setStockReq(item.sku!!,
            item.specs?.map { StockReq.Spec(it.specId, it.specValue) } ?: listOf())
        viewModel.getProductStock(true).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                BelroVik.show(parentFragmentManager)
                // 规格选择完成后，用所选库存更新该商品并勾选
                setResultListener("com.melnorel.douxiang.spec_SpecKey_request") { requestKey, _ ->
                    if (requestKey == "com.melnorel.douxiang.spec_SpecKey_request") {
                        // With no stock in the ViewModel, nothing is updated. Otherwise the chosen
                        // stock overwrites the item's spec fields, and stockCount is stored as
                        // text.
                        viewModel.stock?.let {
                            item.specId = it.specId
                            item.specName = it.specName
                            item.specPrice = it.specPrice
                            item.stockCount = it.stockCount.toString()
                            item.specImage = it.specImage
                            item.isSelected = true
                            adapter.notifyItemChanged(position)
                            // The item is now ticked, so select-all is recomputed, which can check
                            // the box when this was the last unticked row.
                            viewModel.isAllSelectedLiveData(adapter.data).observe(
                                viewLifecycleOwner
                            ) { setSelectAll(it) }
                            // Saves the chosen spec for this box item by id, spec id and sku.
                            viewModel.saveUserBoxSpec(
                                SaveSpecReq(item.id, it.specId, item.sku)
                            )
                            // Set only on the receive-button path, so receiving follows right
                            // after a spec is chosen, for this item alone.
                            if (receiveAfter) {
                                receiveProducts(item)
                            }
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.message)
            }
            view.isEnabled = true
        }
    }
}
