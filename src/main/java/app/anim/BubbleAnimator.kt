/*
 * Animates bubbles by running Android property animators over an array of CubeNode frames, with
 * layout and motion chosen by mode. Mode 3 gives fifteen frames rising in five staggered triplets.
 * Mode 4 gives eight frames, of which only frames 5–7 move, one at a time. Any other mode gives
 * three frames swinging up and back. Callers set mode, base top and images, then call init, which
 * releases old state, creates frames and builds animators. setProgress then starts playback at
 * exactly 0 and stops it at exactly 1, and the started flag keeps a running set from starting
 * twice.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

class BubbleAnimator(private val context: Context) : BaseAnimator() {

    /**
     * Created by init from the current mode; null before init and after release, and setSize and
     * setBubbleImages skip it then.
     */
    private var frames: Array<CubeNode>? = null
    /**
     * Vertical start offset, read when frames and the mode-3 and default keyframes are built, so a
     * change takes effect only at the next init.
     */
    private var baseTop: Float = 0f
    /**
     * Only 3 and 4 are special-cased; every other value uses the three-frame layout.
     * startAnimation and stopAnimation read it again, so change it only together with a new init.
     */
    private var mode: Int = 1
    /**
     * Set once a set has been started; it blocks a second start in startAnimation and tells the
     * mode-4 end listener whether to chain the next slot.
     */
    private val started = AtomicBoolean(false)
    /**
     * One set for mode 3 and the default mode, three sets (one per slot) for mode 4.
     */
    private var animatorSets: Array<AnimatorSet>? = null
    /**
     * Image per frame index; it needs at least as many entries as there are frames (15, 8 or 3),
     * because get(index) is called for each frame.
     */
    private var bubbleImages: Array<out String?>? = null
    // Slot (0..2) of the bubble currently animating in mode 4
    private var position = 0
    /**
     * Starts at 1f, the stopped state; only exact 0f and 1f change playback.
     */
    private var progress = 1f;

    /**
     * Cancels every set and releases every frame; the sets stay assigned until the next
     * buildAnimators replaces them.
     */
    override fun release() {
        started.set(false)
        animatorSets?.forEach {
            it.cancel()
        }
        frames?.forEach {
            it.release()
        }
        frames = null
    }

    /**
     * Release comes first so old animators stop before their frames are discarded. Frames must
     * exist before buildAnimators, because the animators target them.
     */
    override fun init() {
        release()
        frames = createFrames()
        frames?.forEachIndexed { index, cubeNode ->
            cubeNode.init()
            cubeNode.loadImage(bubbleImages?.get(index))
        }
        buildAnimators()
    }

    private fun createFrames() = when (mode) {
        3 -> Array(15) {
            CubeNode(context).apply {
                width = 0.15f
                height = 0.15f
                translateY = getBaseTop()
                // Matches the 0.2 start value of the mode-3 scale keyframes.
                baseScale = 0.2f
                // Gives depth only to the middle frame of each triplet: it=1 gives 2 % 3 = 2 and
                // depth 1/100, while it=0 and it=2 give 1 and 0, so depth 0.
                zDepth = if ((it + 1) % 3 == 2) 1f / 100 else 0f
                style = getMode()
                flipped = true
            }
        }
        // Frames 0–4 get no animator and stay put; frames 5–7 are the slots named in the companion
        // object, and applyPositionStyle restores exactly these values.
        4 -> arrayOf(
            CubeNode(context).apply {
                width = 0.11f
                height = 0.11f
                translateX = -0.6f
                translateY = 1.1f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.09f
                height = 0.09f
                translateX = 0.1f
                translateY = 0.7f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.12f
                height = 0.12f
                translateX = 0.4f
                translateY = 0.8f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.19f
                height = 0.19f
                zDepth = 1f
                translateX = -0.3f
                translateY = 0.4f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.16f
                height = 0.16f
                zDepth = 1f
                translateX = 0.6f
                translateY = 0.1f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.15f
                height = 0.15f
                zDepth = 1f / 500
                translateX = -0.5f
                translateY = 1.5f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.45f / 2f
                height = 0.45f / 2f
                zDepth = 1f / 1000
                translateX = 0.5f
                translateY = 1.3f
                style = getMode()
            },
            CubeNode(context).apply {
                width = 0.4f / 2f
                height = 0.4f / 2f
                zDepth = 1f / 500
                translateX = -0.15f
                translateY = 1.1f
                style = getMode()
            },
        )
        else -> Array(3) {
            CubeNode(context).apply {
                width = 0.15f
                translateY = getBaseTop()
                style = getMode()
            }
        }
    }

    /**
     * Forwards the surface size to every frame; before init there are no frames, so the size must
     * be set again after init.
     */
    override fun setSize(width: Int, height: Int) {
        frames?.forEach {
            it.setSize(width, height)
        }
    }

    /**
     * started is cleared before cancelling because Android also calls onAnimationEnd on a
     * cancelled animator, and the mode-4 end listener must not start the next slot.
     */
    private fun stopAnimation() {
        started.set(false)
        when (mode) {
            // Puts every frame back to the layout createFrames gave it.
            3 -> {
                animatorSets?.get(0)?.cancel()
                frames?.forEach {
                    it.translateY = getBaseTop()
                    it.translateX = 0f
                    it.baseScale = 0.2f
                }
            }
            4 -> {
                // All three slot sets are cancelled, since only position tells which one is
                // running.
                animatorSets?.forEach { it.cancel() }
                applyPositionStyle()
            }
            else -> {
                animatorSets?.get(0)?.cancel()
                frames?.forEach {
                    it.translateY = getBaseTop()
                    it.translateX = 0f
                }
            }
        }
        started.set(false)
    }

    /**
     * Restores the frame of the current slot (position 0, 1 or 2 maps to frame 5, 6 or 7) to its
     * createFrames size and offset, with baseScale 1. Any other position matches no branch and
     * changes nothing.
     */
    private fun applyPositionStyle() {
        val frameIndex =
            if (position == 0) FRAME_SLOT_ZERO else if (position == 1) FRAME_SLOT_ONE else FRAME_SLOT_TWO
        frames?.get(frameIndex)?.apply {
            when (position) {
                0 -> {
                    width = 0.15f
                    height = 0.15f
                    translateX = -0.5f
                    translateY = 1.5f
                    baseScale = 1f
                }
                1 -> {
                    width = 0.45f / 2f
                    height = 0.45f / 2f
                    translateX = 0.5f
                    translateY = 1.3f
                    baseScale = 1f
                }
                2 -> {
                    width = 0.4f / 2f
                    height = 0.4f / 2f
                    translateX = -0.15f
                    translateY = 1.1f
                    baseScale = 1f
                }
            }
        }
    }

    /**
     * Builds a 6000 ms set that moves a slot frame from its current offset to (0, 0) while scale
     * goes from 1 to 0. Start values are read now, at build time; frame 6, for example, always
     * runs from (0.5, 1.3).
     */
    private fun createFrameAnimator(index: Int): AnimatorSet {
        val frame = frames?.get(index)
        // ObjectAnimator finds setTranslateY, setTranslateX and setScale on the target by name, so these
        // strings must match the target's setter names.
        val pvh_y = PropertyValuesHolder.ofKeyframe(
            "translateY",
            Keyframe.ofFloat(0f, frame?.translateY ?: 0f),
            Keyframe.ofFloat(1f, 0f),
        )
        val pvh_x = PropertyValuesHolder.ofKeyframe(
            "translateX",
            Keyframe.ofFloat(0f, frame?.translateX ?: 0f),
            Keyframe.ofFloat(1f, 0f),
        )
        val pvh_scale = PropertyValuesHolder.ofKeyframe(
            "scale",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(1f, 0f),
        )

        val ofau = ObjectAnimator.ofPropertyValuesHolder(frame, pvh_y, pvh_x, pvh_scale).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // applyPositionStyle runs before position changes, so it resets the frame that
                // just finished.
                override fun onAnimationEnd(p0: Animator) {
                    applyPositionStyle()
                    // Pick a slot other than the current one for the next bubble
                    position = when (position) {
                        0 -> (1..2).random()
                        // From slot 1, a draw of 1 becomes 0, so the next slot is 0 in two of
                        // three draws and 2 otherwise.
                        1 -> {
                            (0..2).random().takeUnless {
                                it == 1
                            } ?: 0
                        }
                        else -> (0..1).random()
                    }
                    // Chains only while playback is on; after stopAnimation the flag is false and
                    // the chain ends.
                    if (started.get()) animatorSets?.get(position)?.start()
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}

            })
        }
        // The duration set on the AnimatorSet is applied to its child animator.
        return AnimatorSet().apply {
            play(
                ofau
            )
            duration = 6000
        }
    }

    private fun buildAnimators() {
        animatorSets = when (mode) {
            3 -> {
                // Frames i and i+2 rise 1.5 above baseTop and the middle frame i+1 rises 0.08
                // higher. Most of the rise comes early: 0.6 within the first 7% of the cycle.
                val pvh_y_0 = PropertyValuesHolder.ofKeyframe(
                    "translateY",
                    Keyframe.ofFloat(0f, baseTop),
                    Keyframe.ofFloat(0.07f, baseTop + 0.6f),
                    Keyframe.ofFloat(0.65f, baseTop + 1.2f),
                    Keyframe.ofFloat(1f, baseTop + 1.5f),
                )
                val pvh_y_1 = PropertyValuesHolder.ofKeyframe(
                    "translateY",
                    Keyframe.ofFloat(0f, baseTop),
                    Keyframe.ofFloat(0.07f, baseTop + 0.08f + 0.6f),
                    Keyframe.ofFloat(0.65f, baseTop + 0.08f + 1.2f),
                    Keyframe.ofFloat(1f, baseTop + 0.08f + 1.5f),
                )
                // Left and right drift for the outer frames of a triplet, reaching ±0.2 at 6% and
                // ±0.4 at the end.
                val pvh_x_left_0 = PropertyValuesHolder.ofKeyframe(
                    "translateX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.06f, -0.2f),
                    Keyframe.ofFloat(1f, -0.4f),
                )
                val pvh_x_left_1 = PropertyValuesHolder.ofKeyframe(
                    "translateX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.06f, 0.2f),
                    Keyframe.ofFloat(1f, 0.4f),
                )
                // Grows from 0.2 to full size in the first 6.5% of the cycle, then slowly to 1.3.
                val pvh_scale = PropertyValuesHolder.ofKeyframe(
                    "scale",
                    Keyframe.ofFloat(0f, 0.2f),
                    Keyframe.ofFloat(0.065f, 1f),
                    Keyframe.ofFloat(1f, 1.3f),
                )
                // Opaque until 65% and gone by 90%, so each bubble has vanished before the restart
                // jumps it back to baseTop. Like the other property names, this needs a matching
                // setAlpha setter on the target.
                val pvh_ofa = PropertyValuesHolder.ofKeyframe(
                    "alpha",
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.65f, 1f),
                    Keyframe.ofFloat(0.9f, 0f),
                    Keyframe.ofFloat(1f, 0f),
                )
                arrayOf(
                    AnimatorSet().apply {
                        playTogether(
                            *Array(5) { count ->
                                val i = when (count) {
                                    0 -> 0
                                    1 -> 3
                                    2 -> 6
                                    3 -> 9
                                    4 -> 12
                                    else -> 0
                                }
                                AnimatorSet().apply {
                                    playTogether(
                                        ObjectAnimator.ofPropertyValuesHolder(
                                            frames?.get(i),
                                            pvh_y_0,
                                            pvh_x_left_0,
                                            pvh_scale,
                                            pvh_ofa
                                        ).apply {
                                            repeatCount = ObjectAnimator.INFINITE
                                            repeatMode = ObjectAnimator.RESTART
                                        },
                                        ObjectAnimator.ofPropertyValuesHolder(
                                            frames?.get(i + 1),
                                            pvh_y_1,
                                            pvh_scale,
                                            pvh_ofa,
                                        ).apply {
                                            repeatCount = ObjectAnimator.INFINITE
                                            repeatMode = ObjectAnimator.RESTART
                                        },
                                        ObjectAnimator.ofPropertyValuesHolder(
                                            frames?.get(i + 2),
                                            pvh_y_0,
                                            pvh_x_left_1,
                                            pvh_scale,
                                            pvh_ofa,
                                        ).apply {
                                            repeatCount = ObjectAnimator.INFINITE
                                            repeatMode = ObjectAnimator.RESTART
                                        },
                                    )
                                    // Each triplet runs 10 s and starts 2 s after the previous
                                    // one, so the five triplets spread over one cycle.
                                    duration = 10_000
                                    startDelay = count * 2_000L
                                }
                            }
                        )
                    }
                )
            }
            4 -> {
                // The first mode-4 bubble is always slot 0, which is frame 5.
                position = 0
                arrayOf(
                    createFrameAnimator(FRAME_SLOT_ZERO),
                    createFrameAnimator(FRAME_SLOT_ONE),
                    createFrameAnimator(FRAME_SLOT_TWO)
                )
            }
            else -> {
                // Each default frame rises 1.2 above baseTop at mid-cycle and comes back; frames 0
                // and 2 also swing 0.8 left and right.
                val pvh_y_0 = PropertyValuesHolder.ofKeyframe(
                    "translateY",
                    Keyframe.ofFloat(0f, baseTop),
                    Keyframe.ofFloat(0.5f, baseTop + 1.2f),
                    Keyframe.ofFloat(1f, baseTop),
                )
                val pvh_x0 = PropertyValuesHolder.ofKeyframe(
                    "translateX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.5f, -0.8f),
                    Keyframe.ofFloat(1f, 0f),
                )
                val pvh_x1 = PropertyValuesHolder.ofKeyframe(
                    "translateX",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.5f, 0.8f),
                    Keyframe.ofFloat(1f, 0f),
                )
                arrayOf(
                    AnimatorSet().apply {
                        play(
                            ObjectAnimator.ofPropertyValuesHolder(
                                frames?.get(0),
                                pvh_y_0,
                                pvh_x0,
                            ).apply {
                                duration = 6000
                                repeatCount = ObjectAnimator.INFINITE
                                repeatMode = ObjectAnimator.RESTART
                            },
                        ).with(
                            ObjectAnimator.ofPropertyValuesHolder(
                                frames?.get(1),
                                pvh_y_0,
                            ).apply {
                                // The durations of 6, 9 and 8 s keep the three frames from moving
                                // in step.
                                duration = 9000
                                repeatCount = ObjectAnimator.INFINITE
                                repeatMode = ObjectAnimator.RESTART
                            },
                        ).with(
                            ObjectAnimator.ofPropertyValuesHolder(
                                frames?.get(2),
                                pvh_y_0,
                                pvh_x1
                            ).apply {
                                duration = 8000
                                repeatCount = ObjectAnimator.INFINITE
                                repeatMode = ObjectAnimator.RESTART
                            }
                        )
                    }
                )
            }
        }
        // setProgress reacts only to a change, so if progress is already 0 when init rebuilds, the
        // new sets are started here; the start is posted to the main looper.
        if (progress == 0f) {
            Handler(Looper.getMainLooper()).post {
                startAnimation()
            }
        }
    }

    fun getBaseTop(): Float {
        return baseTop
    }

    fun getMode(): Int {
        return mode
    }

    fun setBaseTop(c: Float) {
        baseTop = c
    }

    /**
     * Stores the images for the next init and loads them into any existing frames at once; the
     * same length rule as bubbleImages applies.
     */
    fun setBubbleImages(bubbleImg: Array<out String?>) {
        bubbleImages = bubbleImg
        frames?.forEachIndexed { index, cubeNode ->
            cubeNode.loadImage(bubbleImages?.get(index))
        }
    }

    /**
     * Acts only on a change, and only at exact 0f (start) or 1f (stop). For example, 0.5 is stored
     * with no effect, and a later 0f then starts playback.
     */
    fun setProgress(newProgress: Float) {
        if (newProgress != progress) {
            progress = newProgress
            when (progress) {
                0f -> startAnimation()
                1f -> stopAnimation()
            }
        }
    }

    /**
     * Takes effect only at the next init, although startAnimation and stopAnimation read mode
     * directly.
     */
    fun setMode(newMode: Int) {
        mode = newMode
    }

    /**
     * Indices in the mode-4 frame array of the three animated slots.
     */
    companion object {
        private const val FRAME_SLOT_ZERO = 5
        private const val FRAME_SLOT_ONE = 6
        private const val FRAME_SLOT_TWO = 7
    }

    /**
     * Does nothing before buildAnimators or while already started. In mode 4 only the current
     * slot's set starts, and the end listener chains the rest.
     */
    private fun startAnimation() {
        animatorSets?.let {
            if (it.isNotEmpty() && !started.get()) {
                when (mode) {
                    3 -> {
                        it[0].start()
                    }
                    4 -> {
                        it[position].start()
                    }
                    else -> {
                        it[0].start()
                    }
                }
                started.set(true)
            }
        }
    }
}
