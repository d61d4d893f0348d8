/*
 * Drives a paged list of boxes in which each row uses one of several view types: banner rows (1,
 * 2), rows with a horizontal product strip (3, 4, 5, -1) and a video row (99). Each holder is
 * wired once in onItemViewHolderCreated with its child adapters, layout managers, banner sizing or
 * player, so full binds in convert only push the box's prizes or video URL into them. Later
 * changes travel through notifyItemWithPayload or notifyItemRangeWithPayload. These pack seven
 * values into one list, which the payload convert unpacks by index to fade views, move BoxViews,
 * start or stop animations and video, rotate winners and step product strips. All product strips
 * share one ScrollTrimListener and the static canAutoScroll flag, which switches
 * autoScrollProducts off while a strip is moving.
 */
package com.melnorel.dxcommon.box

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.ActivityBoxDetailBinding
import app.databinding2.BoxStyle3Binding
import app.databinding2.ItemBoxDetail4Binding
import app.databinding2.ItemBoxDetailBinding
import app.databinding2.ItemBoxDetailBinding2
import app.databinding.ItemBoxDetailVideoBinding as VideoBinding
import app.section.BaseLabelAdapter
import app.section.BaseSectionAdapter
import app.order.OrderViewModel
import box.BoxDetailProvider
import box.BoxStyle3Adapter as BoxStyle3BoxAdapter
import box.PrizeBannerAdapter
import box.PrizeStyle3Adapter
import com.youth.banner.transformer.ScaleInTransformer as ScaleTransformer
import box.WinnerAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxbox.BoxView
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.Box
import com.melnorel.dxrepository.data.model.Winner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.youth.banner.Banner
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import decoration.LinearSpacingDecoration

/**
 * Row types come from BoxDetailProvider. The when blocks below handle 1, 2, 3, 4, 5, -1 and 99,
 * and any other type gets no extra setup or binding here.
 */
class BoxDetailAdapter : BaseSectionAdapter<Box, BaseViewHolder>(), LoadMoreModule {

    /**
     * Divisor for the banner height in type 1 rows, computed as slide width / ratioType1. A 347 px
     * slide gives a 468 px banner.
     */
    val ratioType1 = 0.741379F
    /**
     * Divisor for the banner height in type 2 rows. A 347 px slide gives 347 / 0.73267 = 473 px.
     */
    val ratioType2 = 0.73267F

    init {
        // The type codes this delegate yields must match the branches in onItemViewHolderCreated,
        // convert and the payload convert, or rows are left unbound.
        setMultiTypeDelegate(BoxDetailProvider)
    }

    companion object {
        /**
         * Static, so it is shared by every adapter instance and by the ScrollTrimListener. Any
         * strip leaving the idle state sets it false, and any strip coming to rest sets it true
         * again. autoScrollProducts does nothing while it is false.
         */
        var canAutoScroll = true
    }

    /// itemType 为 1 和 2 时的banner默认显示大小
    val peekScale  = 0.8F

    /**
     * Creates the data-binding object once per new holder and does that type's one-time setup.
     * convert later fetches the same binding with getBinding. A type not bound here gets null
     * there, and every step is then skipped through the safe calls.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        when (viewType) {
            1 -> {
                val binding: ItemBoxDetailBinding2? =
                    DataBindingUtil.bind(viewHolder.itemView)
                binding?.run {
                    initType1(this)
                }
            }

            2 -> {
                val binding: ItemBoxDetailBinding? =
                    DataBindingUtil.bind(viewHolder.itemView)
                binding?.run {
                    initType2(this)
                }
            }

            3 -> {
                val binding: ActivityBoxDetailBinding? =
                    DataBindingUtil.bind(viewHolder.itemView)
                binding?.run {
                    initType3(this)
                }
            }

            // Types 4 and 5 share one layout binding and the same setup.
            4, 5 -> {
                val binding: ItemBoxDetail4Binding? =
                    DataBindingUtil.bind(viewHolder.itemView)
                binding?.run {
                    initType4(this)
                }
            }

            99-> {
                val binding: VideoBinding? =
                    DataBindingUtil.bind(viewHolder.itemView)
                binding?.run {
                    initVideo(this)
                }
            }

            -1 -> {
                // Type -1 rows get three nested lists, and their bubble animation is built later
                // from a payload.
                val binding: BoxStyle3Binding? =
                    DataBindingUtil.bind(viewHolder.itemView)
                binding?.run {
                    initStyle32d(this)
                }
            }
        }
    }

    /**
     * Full bind: puts the item into the binding and reloads the child list or banner from it. The
     * first-row button shows only while showFirstItems is still true and the row sits at adapter
     * position 0, 1 or 2. After hideFirstButton has run once, every rebound row hides it.
     */
    override fun convert(holder: BaseViewHolder, item: Box) {
        when (holder.itemViewType) {
            1 -> {
                val binding: ItemBoxDetailBinding2? =
                    DataBindingUtil.getBinding(holder.itemView)
                binding?.box = item
                binding?.run{
                    banner.setDatas(item.prizes)
                }
                binding?.run{
                    // Resets the banner to page 2, the start page set in initType1, without
                    // animation, so new data always opens on that page.
                    banner.setCurrentItem(2, false)
                }

                if (showFirstItems && holder.adapterPosition <= 2) {
                    binding?.buyButton?.isVisible = true
                } else {
                    binding?.buyButton?.isVisible = false
                }
            }

            2 -> {
                val binding: ItemBoxDetailBinding? =
                    DataBindingUtil.getBinding(holder.itemView)
                binding?.box = item
                binding?.run{
                    banner.setDatas(item.prizes)
                }
                binding?.run{
                    banner.setCurrentItem(2, false)
                }

                if (showFirstItems && holder.adapterPosition <= 2) {
                    binding?.btnOpen?.isVisible = true
                } else {
                    binding?.btnOpen?.isVisible = false
                }
            }

            3 -> {
                val binding: ActivityBoxDetailBinding? =
                    DataBindingUtil.getBinding(holder.itemView)
                binding?.run{
                    box = item
                    // initType3 set a PrizeStyle3Adapter here. The checked cast turns any other
                    // adapter into null, so setList is then skipped.
                    val adapter = rvProduct.adapter
                    val prizeStyle3Adapter = if( adapter is PrizeStyle3Adapter) adapter else null
                    prizeStyle3Adapter?.setList(item.prizes)
                }

                if (showFirstItems && holder.adapterPosition <= 2) {
                    binding?.butOpen?.isVisible = true
                } else {
                    binding?.butOpen?.isVisible = false
                }
            }

            4, 5 -> {
                val binding: ItemBoxDetail4Binding? =
                    DataBindingUtil.getBinding(holder.itemView)
                binding?.run{
                    box = item
                    // Same reload as type 3, but the strip of types 4 and 5 is rvFirst.
                    val adapter = rvFirst.adapter
                    val prizeStyle3Adapter = if( adapter is PrizeStyle3Adapter) adapter else null
                    prizeStyle3Adapter?.setList(item.prizes)
                }

                if (showFirstItems && holder.adapterPosition <= 2) {
                    binding?.buttonFirst?.isVisible = true
                } else {
                    binding?.buttonFirst?.isVisible = false
                }
            }

            -1 -> {
                val binding: BoxStyle3Binding? =
                    DataBindingUtil.getBinding(holder.itemView)
                binding?.run{
                    box = item
                    // For type -1 rows the prize strip is recycleView2. The box list in
                    // recycleView1 is filled only by a payload carrying boxList.
                    val adapter = recycleView2.adapter
                    val prizeStyle3Adapter = if( adapter is PrizeStyle3Adapter) adapter else null
                    prizeStyle3Adapter?.setList(item.prizes)
                }

                if (showFirstItems && holder.adapterPosition <= 2) {
                    binding?.imageView?.isVisible = true
                } else {
                    binding?.imageView?.isVisible = false
                }
            }

            // Video rows only load and prepare the clip here. Playback starts from a payload with
            // offset 0 or videoCommand 2, or from applyPageOffset with offset 0.
            99-> {
                val binding: VideoBinding? =
                    DataBindingUtil.getBinding(holder.itemView)
                binding?.box = item
                binding?.let {
                    // This is the ExoPlayer created for this holder in initVideo. Setting a new
                    // media item replaces the clip of whatever box the holder showed before.
                    val player = it.videoPlayer.player
                    val mediaItem = MediaItem.Builder().setUri(item.videoUrl).build()
                    player?.setMediaItem(mediaItem)

                    player?.prepare()
                }
            }
        }
    }


    /**
     * Partial bind. It expects payloads[0] to be the seven-element list from notifyItemWithPayload
     * or notifyItemRangeWithPayload and reads it by fixed index. The values meaning "no change"
     * are offset 99, winnerHandle 0, scrollToNext false and videoCommand 0.
     */
    override fun convert(holder: BaseViewHolder, item: Box, payloads: List<Any>) {
        // payload 的顺序与 notifyItemWithPayload 中组装的 list 一致
        val list = payloads[0] as List<Any?>
        val hideButton = list[0] as Boolean
        val positiveOffset = list[1] as Float
        val winnerHandle = list[2] as Int
        val winnerList = list[3] as List<Winner>
        val scrollToNext = list[4] as Boolean
        val videoCommand = list[5] as Int
        // Safe cast because boxList defaults to null, while the other six entries are always
        // present and non-null.
        val boxList = list[6] as? List<Box>

        when (holder.itemViewType) {
            1 -> {
                val binding: ItemBoxDetailBinding2? =
                    DataBindingUtil.getBinding(holder.itemView)
                // Only the first payload this adapter receives changes the button; see
                // hideFirstButton.
                hideFirstButton( binding?.buyButton, hideButton )
                // Moves the BoxView by the page offset and fades the listed views with
                // computeAlpha. Both steps are skipped when the offset is 99.
                applyPositionOffset(
                    positiveOffset,
                    binding?.boxView,
                    listOf(
                        binding?.banner,
                        binding?.recyclerView,
                        binding?.container,
                        binding?.titleText
                    )
                )
                // With the default winnerHandle of 0 this leaves the winner list alone.
                applyWinnerAction( binding?.recyclerView, winnerHandle, winnerList  )
            }

            2 -> {
                val binding: ItemBoxDetailBinding? =
                    DataBindingUtil.getBinding(holder.itemView)
                hideFirstButton( binding?.btnOpen, hideButton )
                applyPositionOffset(
                    positiveOffset,
                    binding?.boxView,
                    listOf(
                        binding?.banner,
                        binding?.recyclerView,
                        binding?.contentLayout,
                        binding?.titleText,
                    )
                )
                applyWinnerAction( binding?.recyclerView, winnerHandle, winnerList  )
            }

            3 -> {
                val binding: ActivityBoxDetailBinding? =
                    DataBindingUtil.getBinding(holder.itemView)
                hideFirstButton( binding?.butOpen, hideButton )
                applyPositionOffset(
                    positiveOffset,
                    binding?.boxView,
                    listOf(
                        binding?.rvWinners,
                        binding?.parentProduct,
                        binding?.parentBottom,
                    )
                )
                applyWinnerAction( binding?.rvWinners, winnerHandle, winnerList  )
                // Steps the product strip forward by one item, but only when scrollToNext is true.
                smoothScrollToNext(scrollToNext, binding?.rvProduct)
            }

            4, 5 -> {
                val binding: ItemBoxDetail4Binding? =
                    DataBindingUtil.getBinding(holder.itemView)
                hideFirstButton( binding?.buttonFirst, hideButton )
                applyPositionOffset(
                    positiveOffset,
                    binding?.boxView,
                    listOf(
                        binding?.rvSecond,
                        binding?.layoutOne,
                        binding?.layoutThree,
                    )
                )
                applyWinnerAction( binding?.rvSecond, winnerHandle, winnerList  )
                smoothScrollToNext(scrollToNext, binding?.rvFirst)

            }

            -1 -> {
                val binding: BoxStyle3Binding? =
                    DataBindingUtil.getBinding(holder.itemView)

                binding?.run {
                    // The bubble AnimatorSet is cached in the root view's tag, so each holder
                    // builds it only once. It is built only by a payload whose offset is exactly
                    // 0. Before that, an offset of 1.0 finds null and ends nothing.
                    var bubbleAnim = binding.root.tag as? Animator
                    if (bubbleAnim == null && positiveOffset == 0F) {
                        // Distances come from the first avatar's laid-out position. With
                        // avatar.left 200, avatar.top 650 and root.top 50, bubbles drift 140 px
                        // sideways and rise 600 px.
                        val moveWidth = avatar.left * 0.7f
                        val moveHeight = (avatar.top.toFloat() - binding.root.top)
                        bubbleAnim = createBubbleAnimatorSet(binding, moveWidth, moveHeight)
                        binding.root.tag = bubbleAnim
                    }
                    // An empty view list means only the start and end of the animation are driven;
                    // nothing is faded.
                    applyAnimationOffset(positiveOffset, bubbleAnim, listOf())

                    smoothScrollToNext(scrollToNext, recycleView2)
                    // A non-null boxList replaces the inner box list and switches the empty view.
                    // A null boxList leaves the list as it is.
                    boxList?.let {
                        bindWinnerList(binding, it)
                    }
                }
            }

            99-> {
                val binding: VideoBinding? = DataBindingUtil.getBinding(holder.itemView)
                // Offset 1.0 pauses the clip and offset 0 plays it. Fractional offsets and the 99
                // default leave playback alone.
                if (positiveOffset != 99F ) {
                    if ( positiveOffset == 1.0F ) {
                        binding?.videoPlayer?.player?.pause()
                    } else if (positiveOffset == 0F) {
                        binding?.videoPlayer?.player?.play()
                    }
                }

                // Runs after the offset check, so when both are set the command decides the final
                // state: 1 pauses, 2 plays and other values do nothing.
                when (videoCommand) {
                    1-> {
                        binding?.videoPlayer?.player?.pause()
                    }
                    2-> {
                        binding?.videoPlayer?.player?.play()
                    }
                }
            }
        }
    }

    // 滚动停止后把已滑出的条目移到列表末尾，形成循环
    class ScrollTrimListener: RecyclerView.OnScrollListener() {
        /**
         * When a strip comes to rest, every item already scrolled past is taken off the front and
         * appended at the end. With first visible position 3, items 0, 1 and 2 are removed, the
         * removal is notified and they are added back in the same order. Position 0, or
         * NO_POSITION (-1) on an empty strip, leaves the list untouched.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManan = recyclerView.layoutManager as? LinearLayoutManager
                layoutManan?.let {
                    val firstPosition = it.findFirstVisibleItemPosition()
                    if (firstPosition > 0) {
                        val adapter = recyclerView.adapter as? PrizeStyle3Adapter
                        adapter?.let {
                            val list = mutableListOf<Box.Prize>()
                            for (i in 0 until firstPosition) {
                                // Removing index 0 each time keeps the moved items in their
                                // original order.
                                list.add(it.data.removeAt(0))
                            }
                            it.notifyItemRangeRemoved(0, list.size)
                            it.addData(list)
                        }
                    }
                }
                canAutoScroll = true
            } else {
                // Dragging or settling on any strip blocks autoScrollProducts until some strip is
                // idle again.
                canAutoScroll = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        }
    }

    /**
     * One listener instance is added to the product strip of every type 3, 4, 5 and -1 holder.
     * canAutoScroll therefore follows whichever strip changed state last.
     */
    val scrollListener = ScrollTrimListener()

    /**
     * Handed to each new BoxStyle3BoxAdapter in initStyle32d only when the holder is created. Type
     * -1 holders created before this is set receive null.
     */
    var dataSource: OrderViewModel? = null

    /**
     * Setup for type -1 rows. recycleView2 is a horizontal prize strip with the shared trim
     * listener. recycleView3 is a winner list whose layout manager refuses vertical scrolling.
     * recycleView1 is a vertical box list that starts in the empty state until bindWinnerList
     * supplies items.
     */
    private fun initStyle32d(binding: BoxStyle3Binding) {
        binding.run {
            recycleView2.layoutManager = LinearLayoutManager(
                recycleView2.context, LinearLayoutManager.HORIZONTAL, false
            )
            recycleView2.adapter = PrizeStyle3Adapter()
            recycleView2.addOnScrollListener(scrollListener)

            recycleView3.layoutManager = object: LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            recycleView1.layoutManager = LinearLayoutManager(context)
            recycleView1.addItemDecoration( LinearSpacingDecoration() )
            val adapter = BoxStyle3BoxAdapter()
            adapter.setViewModel(dataSource)
            recycleView1.adapter = adapter
            // Keeps the inner box list out of nested scrolling with the enclosing page.
            recycleView1.isNestedScrollingEnabled = false
            recycleView3.adapter = WinnerAdapter()
            binding.emptyLayout.showEmpty()
        }
    }

    /**
     * Setup for type 3 rows: a horizontal prize strip with the shared trim listener, plus a winner
     * list the user cannot scroll vertically, so it changes only through applyWinnerAction or the
     * winner methods.
     */
    private fun initType3(binding: ActivityBoxDetailBinding) {
        binding.run {
            rvProduct.layoutManager = LinearLayoutManager(
                rvProduct.context, LinearLayoutManager.HORIZONTAL, false
            )
            rvProduct.adapter = PrizeStyle3Adapter()
            rvProduct.addOnScrollListener(scrollListener)

            rvWinners.layoutManager = object: LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            rvWinners.adapter = WinnerAdapter()
        }
    }

    /**
     * Same setup as initType3 for types 4 and 5: rvFirst is the prize strip and rvSecond the
     * non-scrolling winner list.
     */
    private fun initType4(binding: ItemBoxDetail4Binding) {
        binding.run {
            rvFirst.layoutManager = LinearLayoutManager(
                rvFirst.context, LinearLayoutManager.HORIZONTAL, false
            )
            rvFirst.adapter = PrizeStyle3Adapter()
            rvFirst.addOnScrollListener(scrollListener)

            rvSecond.layoutManager = object: LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            rvSecond.adapter = WinnerAdapter()
        }
    }

    /**
     * Sizes the banner from the screen width. With width 1080 and peekScale 0.8, the divisor is 1
     * + 1.6 + 0.512 = 3.112. That gives a 347 px slide, side padding of (1080 - 347) / 2 = 366 px
     * after integer division, and a banner height of 347 / ratioType1 = 468 px.
     */
    private fun initType1(binding: ItemBoxDetailBinding2) {
        binding.run {
            banner.setStartPosition(2)
            // Keeps up to 8 pages on each side attached, so neighbouring pages are already laid
            // out when they show in the side padding.
            banner.viewPager2.offscreenPageLimit = 8
            banner.addPageTransformer(ScaleTransformer(peekScale))

            val screenWidth = ScreenUtils.getScreenWidth()
            val slideWidth = (
                    screenWidth / ((1  + (2 * peekScale) + (
                            peekScale * peekScale * 0.4 * 2
                    )))
                    ).toInt()
            val itemPadding = ((screenWidth - slideWidth)/2)

            val bannerParams = banner.layoutParams
            val bannerHeight = (slideWidth / ratioType1).toInt()
            bannerParams.height = bannerHeight

            // The padding, together with clipToPadding false in setPagePadding, lets neighbouring
            // pages show in the gaps beside the current one.
            setPagePadding(banner, itemPadding, itemPadding)
            banner.setAdapter(PrizeBannerAdapter())
            banner.start()

            recyclerView.layoutManager = object: LinearLayoutManager(context){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            recyclerView.adapter = WinnerAdapter()
        }
    }

    /**
     * Same sizing as initType1 but divided by ratioType2, and the banner uses
     * PrizeBannerAdapter(2). A 1080 px screen gives a 347 px slide and a 473 px banner.
     */
    private fun initType2(binding: ItemBoxDetailBinding) {
        binding.run {
            banner.setStartPosition(2)
            banner.viewPager2.offscreenPageLimit = 8
            banner.addPageTransformer(ScaleTransformer(peekScale))

            val screenWidth = ScreenUtils.getScreenWidth()
            val slideWidth = (
                    screenWidth / ((1  + (2 * peekScale) + (
                            peekScale * peekScale * 0.4 * 2
                    )))
                    ).toInt()
            val itemPadding = ((screenWidth - slideWidth)/2)

            val bannerParams = banner.layoutParams
            val bannerHeight = (slideWidth / ratioType2).toInt()
            bannerParams.height = bannerHeight

            setPagePadding(banner, itemPadding, itemPadding)
            banner.setAdapter(PrizeBannerAdapter(2))
            banner.start()

            recyclerView.layoutManager = object: LinearLayoutManager(context){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            recyclerView.adapter = WinnerAdapter()
        }
    }

    /**
     * Each video holder owns its own ExoPlayer, which repeats the whole playlist. The player does
     * not start here: convert loads the clip, and payloads or applyPageOffset play and pause it.
     */
    private fun initVideo(binding: VideoBinding) {
        val player = ExoPlayer.Builder(context).build()
        player.repeatMode = Player.REPEAT_MODE_ALL
        binding.videoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        binding.videoPlayer.player = player
    }

    /**
     * Same offset rule as applyPositionOffset, but it drives an Animator: 1.0 ends it, 0 starts
     * it, and other values only fade the listed views. The value 99 means no change.
     */
    private fun applyAnimationOffset(offset: Float, animSet: Animator?, effectViewList: List<View?>) {
        if ( offset != 99F ) {
            when (offset) {
                1.0F -> {
                    animSet?.end()
                }

                0F -> {
                    animSet?.start()
                }
            }

            val alpha = computeAlpha( offset )
            effectViewList.forEach { it?.alpha = alpha }
        }
    }

    /**
     * Passes the raw offset to the BoxView and fades the listed views by computeAlpha. A null
     * BoxView or null views are skipped individually.
     */
    private fun applyPositionOffset( offset: Float, boxView: BoxView?, effectViewList: List<View?>) {
        if ( offset != 99F ) {
            boxView?.setPositionOffset( offset )
            val alpha = computeAlpha( offset )
            effectViewList.forEach { it?.alpha = alpha }
        }
    }

    /**
     * Fades linearly over the first 0.2 of offset. Zero or any negative offset gives 1, 0.1 gives
     * 0.5, 0.2 gives 0, and anything above 0.2 stays 0.
     */
    private fun computeAlpha(offset: Float): Float {
        var alpha = 1.0F
        if (offset > 0.0F && offset <= 0.2F) {
            alpha = 1.0F - offset / 0.2F * 1.0F
        } else if (offset > 0.2) {
            alpha = 0F
        }
        return alpha
    }

    /**
     * Meant to be called with a page position and scroll offset from outside the adapter, and
     * negative positions are ignored. Video rows pause at exactly 1.0 and play at exactly 0. Other
     * rows pass the offset to the view with id box_view, when it is a BoxView.
     */
    fun applyPageOffset(position: Int, offset: Float) {
        if  (position < 0) {
            return
        }
        val viewType = getItemViewType(position)
        if ( viewType == 99 ) {
            if ( offset == 1.0F ) {
                getViewByPosition(position, R.id.player_view)?.run {
                    (this as? PlayerView)?.player?.pause()
                }

            } else if (offset == 0F) {
                getViewByPosition(position, R.id.player_view)?.run {
                    (this as? PlayerView)?.player?.play()
                }
            }
        } else {
            getViewByPosition(position, R.id.box_view)?.run {
                (this as? BoxView)?.setPositionOffset(offset)
            }
            computeAlpha(offset)

            getViewByPosition(position, R.id.banner)

            getViewByPosition(position, R.id.parent_bottom)

            getViewByPosition(position, R.id.but_check_products)
        }
    }

    /**
     * ViewPager2's first child is its inner RecyclerView. Padding goes on the scroll axis only
     * (top and bottom for vertical, left and right for horizontal), and ViewPager2's own padding
     * is kept on the other axis. clipToPadding false lets pages draw into that padding.
     */
    private fun setPagePadding(banner: Banner<*, *>, left: Int, right: Int) {
        val recyclerView = banner.viewPager2.getChildAt(0) as RecyclerView
        if (banner.viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(banner.viewPager2.paddingLeft, left, banner.viewPager2.paddingRight, right)
        } else {
            recyclerView.setPadding(left, banner.viewPager2.paddingTop, right, banner.viewPager2.paddingBottom)
        }
        recyclerView.clipToPadding = false
    }

    /**
     * Starts true and is cleared by the first payload of any kind. While it is true, full binds of
     * rows at positions 0 to 2 show their first-row button.
     */
    private var showFirstItems = true

    /**
     * Acts only once per adapter. The first call sets the button's visibility from hide and clears
     * showFirstItems. Every later call returns without touching any view, even for other rows.
     */
    private fun hideFirstButton(view: Button?, hide: Boolean)  {
        if (showFirstItems) {
            showFirstItems = false
            if (hide) {
                view?.isVisible = false
            } else {
                view?.isVisible = true
            }
        }
    }

    /**
     * winnerHandle 1 replaces the list with winnerList. 2 rotates the list by one, and does
     * nothing on an empty list or a missing adapter. Any other value changes nothing.
     */
    private fun applyWinnerAction(recyclerView: RecyclerView?, winnerHandle: Int, winnerList: List<Winner>) {
        val adapter = recyclerView?.adapter as? WinnerAdapter
        when (winnerHandle) {
            1 -> {
                adapter?.setList(winnerList)
            }
            2 -> {
                // 把第一条获奖记录移到末尾
                if (adapter != null && adapter.data.isNotEmpty()) {
                    val w = adapter.getItem(0)
                    adapter.removeAt(0)
                    adapter.addData(w)
                }
            }
        }
    }

    /**
     * Packs the arguments in the fixed order the payload convert reads and sends them as the
     * payload of a single-item change. The defaults mean no change for every field except
     * hideButton. Its default false still shows the row's first-row button if this is the
     * adapter's first payload.
     */
    fun notifyItemWithPayload(position: Int,
                              hideButton: Boolean = false,
                              positiveOffset: Float = 99F,
                              winnerHandle: Int = 0,
                              winnerData: List<Winner> = emptyList(),
                              scrollToNext: Boolean = false,
                              videoCommand: Int = 0,
                              boxList: List<Box>? = null
    ) {
        val list = listOf(
            hideButton,
            positiveOffset,
            winnerHandle,
            winnerData,
            scrollToNext,
            videoCommand,
            boxList
        )
        notifyItemChanged(position, list )
    }

    /**
     * Range version: every row from positionStart through positionStart + itemCount - 1 gets the
     * same list, so all of them apply the same offset and commands. hideFirstButton still acts
     * only for the first row bound.
     */
    fun notifyItemRangeWithPayload(
        positionStart: Int, itemCount: Int,
        hideButton: Boolean = false,
        positiveOffset: Float = 99F,
        winnerHandle: Int = 0,
        winnerData: List<Winner> = emptyList(),
        scrollToNext: Boolean = false,
        videoCommand: Int = 0,
        boxList: List<Box>? = null
    ) {
        val list = listOf(
            hideButton,
            positiveOffset,
            winnerHandle,
            winnerData,
            scrollToNext,
            videoCommand,
            boxList
        )
        notifyItemRangeChanged(positionStart, itemCount, list)
    }

    /**
     * Finds the row's view with id rv_winners and replaces its winners. Rows with no such view, or
     * with a different adapter, are skipped.
     */
    fun updateWinners(position: Int, winnerList: List<Winner>?) {
        getViewByPosition(position, R.id.rv_winners)?.run {
            val adapter = (this as? RecyclerView)?.adapter
            if (adapter is WinnerAdapter) {
                adapter.setList(winnerList)
            }
        }
    }

    /**
     * Rotates that row's winners by one, moving the first to the end. It returns true only when it
     * did so. It returns false when the view or WinnerAdapter is missing or the list is empty.
     */
    fun popFirstWinner(position: Int): Boolean {
        var ret = false
        getViewByPosition(position, R.id.rv_winners)?.run {
            ((this as? RecyclerView)?.adapter as? WinnerAdapter)?.let {
                if (it.data.isNotEmpty()) {
                    val w = it.getItem(0)
                    it.removeAt(0)
                    it.addData(w)
                    ret = true
                }
            }
        }

        return ret
    }

    /**
     * Builds five bubble rows whose starts are 2 s apart (0, 2000, 4000, 6000 and 8000 ms), plus
     * the icon wobble, all started and ended together. On the first start, rows 2 to 5 wait out
     * their delay before moving.
     */
    private fun createBubbleAnimatorSet(binding: BoxStyle3Binding,
                                        moveWidth: Float,
                                        moveHeight: Float): AnimatorSet {
        return AnimatorSet().apply {
            playTogether(
                createBubbleRowAnimator(
                    binding.avatar, binding.avatar2, binding.avatar3,
                    moveWidth, moveHeight
                ),
                createBubbleRowAnimator(
                    binding.avatar4, binding.avatar5, binding.avatar6,
                    moveWidth, moveHeight,
                    2000
                ),
                createBubbleRowAnimator(
                    binding.avatar7, binding.avatar8, binding.avatar9,
                    moveWidth, moveHeight,
                    4000
                ),
                createBubbleRowAnimator(
                    binding.avatar10, binding.avatar11, binding.avatar12,
                    moveWidth, moveHeight,
                    6000
                ),
                createBubbleRowAnimator(
                    binding.avatar13, binding.avatar14, binding.avatar15,
                    moveWidth, moveHeight,
                    8000
                ),
                createRotateAnimator(binding)
            )
        }
    }

    /**
     * Wobbles icon1 and icon4 by up to 8 degrees. The set's 2500 ms duration replaces each child's
     * 1000 ms. Each cycle therefore swings -8, 0, +8, 0, -8, 0, +8, 0 in 50 ms steps during its
     * first 400 ms (0.16 of 2500), then holds still for the rest, repeating without end.
     */
    private fun createRotateAnimator(binding: BoxStyle3Binding): AnimatorSet {
        val pvh1 = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.02f, -8f),
            Keyframe.ofFloat(0.04f, 0f),
            Keyframe.ofFloat(0.06f, 8f),
            Keyframe.ofFloat(0.08f, 0f),
            Keyframe.ofFloat(0.1f, -8f),
            Keyframe.ofFloat(0.12f, 0f),
            Keyframe.ofFloat(0.14f, 8f),
            Keyframe.ofFloat(0.16f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )

        // Read before icon4's pivot is changed below, so icon4 turns about a point six times
        // farther from its top edge; a pivotY of 20 px becomes 120 px. The bubble set is cached in
        // the root tag, so this multiplication runs once per holder.
        val pivotY = ( binding.icon4.pivotY )  * 6
        return AnimatorSet().apply {
            val animator1 = ObjectAnimator.ofPropertyValuesHolder(
                binding.icon1,
                pvh1
            ).apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }

            binding.icon4.pivotY = pivotY
            val animator4 = ObjectAnimator.ofPropertyValuesHolder(
                binding.icon4,
                pvh1
            ).apply {
                duration = 1000L
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }

            playTogether(animator1,animator4)
            duration = 2500L
        }
    }

    /**
     * One row of three bubbles that share the same rise (pvh2). Each bubble grows from scale 0 to
     * 1 in the first 7% of the cycle and to 1.3 by the end. It stays opaque for the first half and
     * has faded out by 80%. With the set's 10 s duration and moveHeight 600, a bubble has risen
     * 180 px at 0.7 s, 360 px at 5.3 s and 600 px at 10 s, then restarts.
     */
    private fun createBubbleRowAnimator(
        icon1: View,
        icon2: View,
        icon5: View,
        moveWidth: Float,
        moveHeight: Float,
        startDelay: Long = 0L
    ): AnimatorSet {
        val pvh2 = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveHeight * 0.30f),
            Keyframe.ofFloat(0.53f, -moveHeight * 0.60f),
            Keyframe.ofFloat(1f, -moveHeight)
        )
        // 左侧气泡向左飘，右侧气泡向右飘，中间的只向上
        val pvh1 = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveWidth * 0.30f),
            Keyframe.ofFloat(1f, -moveWidth)
        )


        val animator1 = ObjectAnimator.ofPropertyValuesHolder(
            icon1,
            pvh2,
            pvh1,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.07f, 1f),
                Keyframe.ofFloat(1f, 1.3f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.07f, 1f),
                Keyframe.ofFloat(1f, 1.3f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.8f, 0f),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.RESTART
        }

        val animator2 = ObjectAnimator.ofPropertyValuesHolder(
            icon2,
            pvh2,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.07f, 1f),
                Keyframe.ofFloat(1f, 1.3f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.07f, 1f),
                Keyframe.ofFloat(1f, 1.3f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.8f, 0f),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.RESTART
        }

        val pvh3 = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, moveWidth * 0.30f),
            Keyframe.ofFloat(1f, moveWidth)
        )

        val animator3 = ObjectAnimator.ofPropertyValuesHolder(
            icon5,
            pvh2,
            pvh3,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.07f, 1f),
                Keyframe.ofFloat(1f, 1.3f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.07f, 1f),
                Keyframe.ofFloat(1f, 1.3f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1f),
                Keyframe.ofFloat(0.8f, 0f),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.RESTART
        }

        return AnimatorSet().apply {
            playTogether(animator1, animator2, animator3)
            // Applies to all three animators, which set no duration of their own, so each bubble
            // cycle lasts 10 s.
            duration = 10000
            this.startDelay = startDelay
        }
    }


    /**
     * Explicitly takes the LoadMoreModule interface's implementation for load-more support.
     */
    override fun addLoadMoreModule(adapter: BaseLabelAdapter<*, *>): BaseLoadMoreModule {
        return super<LoadMoreModule>.addLoadMoreModule(adapter)
    }

    /**
     * Steps the product strip of the row at position forward by one item with ProductScroller. It
     * skips video rows, and does nothing while canAutoScroll is false. Types 4 and 5 keep the
     * strip under rv_first and other types under rv_product; a row without that view does nothing.
     * With first fully visible item 2 and 10 items, the target is 3. When no item is fully
     * visible, the manager returns -1 and the target becomes 0.
     */
    fun autoScrollProducts(position: Int) {
        if (canAutoScroll) {
            val viewType = getItemViewType(position)
            if ( viewType != 99) {
                val productListId = when (viewType) {
                    4, 5 -> R.id.rv_first
                    else -> R.id.rv_product
                }
                val recyclerView = getViewByPosition(position, productListId) as? RecyclerView
                val adapter = recyclerView?.adapter as? PrizeStyle3Adapter
                val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val firstPosition = it.findFirstCompletelyVisibleItemPosition()
                    val size = adapter?.data?.size ?: 0
                    if (firstPosition + 1 < size) {
                        val scroller = ProductScroller(context)
                        scroller.targetPosition = firstPosition + 1
                        recyclerView?.layoutManager?.startSmoothScroll(scroller)
                    }
                }
            }
        }
    }

    /**
     * Tripling the base time per pixel makes this scroll three times slower than the default.
     * SNAP_TO_START lines up the target item's start with the list's start.
     */
    class NextItemScroller(context: Context?): LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return super.calculateSpeedPerPixel(displayMetrics) * 3
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Same one-item step as autoScrollProducts, but triggered by the scrollToNext payload and not
     * gated by canAutoScroll. It stops at the last item: in a list of 5 with item 4 first fully
     * visible, 5 < 5 fails and nothing scrolls.
     */
    private fun smoothScrollToNext(scrollToNext: Boolean, recyclerView: RecyclerView?) {
        if (scrollToNext) {
            recyclerView?.let {
                val layoutManager = it.layoutManager as? LinearLayoutManager
                val adapter = it.adapter as? PrizeStyle3Adapter
                layoutManager?.let {
                    val firstPosition = it.findFirstCompletelyVisibleItemPosition()
                    val size = adapter?.data?.size ?: 0
                    if (firstPosition + 1 < size) {
                        val scroller = NextItemScroller(context)
                        scroller.targetPosition = firstPosition + 1
                        recyclerView.layoutManager?.startSmoothScroll(scroller)
                    }
                }
            }
        }
    }

    /**
     * Same speed and snap as NextItemScroller; used only by autoScrollProducts.
     */
    class ProductScroller(context: Context?): LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return super.calculateSpeedPerPixel(displayMetrics) * 3
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Replaces the inner box list of a type -1 row and switches the empty-state view to match. The
     * unchecked cast requires the BoxStyle3BoxAdapter set in initStyle32d.
     */
    fun bindWinnerList(binding: BoxStyle3Binding, list: List<Box>) {
        (binding.recycleView1.adapter as BoxStyle3BoxAdapter).run {
            setList(list)

            if (list.isEmpty()) {
                binding.emptyLayout.showEmpty()
            } else {
                binding.emptyLayout.showContent()
            }
        }
    }
}
