/*
 * Pages through boxes in a ViewPager2, or through box videos when navArgs.type is 99, loading
 * twelve per page and adding pages on load-more. Each visual update is sent to the adapter as a
 * payload notification through postRefresh, which posts it to the pager. Two main-looper handlers
 * keep timers running. refreshHandler posts a refreshAll pass every two seconds once a page has
 * been selected. winnerHandler re-posts a winner refresh every three seconds after winners load.
 * onResume registers the page callback, and onPause removes it and clears both handlers' queues.
 * Browse time is kept in tagReq, from initData until onDestroyView.
 */
package com.melnorel.dxcommon.box

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.ActivityFragment
import box.BoxDetailFragmentArgs
import box.BoxDetailFragmentDirections
import box.BoxStyle3Adapter
import box.BoxViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Winner
import com.melnorel.dxrepository.data.network.request.BoxReq
import com.melnorel.dxrepository.data.network.request.BoxVideoReq
import com.melnorel.dxrepository.data.network.request.TagReq
import com.melnorel.dxrepository.data.network.request.WinnerReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.google.android.exoplayer2.ui.PlayerView
import common.BrowseRecordViewModel
import common.OrderRouter
import app.emptyview.bind
import databinding.BoxDetailBinding
import app.box.product.BoxProductDialog
import app.ui.ext.createDataFactory as appViewModelFactory
import app.ui.ext.runIfLoggedIn
import filter.FilterDialog
import app.paging.applyPageResult
import app.paging.applyPageFinishSmart
import app.animation.OpenBoxViewModel

class BoxDetailFragment : ActivityFragment() {

    /**
     * Scoped to the box_navigation graph, so its boxList and selected box are shared with other
     * destinations in that graph for as long as the graph is on the back stack.
     */
    private val boxViewModel by navGraphViewModels<BoxViewModel>(R.id.box_navigation) { appViewModelFactory() }

    /**
     * Activity-scoped, so a box chosen here is still selected on the product and open-box screens
     * reached through OrderRouter.
     */
    private val productViewModel by activityViewModels<OpenBoxViewModel> { appViewModelFactory() }

    /** Activity-scoped, like the product view model: it sends the time spent on each box. */
    private val browseViewModel by activityViewModels<BrowseRecordViewModel> { appViewModelFactory() }
    private val navArgs by navArgs<BoxDetailFragmentArgs>()

    /**
     * Lazy and held by the fragment rather than the view, so loaded data survives view recreation;
     * initData relies on this to skip reloading.
     */
    private val adapter by lazy { BoxDetailAdapter() }

    /**
     * Twelve boxes per page; resetPage() and nextPage() move through pages on this one request
     * object.
     */
    private val boxReq by lazy { BoxReq(boxId = navArgs.boxId, themeId = navArgs.themeId).apply { pageSize = 12 } }

    /**
     * Used instead of boxReq whenever navArgs.type is 99, both for the first page and for
     * load-more.
     */
    private val videoReq: BoxVideoReq by lazy { BoxVideoReq(boxId = navArgs.boxId) }

    /**
     * Filled with a box id and start time in initData, then given an end time and handed to
     * browseViewModel in onDestroyView.
     */
    private val tagReq = TagReq()

    /**
     * One instance, so the register call in onResume and the unregister call in onPause act on the
     * same object.
     */
    private val pageChangeCallback = PageChangeCallback()

    /**
     * Its boxId marks the latest winners request, and responses for any other id are dropped.
     */
    private val winnerReq = WinnerReq()

    private val refreshWhat = 1

    /**
     * Each message posts a refreshAll pass for the current page and then re-queues itself through
     * restartWinnerTimer, giving a two-second loop.
     */
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == refreshWhat) {
                postRefresh(binding.viewPager.currentItem, refreshAll = true)
                restartWinnerTimer()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A search entry jumps straight to the search destination before any view is built.
        if (navArgs.isSearch) {
            findNavController().navigate(BoxDetailFragmentDirections.toBoxSearch())
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the browse record opened in initData and hands it to browseViewModel.
        tagReq.endTime = System.currentTimeMillis()
        browseViewModel.addRecord(tagReq)
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }

    /**
     * 发送 winner刷新请求
     *
     */
    private val winnerWhat = 1

    private val winnerHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == winnerWhat) {
                // Keeps posting openningCount 2 to the current page every three seconds until
                // requestWinners or onPause removes the message.
                postRefresh(binding.viewPager.currentItem, openningCount = 2)
                sendEmptyMessageDelayed(winnerWhat, 3 * 1000)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = BoxDetailBinding.inflate(inflater, container, false)
        _binding = v
        v.viewPager.run {
            adapter = this@BoxDetailFragment.adapter
            // Keeps up to two pages on each side bound, so pauseVideos can reach their players.
            offscreenPageLimit = 2
        }
        binding.butNext.setOnClickListener { exitPage() }
        binding.butOpen.setOnClickListener { onFilterClick(it) }
        binding.butCheckProducts.setOnClickListener { onOpenClick(it) }
        binding.butShowBox.setOnClickListener { onBackClick(it) }
        // The first action leaves the screen and the second retries the first-page load.
        binding.emptyView.setActionListeners({
            findNavController().popBackStack()
        }, ::loadBoxes)
        binding.refreshLayout.apply {
            setOnRefreshListener { loadBoxes() }
        }
        BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(android.R.color.transparent)
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set once per fragment because the adapter outlives each view.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.addChildClickViewIds(R.id.but_next, R.id.but_open, R.id.but_check_products, R.id.but_show_box)
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        // Bound to this fragment's lifecycle, so back presses go through exitPage only while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            exitPage()
        }
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            onItemClick(baseAdapter as BoxStyle3Adapter, position)
        }
    }



    private var _binding: BoxDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding: BoxDetailBinding get() = _binding!!

    /**
     * Resets the request to page one, so pull-to-refresh and empty-view retry both replace the
     * list instead of appending.
     */
    private fun loadBoxes() {
        (if (navArgs.type == 99) boxViewModel.getBoxVideos(videoReq.apply { resetPage() })
        else boxViewModel.getBoxes(boxReq.apply { resetPage() })).observe(
            viewLifecycleOwner
        ) {
            showPage(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so scroll payloads are sent only while resumed.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        refreshAll(false)
    }

    private fun refreshAll(paused: Boolean) {
        // Sends time 1 when pausing and time 2 when resuming, to the current item only.
        postRefresh(binding.viewPager.currentItem, time = if (paused) 1 else 2)
    }



    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        refreshAll(true)
        // Clears both timers so no refresh is posted while paused; onPageSelected restarts them
        // after resume.
        winnerHandler.removeMessages(winnerWhat)
        refreshHandler.removeMessages(refreshWhat)
    }

    /**
     * 当选切换的时候
     */
    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        /**
         * Sends each visible page its share of the swipe. For example, at position 3 with offset
         * 0.25, item 3 gets 0.25 and item 4 gets 0.75. Once settled at offset 0, items 2 and 4 get
         * 1f and item 3 gets 0.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            postRefresh(position, offset = positionOffset)
            val next = position + 1
            if (next < adapter.data.size) {
                postRefresh(next, offset = 1 - positionOffset)
            }
            if (positionOffset == 0f) {
                val prev = position - 1
                if (prev >= 0) {
                    postRefresh(prev, offset = 1f)
                }
                if (next < adapter.data.size) {
                    postRefresh(next, offset = 1f)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // The title changes at once, but winners and timers wait one second. The isResumed
            // check drops the work if the screen paused during that second.
            showTitle(adapter.getItem(position))
            binding.viewPager.postDelayed({
                if (!isResumed) return@postDelayed
                requestWinners(adapter.getItem(position).id)
                restartWinnerTimer()
                postRefresh(position, dataTime = boxViewModel.boxList.value)
            }, 1000)

        }
    }

    private fun onBoxesChanged(list: List<Box>) {
        postRefresh(binding.viewPager.currentItem, dataTime = list)
    }

    private fun initData() {
        tagReq.boxId = navArgs.boxId
        tagReq.startTime = System.currentTimeMillis()
        // A non-empty adapter means the view was recreated over loaded data. The browse record
        // then follows the box on screen rather than the argument box.
        if (adapter.data.isEmpty()) {
            binding.emptyView.showLoading()
            loadBoxes()
        } else {
            tagReq.boxId = adapter.getItem(binding.viewPager.currentItem).id
        }
        boxViewModel.boxList.observe(viewLifecycleOwner, ::onBoxesChanged)
    }


    private fun exitPage() {
        // Players are paused before leaving, so audio does not continue off-screen.
        pauseVideos()
        findNavController().navigateUp()
    }

    /**
     * 查看商品
     */
    private fun checkProducts(box: Box) {
        // Must run before navigating, because the products screen reads the box from this
        // activity-scoped model.
        productViewModel.selectBox(box)
        findNavController().navigate(OrderRouter.toBoxProducts())
    }



    private fun onOpenSuccess(box: Box, view: View, res: ApiResp<*>) {
        // Treats an empty or null rule list as a failure and shows the server message. Either way
        // the button disabled in openBox is enabled again.
        val list = res.data as List<*>?
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort(res.message)
        } else {
            if (box.id != null) {
                OrderRouter.toOpenBox(this)
            }
        }
        view.isEnabled = true
    }

    private fun onOpenResult(view: View, box: Box, res: ApiResp<*>) {
        // A successful stock check selects the box and then loads its open rules. A failure shows
        // the message and enables the button again.
        if (res.isSuccess) {
            productViewModel.selectBox(box)
            productViewModel.loadBoxOpenRules(
                box.id ?: ""
            ).observe(viewLifecycleOwner) { resp ->
                onOpenSuccess(box, view, resp)
            }
        } else {
            ToastUtils.showShort(res.message)
            view.isEnabled = true
        }
    }

    /**
     * 拆盒
     */
    private fun openBox(view: View, box: Box) {
        runIfLoggedIn(boxViewModel) {
            // Disabled to block repeat taps while the stock check is pending. Each response path
            // in onOpenResult and onOpenSuccess enables it again.
            view.isEnabled = false
            productViewModel.checkBoxStock(box.id ?: "").observe(
                viewLifecycleOwner
            ) {
                onOpenResult(view, box, it)
            }
        }
    }



    private fun pauseVideos() {
        // Only type 99 items hold players, and the safe cast and null-safe calls skip positions
        // with no bound PlayerView.
        adapter.data
            .forEachIndexed { index, box ->
                if (box.type == 99) {
                    (adapter.getViewByPosition(index, R.id.player_view)

                            as? PlayerView)

                        ?.player?.pause()
                }
            }
    }

    private fun onBackClick(view: View) {
        OrderRouter.navigateToTab(findNavController(), 0)
    }

    /**
     * 发送获取
     */
    private fun requestWinners(boxId: String?) {
        // Stops the previous box's three-second poll. A response is used only if winnerReq.boxId
        // still matches, so quickly selecting A then B drops A's reply.
        winnerHandler.removeMessages(winnerWhat)
        winnerReq.boxId = boxId
        boxViewModel.getWinners(winnerReq).observe(viewLifecycleOwner) {
            if (boxId == winnerReq.boxId) onWinnersLoaded(it)
        }
    }

    private fun onWinnersLoaded(resp: ApiPageResp<*>) {
        // Checks again against the page now showing, in case the user swiped after the request.
        // The winners go out with openningCount 1, and then the three-second poll is started.
        if (winnerReq.boxId == adapter.getItem(binding.viewPager.currentItem).id) {
            val pos = binding.viewPager.currentItem
            postRefresh(
                pos,
                openningCount = 1,
                list = (resp.data as ApiPageResp.Page<Winner>?)
                    ?.list
                    ?: emptyList()
            )
            // 触发下次Winner刷新
            winnerHandler.sendEmptyMessageDelayed(winnerWhat, 3 * 1000L)
        }
    }

    /**
     * 加载page
     */
    private fun loadPage() {
        (if (navArgs.type == 99)
            boxViewModel.getBoxVideos(
                videoReq.apply {
                    // Advances the same request object that loadBoxes reset, so pages follow on
                    // from the first.
                    nextPage()
                }
            )
        else boxViewModel.getBoxes(boxReq.apply {
            nextPage()
        }))

            .observe(viewLifecycleOwner) {
            onBoxesLoaded(it)
        }
    }

    private fun onBoxesLoaded(resp: ApiPageResp<Box>) {
        // Appends the page with the request that fetched it, so the adapter can tell whether more
        // pages remain.
        if (navArgs.type == 99) adapter.applyPageResult(resp, videoReq)
        else adapter.applyPageResult(
            resp,
            boxReq
        )
    }

    private fun postRefresh(
        position: Int,
        winnerAction: Boolean = false,
        offset: Float = 99f,
        openningCount: Int = 0,
        list: List<Winner> = emptyList(),
        refreshAll: Boolean = false,
        time: Int = 0,
        dataTime: List<Box>? = null
    ) {
        // Posting defers the payload until after the current scroll or layout pass, and results
        // are applied in posting order.
        binding.viewPager.post {
            adapter.notifyItemWithPayload(
                position,
                winnerAction,
                offset,
                openningCount,
                list,
                refreshAll,
                time,
                dataTime
            )
        }
    }

    private fun showPage(resp: ApiPageResp<Box>) {
        // Ends the refresh indicator and sets the list, while the empty view shows loading, empty
        // or error state for the response.
        adapter.applyPageFinishSmart(resp, binding.refreshLayout)
        binding.emptyView.bind(resp)
    }

    private fun showTitle(box: Box) {
        binding.title.text = box.title
    }

    /**
     * 去下一个视频
     */
    private fun goNextPage() {
        // 尝试去下一页
        val count = adapter.data.size
        val next = binding.viewPager.currentItem + 1
        // Stops at the last loaded item and does not trigger a load itself.
        if (next < count) {
            binding.viewPager.setCurrentItem(next, true)
        }
    }

    private fun onLoadMore() {
        loadPage()
    }

    private fun onItemChildClick(v: View, position: Int) {
        val box = adapter.getItem(position)
        when (v.id) {
            R.id.but_next -> goNextPage()
            R.id.but_open -> openBox(v, box)
            R.id.but_check_products -> checkProducts(box)
            R.id.but_show_box -> {
                // Unlike checkProducts, this selects the box on the graph-scoped model that the
                // dialog reads.
                boxViewModel.selectBox(adapter.getItem(position))
                BoxProductDialog.show(childFragmentManager)
            }
        }
    }


    private fun restartWinnerTimer() {
        // Clearing first keeps at most one message queued, so repeated page selections do not
        // stack loops.
        refreshHandler.removeMessages(refreshWhat)
        refreshHandler.sendEmptyMessageDelayed(refreshWhat, 2000)
    }


    private fun onItemClick(adapter: BoxStyle3Adapter, position: Int) {
        // Opens a new detail screen for the clicked item's id.
        findNavController().navigate(OrderRouter.toBoxDetail(adapter.getItem(position).id))
    }


    private fun onFilterClick(view: View) {
        FilterDialog.show(childFragmentManager)
    }

    private fun onOpenClick(view: View) {
        // The navigation runs only through runIfLoggedIn.
        runIfLoggedIn(boxViewModel) {
            findNavController().navigate(OrderRouter.toUserBoxes())
        }
    }

    companion object
}
