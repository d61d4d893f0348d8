/*
 * Shows one list of boxes in two ViewPager2 widgets kept on the same position, plays looping
 * background music while a button spins, scrolls a danmaku strip, and starts a two-step box
 * opening. After the view is created, the home page style sets boxEnabled, then the box list loads
 * and onPageLoaded fills both adapters with the same list. It places both pagers on the middle
 * item, or on a box id taken from MainFragment in onStart. Each pager's page callback copies its
 * position to the other, and near either end both jump back toward the middle, with syncingPager
 * false until both land. Music starts only when canPlayMusic holds, and its playback position and
 * on/off switch live in the companion object, so they carry over to the next instance.
 */
package app.box2

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Danmaku
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import app.databinding.FragmentBoxBinding
import app.main.MainViewModel
import app.animation.OpenBoxViewModel
import app.nav2.NavigationDirections
import app.media.UserCardLauncher
import app.ui.ext.createDataFactory
import app.section.BaseLabelAdapter
import app.ui.base.StatusBarFragment
import app.barrage.BarrageAdapter
import app.box.dialog.BoxOrderDialog
import app.box.dialog.BoxRuleDialog
import app.empty.EmptyStateUtils

/**
 * 拆盒主 Fragment。
 * 两个 ViewPager2（盒子大图 pagerSecond 与盒子选择 viewPagerBox）联动，选中位置互相同步。
 *
 * 核心联动机制：
 * 通过 syncingPager 标志位区分正常选中与程序化跳转，防止双向 onPageSelected 回调互相触发。
 * 滑到列表两端附近时跳回中间附近的位置。
 */
class BoxFragment : StatusBarFragment() {

    // ==================== 音乐与状态 ====================
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by setVisibleToUser. It starts false, so onResume and onPlayerPrepared cannot start
     * music until the host marks this fragment visible.
     */
    private var visibleToUser = false
    /**
     * Set true in onPlayerPrepared and false in releaseMediaPlayer; canPlayMusic requires it.
     */
    private var playerPrepared = false
    /**
     * True only when the home page style value is the string "1". It gates every bubble animation
     * start and cancel.
     */
    private var boxEnabled = false
    /**
     * Spins butPlay while music plays. It is created in onViewCreated because it targets a view
     * from the binding.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Companion fields are shared by all instances of this class, so a recreated fragment keeps
     * the music switch and resumes from the saved position.
     */
    companion object {
        private var playbackPosition = 0 // 全局保存播放位置
        private var musicOn: Boolean = true //音乐开关

    }

    // ==================== 页面参数 ====================
    private var pendingBoxId: String? = null  // 记录待跳转到的盒子ID

    // 视图 ViewBinding 引用
    private var binding: FragmentBoxBinding? = null

    // 导航图级共享的 ViewModel
    private val userViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        createDataFactory(this)
    }

    // Activity 级共享的拆盒 ViewModel
    private val boxViewModel: OpenBoxViewModel by activityViewModels {
        createDataFactory(this)
    }


    // ==================== 首页页面状态 ====================

    // 防止双向 onPageSelected 回调互相触发导致跳动。
    // syncingPager=true 表示两个 pager 已同步，正常处理选中回调；
    // syncingPager=false 表示正在程序化跳转，等两个 pager 都到达 currentIndex 后恢复为 true。
    private var syncingPager = true

    // 当前选中的 item 索引（pagerSecond 和 viewPagerBox 共享的 position）
    private var currentIndex = -1
    /**
     * Position in pageAdapter last marked selected. -1 means no selection yet; selectBoxIndex uses
     * it to refresh the old card.
     */
    private var selectedIndex = -1
    private val danmakuAdapter by lazy { BarrageAdapter() }
    // 最近一次加入弹幕适配器的列表，视图重建时 LiveData 重放同一列表不再重复添加
    private var lastDanmakuList: List<Danmaku>? = null
    // 盒子选择列表适配器
    private val pageAdapter by lazy { BoxSelectAdapter() }
    // 拆盒主界面列表适配器
    private val boxAdapter by lazy { BoxBubbleAdapter() }

    /**
     * 拆盒页面点击图片或列表事件回调
     */
    fun onBoxItemClick(adapter: BaseLabelAdapter<*, *>, view: View, position: Int) {
        // Only the three child ids registered in onCreate reach here. The box at the position is
        // stored in the shared boxViewModel before navigating, so the open screen can read it.
        when (view.id) {
            R.id.but_check_all ,
            R.id.img_box, R.id.img_box_layer_bottom -> {
                boxViewModel.selectBox(boxAdapter.getItem(position))
                findNavController().navigate(NavigationDirections.openBoxAction())
            }

        }
    }


    /**
     * Null or empty lists are ignored. The identity check skips addItems when LiveData replays the
     * same list instance to a rebuilt view, but rvBarrage is still re-bound to the new view
     * lifecycle.
     */
    fun onDanmakuUpdated(list: List<Danmaku>?) {
        list?.takeIf { it.isNotEmpty() }?.let {
            if (it !== lastDanmakuList) danmakuAdapter.addItems(it)
            lastDanmakuList = it
            binding!!.rvBarrage.observeLifecycle(viewLifecycleOwner)
        }
    }

    // ==================== 拆盒主界面相关 ====================

    /**
     * 盒子选择列表点击回调，已同步时把拆盒主列表滚动到点击的位置
     */
    private fun onThumbClick(adapter: BaseLabelAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored during a programmatic jump. A smooth scroll of pagerSecond then fires
        // thumbPageCallback, which moves pagerFirst to match.
        if (syncingPager && binding!!.pagerSecond.currentItem != position) {
            binding!!.pagerSecond.setCurrentItem(position, true)
        }
    }

    /**
     * Registered on pagerSecond, which holds boxAdapter. Example with 20 boxes: middleIndex is
     * 20/2-1=9, preloadIndex is 6 and last is 19. Positions 0, 1 and 2 jump to 7, 8 and 9, and
     * positions 17, 18 and 19 jump to 8, 7 and 6, so the user always stays at least three pages
     * from either end.
     */
    private val thumbPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (syncingPager) {
                // 正常选中：靠近两端时跳回中间附近的位置
                val last = boxAdapter.data.size - 1
                // targetIndex is the position both pagers should end on. In the jump branches,
                // syncingPager goes false before setCurrentItem, so the callbacks that follow take
                // the catch-up path below.
                val targetIndex = when {
                    position <= 2 -> {
                        // 靠近开头，跳到中间位置前的对应位置
                        syncingPager = false
                        currentIndex = middleIndex - (2 - position)
                        binding!!.pagerSecond.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    // When the list is short enough for both conditions to hold, the start branch
                    // wins because it is checked first.
                    position >= last - 2 -> {
                        // 靠近末尾，跳到 preloadIndex 之后的对应位置
                        syncingPager = false
                        currentIndex = preloadIndex + (last - position)
                        binding!!.pagerSecond.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    else -> {
                        // 在列表中部，同步滚动
                        binding!!.pagerSecond.post {
                            selectBoxIndex(position)
                            if (boxEnabled) boxAdapter.startBubbleAnimation(position)
                        }
                        position
                    }
                }
                // 同步另一个 pager
                if (targetIndex != binding!!.pagerFirst.currentItem) {
                    // After a plain swipe pagerFirst follows with a smooth scroll. After a jump it
                    // moves instantly, so the reposition is not animated.
                    if (targetIndex == position) {
                        binding!!.pagerFirst.setCurrentItem(targetIndex)
                    } else {
                        binding!!.pagerFirst.setCurrentItem(targetIndex, false)
                    }
                }
                return
            }
            // 跳转中：两个 pager 都到达 currentIndex 后恢复同步
            syncingPager = position == binding!!.pagerFirst.currentItem && position == currentIndex
            // currentIndex is used instead of position, so the highlighted card and bubble belong
            // to the jump target.
            binding!!.pagerSecond.post {
                selectBoxIndex(currentIndex)
                if (boxEnabled) boxAdapter.startBubbleAnimation(currentIndex)
            }
        }
    }

    /**
     * Registered on pagerFirst, which holds pageAdapter, and mirrors thumbPageCallback with the
     * same end-jump arithmetic. In the middle case it does not select a card or start a bubble
     * itself, because pagerSecond's callback does that once it follows.
     */
    private val mainPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (syncingPager) {
                // 正常选中：靠近两端时跳回中间附近的位置
                val last = pageAdapter.data.size - 1
                val targetIndex = when {
                    position <= 2 -> {
                        // 靠近开头，跳到中间位置前的对应位置
                        syncingPager = false
                        currentIndex = middleIndex - (2 - position)
                        binding!!.pagerFirst.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    position >= last - 2 -> {
                        // 靠近末尾，跳到 preloadIndex 之后的对应位置
                        syncingPager = false
                        currentIndex = preloadIndex + (last - position)
                        binding!!.pagerFirst.setCurrentItem(currentIndex, false)
                        currentIndex
                    }

                    else -> {
                        position
                    }
                }
                // 同步另一个 pager
                if (targetIndex != binding!!.pagerSecond.currentItem) {
                    if (targetIndex == position) {
                        binding!!.pagerSecond.setCurrentItem(targetIndex)
                    } else {
                        binding!!.pagerSecond.setCurrentItem(targetIndex, false)
                    }
                }
                return
            }
            // 跳转中：两个 pager 都到达 currentIndex 后恢复同步
            syncingPager = position == binding!!.pagerSecond.currentItem && position == currentIndex
            // This path only restarts the bubble; the card selection comes from thumbPageCallback
            // when pagerSecond lands.
            binding!!.pagerSecond.post {
                if (boxEnabled) boxAdapter.startBubbleAnimation(currentIndex)
            }
        }
    }

    /**
     * 获取首页列表中间的位置
     */
    private val middleIndex: Int
        get() = if (boxAdapter.data.size == 0) 0 else (boxAdapter.data.size / 2 - 1).coerceAtLeast(0)

    /**
     * 靠近末尾时跳回的基准位置（中间位置前移 3）
     */
    private val preloadIndex: Int
        get() = (middleIndex - 3).coerceAtLeast(0)


    /**
     * 注册列表点击事件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapters are lazy fields that outlive the view, so their click wiring is done once
        // per fragment instance rather than once per view.
        super.onCreate(savedInstanceState)
        boxAdapter.addChildClickViewIds(
            R.id.but_check_all,
            R.id.img_box,R.id.img_box_layer_bottom)
        boxAdapter.setOnItemChildClickListener { adapter, view, position ->
            onBoxItemClick(adapter, view, position)
        }
        // A whole-item tap on the selection list, forwarded to onThumbClick.
        pageAdapter.setOnItemClickListener { adapter, view, position ->
            onThumbClick(adapter, view, position)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_box2, container, false)
        // pagerSecond shows boxAdapter. Its page callback is registered later in onViewCreated and
        // removed in onDestroyView.
        binding!!.pagerSecond.adapter = boxAdapter
        // 拆盒主列表左右各缓存 3 页
        binding!!.pagerSecond.offscreenPageLimit = 3
        binding!!.rvBarrage.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvBarrage.adapter = danmakuAdapter
        // Configures pagerFirst with the selection adapter, centered padding and a scale
        // transformer.
        setupViewPager()

        // 头部控制按钮
        binding!!.butRight.setOnClickListener {
            // butRight steps back and butRefresh steps forward. Both clamp at the list ends and do
            // not wrap.
            selectPrevBox()
        }
        binding!!.butRefresh.setOnClickListener {
            selectNextBox()
        }
        binding!!.gifBackground.setOnClickListener {
            onBuyClick(it)
        }
        binding!!.butPlay.setOnClickListener {
            onMusicClick()
        }
        // The icon reflects the companion musicOn flag, so a recreated view shows the user's last
        // choice.
        binding!!.butPlay.setImageResource(
            if (musicOn) R.drawable.ic_box_sale_main_music_play
            else {
                R.drawable.ic_box_sale_main_music_pause
            }
        )
        binding!!.txtTitle.setOnClickListener {
            onShareClick(it)
        }
        binding!!.butInfo.setOnClickListener {
            onRecordClick(it)
        }
        binding!!.butLeft.setOnClickListener {
            onBoxListOpenClick(it)
        }
        // The member, share, info and delete buttons all send users who are not vip to the login
        // screen.
        binding!!.butClose.setOnClickListener  {
            onMemberClick(it)
        }
        binding!!.butShare.setOnClickListener {
            onUserClick(it)
        }
        binding!!.butDelete.setOnClickListener {
            onMyBoxClick(it)
        }


        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks are removed first so that clearing the adapters below cannot fire
        // onPageSelected against a view being torn down.
        binding!!.pagerSecond.unregisterOnPageChangeCallback(thumbPageCallback)
        binding!!.pagerFirst.unregisterOnPageChangeCallback(mainPageCallback)
        // The adapters outlive the view, so their data is emptied here and refilled by
        // onPageLoaded when the next view observes the box list.
        boxAdapter.data.clear()
        pageAdapter.data.clear()
        // 停止旋转动画和当前气泡动画
        rotateAnimator?.cancel()
        // Needs the binding to read the current item, so it runs before binding is set to null.
        boxAdapter.cancelBubbleAnimation(binding!!.pagerSecond.currentItem)
        // releaseMediaPlayer stores the playback position in the companion before releasing the
        // player.
        releaseMediaPlayer()
        binding = null
    }


    private fun selectBoxIndex(position: Int) {
        // 切换选中卡片，只刷新新旧两项。
        if (position != selectedIndex) {
            // Only the new and old positions are rebound. pageAdapter reads selectedId to decide
            // which card is drawn as selected.
            pageAdapter.selectedId = pageAdapter.getItem(position).id
            pageAdapter.notifyItemChanged(position)
            pageAdapter.notifyItemChanged(selectedIndex)
            selectedIndex = position
        }
        // 更新概率
        binding!!.txtProbability.text = boxAdapter.getItem(position).price.toString()
    }

    // ==================== 核心联动方法 ====================

    /**
     * 不可见时取消当前气泡动画
     */
    private fun syncBoxIndex() {
        // Despite its name, this only cancels the bubble on pagerSecond's current item. It needs
        // loaded data and boxEnabled.
        if (boxAdapter.data.isNotEmpty() && boxEnabled) {
            boxAdapter.cancelBubbleAnimation(binding!!.pagerSecond.currentItem)
        }
    }

    /**
     * 重新开始当前位置的气泡动画
     */
    private fun syncPagerPosition() {
        if (boxEnabled) {
            boxAdapter.startBubbleAnimation(binding!!.pagerSecond.currentItem)
        }
    }

    /**
     * 延迟同步，等待 ViewPager 位置稳定（布局回调完成后）
     */
    private fun postSyncPager() {
        // With no data there is no page to animate. The post lets pagerSecond finish layout so
        // currentItem is settled before the bubble restarts.
        if (boxAdapter.data.isEmpty()) return
        binding!!.pagerSecond.post {
            syncPagerPosition()
        }
    }

    /**
     * 获取并消费从 MainFragment 传来的盒子ID
     */
    override fun onStart() {
        super.onStart()
        // The pending path is read and cleared in one step, so a box id is used once. runCatching
        // discards any exception from these calls, which leaves pendingBoxId unchanged.
        runCatching {
            MainFragment.getPendingPath()?.let { openBoxId ->
                pendingBoxId = openBoxId
                MainFragment.setPendingPath(null)
            }
        }
    }


    private fun setupViewPager() {
        binding!!.pagerFirst.setPageTransformer(ScalePageTransformer())
        // Padding that centers a 122dp page so neighbours peek in. For example, on a 1080px screen
        // at density 3, 122dp is 366px and each side gets (1080-366)/2 = 357px.
        val offset = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(122f)) / 2
        setPagerPadding(binding!!.pagerFirst, offset, offset)
        binding!!.pagerFirst.adapter = pageAdapter
        // A high offscreen limit keeps the neighbouring pages laid out, so they are drawn inside
        // the padding.
        binding!!.pagerFirst.setOffscreenPageLimit(8)
    }

    // ==================== 可见性 ====================


    fun setVisibleToUser(visible: Boolean) {
        // Visibility drives both the bubble animation and the music.
        visibleToUser = visible
        if (visible) {
            // 可见时恢复气泡动画
            postSyncPager()

        } else {
            // 不可见时停止气泡动画
            syncBoxIndex()
        }
        // playMusic still checks canPlayMusic, so becoming visible does not start music without
        // data or a prepared player.
        if (visible) playMusic() else pauseMusic()
    }

    override fun onResume() {
        super.onResume()
        // This is only an attempt; it does nothing until the fragment is visible and the player is
        // prepared.
        playMusic()
    }

    override fun onPause() {
        super.onPause()
        pauseMusic()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after onCreateView has attached the adapters.
        binding!!.pagerSecond.registerOnPageChangeCallback(thumbPageCallback)
        binding!!.pagerFirst.registerOnPageChangeCallback(mainPageCallback)
        // Created here because createRotateAnimator reads binding.butPlay.
        rotateAnimator = createRotateAnimator()
        initMediaPlayer()

        // The loading state stays until onPageLoaded binds the list response to emptyLayout.
        binding!!.emptyLayout.showLoading()
        // The box list is requested inside this observer, so boxEnabled is known before any page
        // callback starts a bubble.
        userViewModel.checkHomePageStyle().observe(viewLifecycleOwner) { r ->
            r.data?.let {
                // A response without data leaves boxEnabled at its current value.
                boxEnabled = it.value == "1"
            }
            // 字典加载完成后再加载盒子列表
            observePageData()
        }

      // Danmaku loading runs independently of the box list.
      setupDanmaku()
    }

    /**
     * 监听盒子列表
     */
    private fun observePageData() {
        userViewModel.getAllBox().observe(viewLifecycleOwner) { pageResp ->
            onPageLoaded(pageResp)
        }
    }

    /**
     * 盒子列表加载结果处理
     */
    fun onPageLoaded(pageResp: ApiPageResp<Box>) {
        // The empty layout is bound for every response. On failure nothing else changes.
        EmptyStateUtils.bind(binding!!.emptyLayout, pageResp)
        if (pageResp.isSuccess) {
            // Both adapters get the same list, so one index addresses the same box in either
            // pager.
            pageAdapter.setList(pageResp.data?.list)
            boxAdapter.setList(pageResp.data?.list)
            // The pending id is looked up in boxAdapter. If no box matches, the default centering
            // below is used.
            val target = pendingBoxId?.let { id ->
                boxAdapter.data.firstOrNull { it.id == id }
            }
            if (pendingBoxId != null && target != null) {
                // 数据加载完成后，跳转到指定盒子位置（而非默认居中）
                binding!!.pagerFirst.postDelayed({ if (binding != null) scrollToBox(target) }, 300)
                pendingBoxId = null
            } else {
                // Both pagers go to middleIndex with sync off, and the page callbacks turn sync
                // back on once both report that position. For example, 20 boxes start at index 9.
                syncingPager = false
                //拆盒主页数据默认居中
                currentIndex = middleIndex
                if(pageAdapter.data.isNotEmpty()) {
                    binding!!.pagerFirst.setCurrentItem(currentIndex, false)
                    binding!!.pagerSecond.setCurrentItem(currentIndex, false)
                }
                pendingBoxId = null
            }

            // Music can start only when boxes exist; otherwise the empty state replaces the list.
            if (pageAdapter.data.isNotEmpty()) {
                playMusic()
            } else {
                binding!!.emptyLayout.showEmpty()
            }
        }
    }

    /**
     * 滚动到指定盒子的位置并更新索引
     * @param targetBox 目标盒子对象
     */
    fun scrollToBox(targetBox: Box) {
        // Uses the same jump pattern as the default centering: sync off, both pagers moved
        // instantly, and the callbacks restore sync.
        val i = boxAdapter.getItemPosition(targetBox)
        syncingPager = false
        currentIndex = i
        binding!!.pagerFirst.setCurrentItem(currentIndex, false)
        binding!!.pagerSecond.setCurrentItem(currentIndex, false)
    }

    /**
     * 初始化媒体播放器
     */
    private fun initMediaPlayer() {
        // Looping keeps the track repeating, and the prepared listener restores the saved position
        // before playing.
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.open_music).apply {
            isLooping = true
            setOnPreparedListener { player ->
                onPlayerPrepared(player)
            }
        }
    }

    /**
     * 播放器准备完成回调，恢复播放进度并播放音乐
     */
    private fun onPlayerPrepared(player: MediaPlayer) {
        // 准备完成后恢复保存的播放位置
        mediaPlayer?.seekTo(playbackPosition)
        playerPrepared = true
        playMusic()
    }

    /**
     * 释放媒体播放器资源，并保存当前播放位置
     */
    private fun releaseMediaPlayer() {
        // 释放前保存当前播放位置到全局变量
        playbackPosition = mediaPlayer?.currentPosition ?: 0
        playerPrepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * 订阅并加载弹幕
     */
    private fun setupDanmaku() {
        userViewModel.getDanmakuList().observe(viewLifecycleOwner) { list ->
            onDanmakuUpdated(list)
        }
        // Requests more danmaku when the last item is shown. For example, with 10 items only
        // position 9 passes 9 > 8.
        binding!!.rvBarrage.itemShowListener = { position ->
            if (position > danmakuAdapter.getItems().size - 2) {
                userViewModel.refreshBoxDanmakuList()
            }
        }
        // 加载数据
        if (userViewModel.getDanmakuList().value.isNullOrEmpty()) {
            userViewModel.refreshBoxDanmakuList()
        }
    }


    /**
     * 设置ViewPager的padding
     */
    private fun setPagerPadding(pager: ViewPager2, leftPadding: Int, rightPadding: Int) {
        // ViewPager2's first child is its internal RecyclerView. Padding goes there, and clipping
        // is turned off so neighbouring pages are drawn into the padded area.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        when (pager.orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> recyclerView.setPadding(
                leftPadding, pager.paddingTop,
                rightPadding, pager.paddingBottom
            )

            // For vertical pagers the two values become top and bottom padding.
            ViewPager2.ORIENTATION_VERTICAL -> recyclerView.setPadding(
                pager.paddingLeft, leftPadding,
                pager.paddingRight, rightPadding
            )
        }
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
    }

    private fun pauseMusic() {
        // Pauses only a playing player, and stops the spin with it.
        if (isMusicPlaying) {
            mediaPlayer?.pause()
            rotateAnimator?.cancel()
        }
    }

    private fun playMusic() {
        // canPlayMusic also requires isPlaying to be false, so a second call does not restart the
        // animator. A null player never passes.
        if (canPlayMusic) {
            mediaPlayer?.start()
            rotateAnimator?.start()
        }
    }

    /**
     * 拆盒主列表是否能播放音乐
     */
    private val canPlayMusic: Boolean
        get() = !pageAdapter.data.isEmpty() && musicOn  && visibleToUser && playerPrepared && mediaPlayer?.isPlaying == false

    /**
     * 拆盒主列表是否在播放音乐
     */
    private val isMusicPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    /**
     * 创建旋转动画
     * @return ObjectAnimator 对象
     */
    private fun createRotateAnimator(): ObjectAnimator =
        ObjectAnimator.ofFloat(binding!!.butPlay, "rotation", 0f, 360f).apply {
            // One full turn every 2000ms at constant speed, repeated without end.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 2000
        }

    private fun onMusicClick() {
        // The flag is in the companion, so the choice survives fragment recreation.
        musicOn = !musicOn
        if (musicOn) {
            if (rotateAnimator == null) {
                rotateAnimator = createRotateAnimator()
            }
            binding!!.butPlay.setImageResource(R.drawable.ic_box_sale_main_music_play)
            playMusic()
        } else {
            pauseMusic()
            // Cancelling the animator leaves the button at its current angle, so it is set back
            // upright here.
            binding!!.butPlay.rotation = 0f // 重置旋转角度
            binding!!.butPlay.setImageResource(R.drawable.ic_box_sale_main_music_pause)
        }
    }

    /**
     * 选择下一个盒子
     */
    private fun selectNextBox() {
        if (boxAdapter.data.isEmpty()) return
        val newIndex = binding!!.pagerSecond.currentItem + 1
        // Clamped to the last index. For example, with 10 boxes at position 9 it stays at 9, and
        // the page callbacks may still jump back toward the middle.
        val targetIndex = if (newIndex >= boxAdapter.data.size) boxAdapter.data.size - 1 else newIndex
        binding!!.pagerSecond.setCurrentItem(targetIndex)
    }

    /**
     * 选择上一个盒子
     */
    private fun selectPrevBox() {
        if (boxAdapter.data.isEmpty()) return
        val newIndex = binding!!.pagerSecond.currentItem - 1
        val targetIndex = if (newIndex < 0) 0 else newIndex
        binding!!.pagerSecond.setCurrentItem(targetIndex)
    }


    // ============================= 点击事件 =============================
    /**
     * 会员按钮点击回调，根据vip身份进行跳转
     */
    private fun onMemberClick(view: View) {
        // Vip users go to the welfare screen; other users go to login.
        if(userViewModel.isVip){
            findNavController().navigate(NavigationDirections.welfareAction())
        }else{
            findNavController().navigate(NavigationDirections.loginAction())
        }
    }

    /**
     * vip 时打开当前用户名片，否则进入登录界面
     */
    private fun onUserClick(view: View) {
        if(userViewModel.isVip){
            // Nothing happens when there is no current user.
            userViewModel.currentUser?.let { UserCardLauncher.launchUserCard(it) }
        }else{
            findNavController().navigate(NavigationDirections.loginAction())
        }
    }

    /**
     * vip才进入我的盒子界面，否则进入登录界面
     */
    private fun onMyBoxClick(view: View) {
        if(userViewModel.isVip){
            findNavController().navigate(NavigationDirections.boxShareAction())
        }else{
            findNavController().navigate(NavigationDirections.loginAction())
        }
    }

    /**
     * 标题点击，打开当前用户名片
     */
    private fun onShareClick(view: View) {
        openUserProfile()
    }

    /**
     * 拆盒记录点击事件
     */
    private fun onRecordClick(view: View) {
        if(userViewModel.isVip){
            findNavController().navigate(NavigationDirections.unboxingRecordAction())
        }else{
            findNavController().navigate(NavigationDirections.loginAction())
        }
    }



    /**
     * 拆盒主界面提示规则按钮点击
     */
    private fun onBoxListOpenClick(view: View) {
        val fm = childFragmentManager
        // The rule dialog is hosted by this fragment's child fragment manager.
        fm.let { BoxRuleDialog.show(it) }
    }


    /**
     * 打开当前用户的名片
     */
    private fun openUserProfile() {
        userViewModel.currentUser?.let {
            UserCardLauncher.launchUserCard(it)
        }
    }

    /**
     * 购买点击，拆当前选中的盒子
     */
    private fun onBuyClick(view: View) {
        // Users who are not vip go to login. With an empty list the tap does nothing.
        if(userViewModel.isVip){
            if (boxAdapter.data.isEmpty()) return
            val targetBox = boxAdapter.getItem(binding!!.pagerSecond.currentItem)
            val s = targetBox.id
            if(s!=null) {
                // The button stays disabled until the stock check or the open-rules load reports
                // back, which blocks repeated taps.
                view.isEnabled = false
                // Each tap adds its own observer, tied to the view lifecycle.
                boxViewModel.checkBoxStock(s)
                    .observe(viewLifecycleOwner) { r ->
                        onBoxUnlockResult(targetBox, s, view, r)
                    }
            }
        }else{
            findNavController().navigate(NavigationDirections.loginAction())
        }
    }

    // 拆盒第一步结果判断
    fun onBoxUnlockResult(
        targetBox: Box,
        s: String,
        view: View,
        resp: ApiResp<*>,
    ) {
        // Opening takes two steps. The box is opened only after the stock check succeeds, and the
        // current box is set first so the order dialog can read it.
        if (resp.isSuccess) {
            boxViewModel.selectBox(targetBox)
            boxViewModel.loadBoxOpenRules(s).observe(viewLifecycleOwner) {
                onBoxOpened(view, it)
            }
        } else {
            // A failed stock check shows the server message and re-enables the button.
            ToastUtils.showShort(resp.message)
            view.isEnabled = true
        }
    }

    fun onBoxOpened(
        view: View,
        resp: ApiResp<*>,
    ) {
        // A non-empty list in data opens the order dialog; null or empty data shows the message
        // instead. The button is re-enabled in both cases.
        if (!(resp.data as List<*>?).isNullOrEmpty()) {
            val manager = childFragmentManager
            BoxOrderDialog.show(manager)
        } else {
            ToastUtils.showShort(resp.message)
        }
        view.isEnabled = true
    }


}
