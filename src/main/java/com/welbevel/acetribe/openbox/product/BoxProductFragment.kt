/*
 * Shows one box's product page: a banner holding the current box, a three-column prize grid, a
 * horizontal danmaku strip and up to six level probability tabs, all read from an activity-scoped
 * OpenBoxViewModel. When the navigation arguments carry an order id, onAttach forwards straight to
 * the open-box screen, and the later view callbacks skip the state reset and all loading.
 * Otherwise onCreateView resets box state and wires the views, and onViewCreated fills them and
 * starts the danmaku observers. The purchase and start buttons send users the view model does not
 * report as VIP to login. The binding exists only between onCreateView and onDestroyView.
 */
package com.welbevel.acetribe.openbox.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.barrage.BarrageAdapter
import app.ui.base.ActivityFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.welbevel.acetribe.R
import com.google.android.material.appbar.AppBarLayout
import com.youth.banner.listener.OnPageChangeListener
import app.databinding.OpenBoxProductBinding
import app.box.dialog.BoxOrderDialog
import app.box.dialog.BoxRuleDialog
import app.ui.ext.createDataFactory
import app.ui.ext.openList
import app.nav2.NavigationDirections
import openbox.BoxPopupWindow
import app.home.banner.BoxProductFragmentArgs
import app.home.banner.BoxProductFragmentDirections
import app.home.banner.BubbleBannerAdapter
import app.home.banner.ProductAdapter
import app.animation.OpenBoxViewModel

class BoxProductFragment : ActivityFragment() {

    /**
     * Armed in onViewCreated and consumed by the offset listener the first time it fires while the
     * stored offset is nonzero, which reapplies that stored offset once.
     */
    @JvmField
    var canScrollAppBar = false

    @JvmField
    var loadingDialog: BoxPopupWindow? = null

    private val args: BoxProductFragmentArgs by navArgs()

    private val viewModel: OpenBoxViewModel by activityViewModels {
        createDataFactory(this)
    }

    private var _binding: OpenBoxProductBinding? = null

    private val bannerAdapter: BubbleBannerAdapter by lazy { BubbleBannerAdapter() }

    private val boxAdapter: ProductAdapter by lazy { ProductAdapter() }

    /**
     * Last offset reported by the app bar; it outlives the view, so a recreated view is restored
     * to it, while on the first view the starting -1 is what gets applied.
     */
    private var appBarOffset = -1

    private val productAdapter: BarrageAdapter by lazy { BarrageAdapter() }

    /**
     * Compared by identity so that a list LiveData delivers again after the view is recreated is
     * not appended twice.
     */
    private var deliveredDanmakuList: Any? = null

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (appBarOffset != 0) {
            if (canScrollAppBar) {
                canScrollAppBar = false
                // applyAppBarOffset reads appBarOffset before the assignment below, so it restores
                // the previous offset rather than the new one.
                applyAppBarOffset()
            }
        }

        appBarOffset = verticalOffset
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) {
            bannerAdapter.refreshAnimations(position)
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An order id in the arguments sends the user straight on, removing this page from the back stack
        args.orderId?.let {
            // popUpTo this destination with inclusive true takes this page off the back stack, so
            // back does not return here.
            findNavController()
                .navigate(
                    BoxProductFragmentDirections.actionBoxProductFragmentToOpenBoxFragment(it),
                NavOptions.Builder()
                    .setPopUpTo(R.id.boxProductFragment, true)
                    .build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        boxAdapter.setOnItemClickListener { _, _, position ->
            openList(boxAdapter.getItem(position).id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipped when forwarding, so the open-box screen keeps the order's state.
        if (args.orderId.isNullOrEmpty()) {
            viewModel.resetBoxState()
        }

        _binding = OpenBoxProductBinding.inflate(inflater, container, false)
        binding.toolBar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = boxAdapter

        binding.rvBarrage.layoutManager = LinearLayoutManager(context, (LinearLayoutManager.HORIZONTAL), false)
        binding.rvBarrage.adapter = productAdapter

        // The lifecycle observer ties the banner's autoplay to the view lifecycle rather than the
        // fragment's.
        binding.bannerProduct
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .addOnPageChangeListener(pageChangeListener)
            .setAdapter(bannerAdapter)
            .start()


        binding.butOpenBox.setOnClickListener {
            requestPurchase(it)
        }
        binding.butStart.setOnClickListener {
            navigateAfterLoginCheck()
        }
        binding.butRules.setOnClickListener {
            BoxRuleDialog.show(childFragmentManager)
        }

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener captures this fragment; removing it here pairs with the add in
        // onViewCreated, so each view gets exactly one.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetListener)

        _binding = null
    }

    /**
     * Throws outside the view lifecycle, which is why delayed work checks _binding instead.
     */
    private val binding: OpenBoxProductBinding
        get() = this._binding!!

    fun bindObservers() {
        viewModel.danmakuListLiveData.observe(viewLifecycleOwner) { danmakuList ->
            danmakuList?.takeIf { it.isNotEmpty() }?.let { items ->
                if (items !== deliveredDanmakuList) {
                    deliveredDanmakuList = items
                    productAdapter.addItems(items)
                }
                // Called on each non-empty delivery, not only when new items were appended.
                binding.rvBarrage.observeLifecycle(viewLifecycleOwner)
            }
        }

        // Fires only for the last item: with 10 items the threshold is 8, so position 9 requests
        // more.
        binding.rvBarrage.itemShowListener = { position ->
            if (position > (productAdapter.getItems().size - 2)) {
                viewModel.refreshBoxDanmakuList()
            }
        }

        val danmakuList = viewModel.danmakuListLiveData.value
        // Fetches only when nothing is cached yet; otherwise the observer above shows the existing
        // list.
        if (danmakuList.isNullOrEmpty()) {
            viewModel.refreshBoxDanmakuList()
        }
    }

    fun requestPurchase(view: View) {
        if (viewModel.isVip) {
            // Disabled to block repeated taps while the request runs, and re-enabled in both
            // response branches.
            view.isEnabled = false
            viewModel.loadBoxOpenRules().observe(viewLifecycleOwner) { resp ->
                if (!resp.data.isNullOrEmpty()) {
                    BoxOrderDialog.show(parentFragmentManager)
                } else {
                    ToastUtils.showShort(resp.message)
                }
                view.isEnabled = true
            }
        } else findNavController().navigate(NavigationDirections.loginAction())
    }

    override fun onStop() {
        super.onStop()
        loadingDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener)
        // Armed only after the listener is registered, so the first callback can restore the
        // offset.
        canScrollAppBar = true

        setStatusBarColor(android.R.color.white)
        if (args.orderId.isNullOrEmpty()) {
            loadContent()
            bindObservers()
        }
    }

    fun applyAppBarOffset() {
        // The cast assumes the app bar sits directly in a CoordinatorLayout; with no behavior
        // attached, nothing is applied.
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        (params.behavior as AppBarLayout.Behavior?)?.setTopAndBottomOffset(appBarOffset)
    }

    fun navigateAfterLoginCheck() {
        if (viewModel.isVip) {
            findNavController().navigate(NavigationDirections.openBoxAction())
        } else {
            findNavController().navigate(NavigationDirections.loginAction())
        }
    }

    private fun populateLevelTabs() {
        viewModel.boxLevels.forEachIndexed { index, level ->
            val levelRate = when (level.level) {
                1 -> R.drawable.tab_probability_5
                2 -> R.drawable.tab_probability_4
                3 -> R.drawable.tab_probability_3
                4 -> R.drawable.tab_probability_2
                5 -> R.drawable.tab_probability_1
                else -> R.drawable.tab_probability_all
            }

            // Indexes 5 and above all land on txtProbability6, so with more than six levels the
            // last one overwrites it.
            val tab: TextView = when (index) {
                0 -> binding.txtProbability1
                1 -> binding.txtProbability2
                2 -> binding.txtProbability3
                3 -> binding.txtProbability4
                4 -> binding.txtProbability5
                else -> binding.txtProbability6
            }

            tab.text = getString(R.string.box_open_product_probability, level.name, level.probability)
            tab.setCompoundDrawablesWithIntrinsicBounds(0, levelRate, 0, 0)
        }
    }

    private fun loadContent() {
        // Requires a current box; the banner then shows just that one box.
        val box = viewModel.requireCurrentBox()

        binding.bannerProduct.setDatas(listOf(box))
        populateLevelTabs()
        boxAdapter.setList(viewModel.getBannerPrizes())
        // Waits 300 ms before starting the current page's animation, and goes through _binding
        // because the view may be gone by then.
        binding.bannerProduct.postDelayed({
            _binding?.let { bannerAdapter.refreshAnimations(it.bannerProduct.currentItem) }
        }, 300)
    }

}
