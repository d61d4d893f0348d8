/*
 * Binds Box items into pages and runs looping bubble animations on the page in view.
 * startBubbleAnimations stops the AnimatorSet of the pages on either side and starts the one for
 * the given position. On first use it builds that set from the page's binding through
 * createAllBubblesAnimator, which stacks five rows from createBubbleRowAnimator. The set is kept
 * in the tag of the page's parent_box view, so later calls restart it instead of building another.
 * createShakeAnimator builds a separate rotation set for two images of the same binding.
 */
package app.home.banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.databinding.ItemBox2DetailBinding
import app.section.BaseLabelAdapter
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box

class BoxAdapter : BaseLabelAdapter<Box, BaseDataBindingHolder<ItemBox2DetailBinding>>(
    R.layout.item_open_box_box) {
    override fun convert(holder: BaseDataBindingHolder<ItemBox2DetailBinding>, item: Box) {
        // If the holder has no binding, the page is left unbound.
        holder.dataBinding?.box = item
    }

    // Cancels the animations of the neighbouring pages (wrapping around) and starts the one at position,
    // creating it on first use and keeping it in the view's tag.
    fun startBubbleAnimations(position: Int) {
        // Neighbours wrap around: with 5 items, position 0 gives pre 4 and position 4 gives next
        // 0; with a single item pre, next and position are all 0, so its set is cancelled and then
        // started again.
        val pre = if (position - 1 < 0) data.size - 1 else position - 1
        val next = if (position + 1 == data.size) 0 else position + 1
        // A page whose view getViewByPosition cannot find is skipped, so only pages with a found
        // view are cancelled.
        getViewByPosition(pre, R.id.parent_box)?.let {
            (it.tag as? AnimatorSet)?.cancel()
        }
        getViewByPosition(next, R.id.parent_box)?.let {
            (it.tag as? AnimatorSet)?.cancel()
        }
        getViewByPosition(position, R.id.parent_box)?.let { view ->
            val animatorSet = view.tag as? AnimatorSet
            if (animatorSet == null) {
                DataBindingUtil.getBinding<ItemBox2DetailBinding>(view)?.let { binding ->
                    val moveHeight: Float = binding.imgBubble11.top - binding.root.top.toFloat()
                    // Sideways drift is 70% of the first bubble's left offset, for example a left
                    // of 100 px gives 70 px.
                    val moveWidth: Float = binding.imgBubble11.left * 0.7F
                    createAllBubblesAnimator(binding, moveWidth, moveHeight).apply {
                        view.tag = this
                        start()
                    }
                }
            } else {
                // A cancelled AnimatorSet restarts from its beginning, including each row's start
                // delay.
                animatorSet.start()
            }
        }
    }

    /**
     * The set stays in the tag after cancelling, so a later startBubbleAnimations on this position
     * restarts it.
     */
    fun cancelAnimation(position: Int) {
        getViewByPosition(position, R.id.parent_box)?.let {
            (it.tag as? AnimatorSet)?.cancel()
        }
    }

    /**
     * The keyframes swing ±8 degrees four times in the first 16% of each cycle and then hold still
     * until the cycle restarts.
     */
    fun createShakeAnimator(binding: ItemBox2DetailBinding): AnimatorSet {
        val rHolder = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.02f, -8f),
            Keyframe.ofFloat(0.04f, 0f),
            Keyframe.ofFloat(0.06f, 8f),
            Keyframe.ofFloat(0.08f, 0f),
            Keyframe.ofFloat(0.10f, -8f),
            Keyframe.ofFloat(0.12f, 0f),
            Keyframe.ofFloat(0.14f, 8f),
            Keyframe.ofFloat(0.16f, 0f),
            Keyframe.ofFloat(1.0f, 0f))
        // The second image pivots at six times its current pivotY, for example 20 px becomes 120
        // px, so it swings about a lower point than the first.
        val centerY = binding.imageView3.pivotY * 6
        return AnimatorSet().apply {
            // Both animators share the same rotation keyframes, so the two images move in step.
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(
                    binding.imageView2,
                    rHolder).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                },
                ObjectAnimator.ofPropertyValuesHolder(
                    binding.imageView3.apply {
                        pivotY = centerY
                    },
                    rHolder).apply {
                    duration = 1000
                    interpolator = LinearInterpolator()
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                })
            // AnimatorSet duration overrides each child's 1000 ms, so one cycle lasts 2500 ms and
            // the shaking fills its first 400 ms.
            duration = 2500
        }
    }

    /**
     * Five rows share one distance pair and are staggered by 2000 ms over a 10000 ms cycle, so a
     * new row rises every 2 s.
     */
    fun createAllBubblesAnimator(
        binding: ItemBox2DetailBinding,
        moveWidth: Float,
        moveHeight: Float,
    ): AnimatorSet {
        return AnimatorSet().apply {
            val animatorSet = mutableListOf<Animator>()
            animatorSet += createBubbleRowAnimator(binding.imgBubble11,
                binding.imgBubble12,
                binding.imgBubble13,
                moveWidth,
                moveHeight)
            animatorSet += createBubbleRowAnimator(binding.imgBubble21,
                binding.imgBubble22,
                binding.imgBubble23,
                moveWidth,
                moveHeight,
                2000)
            animatorSet += createBubbleRowAnimator(binding.imgBubble31,
                binding.imgBubble32,
                binding.imgBubble33,
                moveWidth,
                moveHeight,
                4000)
            animatorSet += createBubbleRowAnimator(binding.imgBubble41,
                binding.imgBubble42,
                binding.imgBubble43,
                moveWidth,
                moveHeight,
                6000)
            animatorSet += createBubbleRowAnimator(binding.imgBubble51,
                binding.imgBubble52,
                binding.imgBubble53,
                moveWidth,
                moveHeight,
                8000)
            playTogether(*animatorSet.toTypedArray())
        }
    }

    fun createBubbleRowAnimator(
        left: View,
        center: View,
        right: View,
        moveWidth: Float,
        moveHeight: Float,
        delay: Long = 0L,
    ): AnimatorSet {
        // Each bubble reaches 30% of the rise by 700 ms, 60% by 5300 ms, and the full moveHeight
        // at 10000 ms.
        val transYHolder = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveHeight * 0.3f),
            Keyframe.ofFloat(0.53f, -moveHeight * 0.6f),
            Keyframe.ofFloat(1.0f, -moveHeight),
        )
        // The left bubble drifts left and the right one drifts right by the same amount; the
        // centre bubble gets no translationX and rises straight up.
        val transXStartHolder = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveWidth * 0.3f),
            Keyframe.ofFloat(1.0f, -moveWidth),
        )
        val transXEndHolder = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, moveWidth * 0.3f),
            Keyframe.ofFloat(1.0f, moveWidth),
        )
        // Bubbles grow from nothing to full size in the first 700 ms, then swell to 1.3 times by
        // the end.
        val scaleXHolder = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1.0f, 1.3f),
        )
        val scaleYHolder = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1.0f, 1.3f),
        )
        // Fully opaque until 5000 ms, faded out by 8000 ms, and hidden for the last 2000 ms, so
        // the restart back to the start position is not seen.
        val alphaHolder = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(1.0f, 0f),
        )
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofPropertyValuesHolder(left,
                    transYHolder,
                    transXStartHolder,
                    scaleXHolder,
                    scaleYHolder,
                    alphaHolder).apply {
                    // Repetition is set on each child, because the set itself does not loop; each
                    // child runs for the set's 10000 ms.
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                },
                ObjectAnimator.ofPropertyValuesHolder(center,
                    transYHolder,
                    scaleXHolder,
                    scaleYHolder,
                    alphaHolder).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                },
                ObjectAnimator.ofPropertyValuesHolder(right,
                    transYHolder,
                    transXEndHolder,
                    scaleXHolder,
                    scaleYHolder,
                    alphaHolder).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                })
            duration = 10000
            // The delay applies once before the set starts; the children then repeat on their own,
            // so the stagger between rows holds.
            startDelay = delay
        }
    }
}
