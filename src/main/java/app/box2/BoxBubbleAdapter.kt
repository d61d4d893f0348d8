/*
 * Binds Box items into item_box2_detail rows and runs a looping bubble animation on the row at a
 * given position. A row's bubble AnimatorSet is built from five staggered groups of three avatar
 * views, stored in the tag of that row's root_layout view on first start, and reused on later
 * starts. startBubbleAnimation cancels the stored sets of the wrapped-around neighbour positions
 * before starting the current one, and cancelBubbleAnimation stops one row. Both find rows through
 * getViewByPosition, so a position with no view is left untouched.
 */
package app.box2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.databinding.ItemBox2DetailBinding
import app.section.BaseLabelAdapter
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Box

class BoxBubbleAdapter : BaseLabelAdapter<Box, BaseDataBindingHolder<ItemBox2DetailBinding>>(R.layout.item_box2_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemBox2DetailBinding>, item: Box) {
        // Only sets the layout's box variable; the tag holding a row's animator is not touched
        // here.
        holder.dataBinding?.box = item
    }

    private fun createWobbleAnimator(binding: ItemBox2DetailBinding): AnimatorSet {

        val offset_i = 0.01f
        val small1=-8f;
        val small2=8f;

        // The rotation swings -8°, 0, +8°, 0 twice, at fractions 0.02 to 0.16 in steps of 0.02,
        // then holds 0 up to fraction 1, so each cycle is a short double wobble followed by a long
        // rest.
        val holderL = PropertyValuesHolder.ofKeyframe(
            "rotation",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(2 * offset_i, small1),
            Keyframe.ofFloat(4 * offset_i, 0f),
            Keyframe.ofFloat(6 * offset_i, small2),
            Keyframe.ofFloat(8 * offset_i, 0f),
            Keyframe.ofFloat(10 * offset_i, small1),
            Keyframe.ofFloat(12 * offset_i, 0f),
            Keyframe.ofFloat(14 * offset_i, small2),
            Keyframe.ofFloat(16 * offset_i, 0f),
            Keyframe.ofFloat(1f, 0f)
        )

        val animator = AnimatorSet()
        with(animator) {
            val handImageView2 = binding.imageView2
            val imgHand2Animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    handImageView2,
                    holderL
                )
            imgHand2Animator.apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }

            val handImageView3 = binding.imageView3
            // Multiplies the current pivot Y by six, so imageView3 swings about a point further
            // down; each further call on the same view multiplies it again.
            handImageView3.pivotY = handImageView3.pivotY * 6
            val imgHand3Animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    handImageView3,
                    holderL
                )
            imgHand3Animator.apply {
                duration = 1000
                interpolator = LinearInterpolator()
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }
            playTogether(imgHand2Animator, imgHand3Animator)
            // An AnimatorSet duration replaces each child's duration, so a cycle lasts 2500 ms
            // rather than 1000 and the wobble fills its first 0.16, which is 400 ms.
            duration = 2500L
        }

        return animator
    }

    /**
     * Bubbles rise together; the left one drifts left, the right one drifts right,
     * all of them grow and fade out.
     */
    private fun createBubbleGroupAnimator(view1: View, view2: View, view3: View,distanceX:Float,distanceY:Float,
                                     delayRep: Long = 0): AnimatorSet {
        val scaleMax=1.3f
        val scaleMin=1.0f
        val speed_y1=0.07f;
        // The rise is front-loaded: with distanceY 500 a bubble is 150 px up at fraction 0.07, 300
        // px at 0.53 and 500 px at the end, since negative translationY moves it up.
        val holderY = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(speed_y1, -distanceY * 0.3f),
            Keyframe.ofFloat(0.53f, 0.6f * -distanceY),
            Keyframe.ofFloat(1f, -distanceY)
        )

        val speed_x2=0.07f;
        // holderL and holderR mirror each other, moving by -distanceX and +distanceX with 30 % of
        // it in the first 0.07; view2 gets neither and rises straight up.
        val holderL = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(speed_x2, -distanceX * 0.3f),
            Keyframe.ofFloat(1f, -distanceX)
        )

        val holderR = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(speed_x2, 0.3f * distanceX),
            Keyframe.ofFloat(1f, distanceX)
        )

        val speed_s1=0.07f;
        // Both scale holders share these keyframes: a bubble grows from 0 to full size in the
        // first 700 ms of the 10 s cycle, then slowly to 1.3.
        val scaleStart = Keyframe.ofFloat(0f, 0f)
        val scaleMiddle = Keyframe.ofFloat(speed_s1, scaleMin)
        val scaleEnd = Keyframe.ofFloat(1f, scaleMax)
        val holderScaleX = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            scaleStart,
            scaleMiddle,
            scaleEnd
        )
        val holderScaleY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            scaleStart,
            scaleMiddle,
            scaleEnd
        )

        // Opacity stays full for the first half, fades out between 5 s and 8 s, and stays at zero
        // for the rest of the cycle.
        val holderAlpha = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.5f, 1f),
            Keyframe.ofFloat(0.8f, 0f),
            Keyframe.ofFloat(1f, 0f)
        )

        val animator = AnimatorSet()
        with(animator) {
            val img1Animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view1,
                    holderY,
                    holderL,
                    holderScaleX,holderScaleY, holderAlpha
                )
            img1Animator.apply {
                // A repeat count of -1 means infinite, so each bubble loops and the set never ends
                // by itself; only cancel stops it.
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }
            val img2Animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view2,
                    holderY,
                    holderScaleX,holderScaleY, holderAlpha
                )
            img2Animator.apply {
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }

            val img3Animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view3,
                    holderY,
                    holderR,
                    holderScaleX,holderScaleY, holderAlpha
                )
            img3Animator.apply {
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
            }
            playTogether(img1Animator, img2Animator, img3Animator)
            // Applied to all three children; startDelay holds back only the first start, after
            // which each child repeats back to back.
            duration = 10000L
            startDelay = delayRep
        }

        return animator
    }

    /**
     * 组合动画
     */
    private fun createBubblesAnimator(binding: ItemBox2DetailBinding,distanceX:Float,distanceY:Float): AnimatorSet {
        val handAnimator = AnimatorSet()
        with(handAnimator) {
            // Groups start 0, 2, 4, 6 and 8 s apart on a 10 s cycle, so after the first 8 s a new
            // group launches every 2 s.
            val animators: Array<Animator> = arrayOf(
                createBubbleGroupAnimator(
                    binding.avatar1,
                    binding.avatar2,
                    binding.avatar3,
                    distanceX,
                    distanceY
                ),
                createBubbleGroupAnimator(
                    binding.avatar4,
                    binding.avatar5,
                    binding.avatar6,
                    distanceX,distanceY,2000
                ),
                createBubbleGroupAnimator(
                    binding.avatar7,
                    binding.avatar8,
                    binding.avatar9,
                    distanceX,distanceY,4000
                ),
                createBubbleGroupAnimator(
                    binding.avatar10,
                    binding.avatar11,
                    binding.avatar12,
                    distanceX,distanceY,6000
                ),
                createBubbleGroupAnimator(
                    binding.avatar13,
                    binding.avatar14,
                    binding.avatar15,
                    distanceX,distanceY,8000
                )
            )
            playTogether(*animators)
        }

        return handAnimator
    }

    /**
     * Stops the animations of the neighbouring pages and starts the one of the given page,
     * creating and caching it in the view's tag on first use.
     */
    fun startBubbleAnimation(positionInAdapter:Int){
        // Neighbours wrap: with 5 items, position 0 gives previous 4 and next 1. With one item
        // both equal the position itself, so its set is cancelled and then started.
        val previousPosition: Int = if(positionInAdapter-1<0){
            data.size-1
        }else{
            positionInAdapter-1
        }
        val nextPosition: Int = if(positionInAdapter+1==data.size){
            0
        }else{
            positionInAdapter+1
        }
        // A position with no view, or a tag that is not an AnimatorSet, cancels nothing.
        getViewByPosition(previousPosition,R.id.root_layout)?.run { tag }.let { it as? AnimatorSet }.let {
            it?.cancel()
        }
        getViewByPosition(nextPosition,R.id.root_layout)?.run { tag }.let { it as? AnimatorSet }.let {
            it?.cancel()
        }
        getViewByPosition(positionInAdapter,R.id.root_layout)?.let {
            val handAnimation: AnimatorSet? =
                (it.getTag() as? AnimatorSet) ?: run {
                    DataBindingUtil.getBinding<ItemBox2DetailBinding>(it )?.let { binding ->
                        val handAnimation = createBubblesAnimator(binding, binding.avatar1.left*0.7f,
                            ((binding.avatar1.top - binding.root.top).toFloat()))
                        it.setTag(handAnimation)

                        handAnimation
                    }
                }
            // Nothing starts when the view has no data binding.
            handAnimation?.start()
        }
    }

    /**
     * Stops one row only; cancel leaves the bubbles at their current values rather than jumping to
     * the end state.
     */
    fun cancelBubbleAnimation(positionInAdapter:Int){
        getViewByPosition(positionInAdapter,R.id.root_layout)?.run { tag }.let { it as? AnimatorSet }.let {
            it?.cancel()
        }
    }
}
