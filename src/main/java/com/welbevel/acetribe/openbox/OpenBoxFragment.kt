/*
 * Plays an opening video for an order's box and then shows that order's products as a grid of
 * cards that can be flipped, before offering the next navigation choices. loadOrder fetches the
 * products, loads the first product's video into ExoPlayer and fills the card adapter. Playback
 * starts through playIfReady only once both the list is set and the player reports ready,
 * whichever happens second. When the video ends or fails, showResult swaps the player for the
 * cards; flipping the last card or pressing open-all leads to showSummary. A stage number (1
 * playing, 2 result shown, 4 summary) controls resuming in onResume and what onSaveInstanceState
 * writes.
 */
package com.welbevel.acetribe.openbox

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.BoxCardAdapter
import app.animation.OpenBoxViewModel
import records.OrderViewModel
import app.databinding.OpenBoxBinding
import decoration.GridSpacingDecoration
import app.ui.ext.createDataFactory as obtainViewModelFactory
import app.nav2.NavigationDirections
import app.ui.base.ActivityFragment
import com.blankj.utilcode.util.ToastUtils
import com.welbevel.acetribe.R
import com.welbevel.acetribe.main.MainFragment
import com.melnorel.dxrepository.data.model.BoxProduct
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class OpenBoxFragment : ActivityFragment() {

    /**
     * Only orderId is read from these navigation arguments.
     */
    private val orderViewModel by navArgs<OrderViewModel>()
        /**
         * Scoped to the activity, so the instance is shared with other fragments of the same
         * activity.
         */
        private val productViewModel by activityViewModels<OpenBoxViewModel> { obtainViewModelFactory(this) }
    /**
     * Built lazily on first use, when a context exists, and kept across view recreation until
     * onDestroy releases it.
     */
    private val player by lazy { ExoPlayer.Builder(requireContext()).build() }
    private val adapter by lazy { BoxCardAdapter() }

    private var _binding: OpenBoxBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts at 0, becomes 1 when playback starts, 2 when the result shows and 4 at the summary.
     */
    private var stage = 0
    /**
     * Holds -1 until the listener reports a state, so playIfReady cannot start playback before any
     * state arrives.
     */
    private var playerState = -1
    private var isListReady = false

    private var introAnimator: Animator? = null

    private var hasRareItem: Boolean = false
    private var videoUrl: String? = null
    private var turnOverAnimator: Animator? = null

    private var hasCoupon = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.addChildClickViewIds(R.id.img_back)
        // The flip animator is read from the tapped view's tag; if the tag holds no Animator,
        // nothing happens. Only the latest animator is kept, so cancelAnimations can cancel only
        // that one.
        adapter.setOnItemChildClickListener { _, view, _ ->
            turnOverAnimator = view.getTag(R.id.card_turn_over_animator) as? Animator
            turnOverAnimator?.addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {}

                // Android also calls onAnimationEnd after a cancel, so a flip cancelled in onPause
                // still checks whether every card is turned.
                override fun onAnimationEnd(animation: Animator) {
                    if (adapter.allCardsFlipped()) {
                        showSummary()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            turnOverAnimator?.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OpenBoxBinding.inflate(inflater, container, false)
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        binding.playerView.player = player
        binding.rvCards.isNestedScrollingEnabled = false
        binding.butOpenAll.setOnClickListener { openBox() }
        binding.butOk.setOnClickListener { goToOrders() }
        binding.butOpen.setOnClickListener { findNavController().navigateUp() }
        binding.butSwap.setOnClickListener { goToMain() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView, because the same player is attached again to
        // each new view in onCreateView.
        player.release()
    }

    private fun cancelAnimations() {
        introAnimator?.cancel()
        turnOverAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached only while resumed, so state changes that happen while paused
        // are not recorded in playerState.
        player.addListener(playerListener)
        // Only a video already under way is resumed; at stage 2 or 4 the video is over.
        if (!player.isPlaying && stage == 1) {
            player.play()
        }
    }

    override fun onPause() {
        super.onPause()
        player.removeListener(playerListener)
        player.pause()
        cancelAnimations()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            playerState = playbackState
            if (playbackState == Player.STATE_READY) {
                playIfReady()
            }
            if (playbackState == Player.STATE_ENDED) {
                showResult()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            error.printStackTrace()
            // A video that can't play is skipped, so the cards still show.
            showResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the saved stage, defaulting to STATE_NONE; the order is still reloaded
            // below in every case.
            stage = savedInstanceState.getInt(KEY_PROGRESS, STATE_NONE)
        }
        loadOrder()
    }

    // Repeats the returned products until there are at least five cards
    private fun loadRandomProducts() {
                productViewModel.getBoxOpenedProductList("1493495910235344897").observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                val products = mutableListOf<BoxProduct>()
                // Example: two returned products grow the list to 2, 4, then 6 cards.
                while (products.size < 5) {
                    products.addAll(response.data!!)
                }
                player.setMediaItem(buildMediaItem(products[0].videoUrl))
                player.prepare()
                setupProducts(products)
            } else {
                ToastUtils.showShort(response.message)
            }
        }
    }
    private fun loadOrder() {
        isListReady = false
        productViewModel.getBoxOpenedProductList(orderViewModel.orderId).observe(viewLifecycleOwner) { response ->
            if (!response.isSuccess || response.data.isNullOrEmpty()) {
                ToastUtils.showShort(response.message)
                return@observe
            }
            videoUrl = response.data?.firstOrNull()?.videoUrl
            // If the first product has no video URL, neither the player nor the grid is set up.
            if (videoUrl != null) {
                player.setMediaItem(buildMediaItem(videoUrl!!))
                player.prepare()
                setupProducts(response.data)
            }

            // Runs whether or not a video was found; any product of type "1" enables the coupon
            // button in the summary.
            response.data?.forEach { boxProduct ->
                if (boxProduct.type == "1")
                    hasCoupon = true
            }
        }
    }

    private fun buildMediaItem(uri: String): MediaItem {
        return MediaItem.Builder()
            .setUri(uri)
            .build()
    }


    private fun setupProducts(products: List<BoxProduct>?) {
        isListReady = true
        val context = requireContext()
        // The grid has six spans. A single product takes all six; otherwise each card takes two,
        // giving three per row, so four products fill a row of three plus a row of one.
        val grid = GridLayoutManager(context, 6)
        grid.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (products?.size == 1) {
                    6
                } else {
                    2
                }
            }
        })
        // The column count given to the spacing decoration follows the product count: one for 1,
        // two for 2, three otherwise.
        val spanCount = when (products?.size) {
            1 -> 1
            2 -> 2
            else -> 3
        }
        binding.rvCards.addItemDecoration(GridSpacingDecoration(spanCount = spanCount))
        binding.rvCards.setLayoutManager(grid)
        binding.rvCards.setAdapter(adapter)
        adapter.setList(products)
        // Read from the adapter after setList, so it reflects exactly the cards being shown.
        hasRareItem = adapter.data.any { it.isRare }
        // Covers the case where the player became ready before the list arrived.
        playIfReady()
    }

    private fun playIfReady() {
        if (isListReady && playerState == Player.STATE_READY) {
            stage = 1
            player.play()
        }
    }

    /**
     * Open-all resets the cards and goes straight to the summary instead of waiting for single
     * flips.
     */
    private fun openBox() {
        adapter.resetCards()
        showSummary()
    }

    private fun showResult() {
        stage = 2
        binding.gifBg.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
        // The player is stopped, so resuming later will not restart the video.
        player.stop()
        adapter.adjustCardOffsets()
        binding.parentCards.visibility = View.VISIBLE

        binding.parentActions.visibility = View.VISIBLE
        binding.butOpenAll.visibility = View.VISIBLE
        binding.imgTitle.visibility = View.VISIBLE
        binding.butShare.visibility = View.VISIBLE
        binding.txtLuckyValue.visibility = View.VISIBLE
    }

    private fun showSummary() {
        binding.txtLuckyValue.text = "手气超过50%的人"
        // At stage 4, onSaveInstanceState writes nothing and onResume does not restart playback.
        stage = 4
        if (hasCoupon) {
            binding.butOpenAll.visibility = View.VISIBLE
            binding.butOpenAll.text = "查看我的优惠券"
            // Replaces the open-all click action set in onCreateView.
            binding.butOpenAll.setOnClickListener { goToOpenBox() }
        } else {
            // Without a coupon, the open-all button is hidden and the order and back buttons
            // appear; the swap button appears only if a rare item was dealt.
            binding.butOpenAll.visibility = View.GONE
            binding.butOk.visibility = View.VISIBLE
            binding.butOpen.visibility = View.VISIBLE
            if (hasRareItem)
                binding.butSwap.visibility = View.VISIBLE
        }
    }

    private fun goToOpenBox() {
        // Pops this fragment off the back stack, so Back does not return to the opened box.
        findNavController().navigate(
            NavigationDirections.factory.couponAction(),
            NavOptions.Builder().setPopUpTo(R.id.openBoxFragment, true).build()
        )
    }

    private fun goToMain() {
        // The tab index is stored before popping back to the existing main fragment, which stays
        // on the stack because inclusive is false.
        MainFragment.setPendingTabIndex(2)
        findNavController().popBackStack(R.id.mainFragment, false)
    }

    private fun goToOrders() = findNavController().navigate(NavigationDirections.factory.orderAction(),
        NavOptions.Builder().setPopUpTo(R.id.openBoxFragment, true).build())

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved once the summary is shown
        if (stage <= 2) {
            // Stages 0, 1 and 2 are written together with the video URL and order id.
            outState.putInt(KEY_PROGRESS, stage)
            outState.putString(KEY_VIDEO_URL, videoUrl)
            outState.putString(KEY_ORDER_ID, orderViewModel.orderId)
        }
    }

    companion object {
        /**
         * The stage field is set with the literal values 1, 2 and 4; STATE_NONE serves as the
         * default when the stage is restored.
         */
        private const val STATE_NONE = -1
        private const val STATE_PENDING = 1
        private const val STATE_OPENING = 2
        private const val STATE_READY = 3
        private const val STATE_DONE = 4
        private const val KEY_PROGRESS = "progress"
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_VIDEO_URL = "videoUrl"
    }
}
