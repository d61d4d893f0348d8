/*
 * Binds box product cards in a list, keeps every created card binding, and drives two card
 * animations from those bindings. Each new holder gets a flip animator stored as a tag on its
 * imgBack view: imgBack turns away first, then parentFront turns in, and imgBack is hidden when
 * the set ends. createFlipAnimator builds one set that flies all cards from a start height into
 * their laid-out places, and each card's horizontal path depends on its index. adjustCardOffsets
 * and resetCards change the same stored views, and allCardsFlipped reads them. Indices into
 * cardBindings follow holder creation order.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

import app.databinding.ItemBoxCardBinding
import app.section.BaseLabelAdapter

import com.blankj.utilcode.util.SizeUtils
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BoxProduct

class BoxCardAdapter : BaseLabelAdapter<BoxProduct, BaseDataBindingHolder<ItemBoxCardBinding>>(R.layout.item_box_card) {

    /**
     * Filled only in onItemViewHolderCreated and never cleared, so it holds one binding per
     * created holder, in creation order; every other method reads its cards from here.
     */
    private val cardBindings = mutableListOf<ItemBoxCardBinding>()

    override fun convert(holder: BaseDataBindingHolder<ItemBoxCardBinding>, item: BoxProduct) {
        holder.dataBinding?.product = item
        // State "1" swaps in the coupon image and hides textFirst; the else branch restores
        // textFirst because holders are reused for other items.
        if (item.state == "1") {
            holder.dataBinding?.imageFourth?.setImageResource(R.drawable.ic_open_box_coupon)
            holder.dataBinding?.textFirst?.visibility = View.GONE
        } else {
            holder.dataBinding?.textFirst?.visibility = View.VISIBLE
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemBoxCardBinding>, viewType: Int) {
        val binding = viewHolder.dataBinding ?: return
        // parentFront is passed as backView and imgBack as frontView, so imgBack turns out first
        // and parentFront turns in after it.
        flipCard(binding.parentFront, binding.imgBack)
        cardBindings.add(binding)

        // 处理数据量大于等于2时的字体大小
        if (data.size >= 2) {
            // data.size is read when the holder is created, so text shrinks only in holders
            // created while the list already has two or more items.
            binding.textSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.textSecond.setLines(1)
            binding.textFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    fun flipCard(backView: View, frontView: View) {
        // A large camera distance, scaled by density (48000 at density 3), flattens the
        // perspective so the turning view does not seem to swing toward the viewer.
        val scale = context.resources.displayMetrics.density * 16000
        frontView.cameraDistance = scale
        backView.cameraDistance = scale
        // Starting edge-on at 90 degrees keeps parentFront unseen until its own animator turns it
        // to 0; allCardsFlipped treats 90 as not yet flipped.
        backView.rotationY = 90f

        val frontAnimator = ObjectAnimator.ofFloat(frontView, "rotationY", 0f, -90f)
        val backAnimator = ObjectAnimator.ofFloat(backView, "rotationY", 90f, 0f)
        val animatorSet = AnimatorSet().apply {
            // before() runs the two turns in sequence, and the set's duration is applied to each
            // child, so a full flip lasts 2000 ms.
            play(frontAnimator).before(backAnimator)
            duration = 1000
            // The listener sits on the whole set, so imgBack is hidden when the second turn ends,
            // and also after a cancel, because Android calls onAnimationEnd after
            // onAnimationCancel.
            val flipListener = FlipListener(frontView)
            addListener(flipListener)
            addListener(flipListener)
        }

        // The set is only stored here, not started; a caller must fetch it from imgBack's tag
        // under R.id.card_turn_over_animator to run it.
        frontView.setTag(R.id.card_turn_over_animator, animatorSet)
    }

    // 判断是否没有卡片的正面仍处于翻开前的90度状态
    fun allCardsFlipped(): Boolean {
        return cardBindings.none {
            it.parentFront.rotationY == 90f
        }
    }

    // 重置卡片状态
    fun resetCards() {
        // Shows every face at once without animation: parentFront straight on and imgBack hidden,
        // so allCardsFlipped then returns true.
        cardBindings.forEach {
            it.parentFront.rotationY = 0f
            it.imgBack.visibility = View.INVISIBLE
        }
    }

    // 创建翻转动画
    fun createFlipAnimator(startY: Float): Animator? {
        // Returns null while no holder exists yet, so callers must handle a missing animator.
        if (cardBindings.isEmpty()) return null
        // baseScale is every card's final scale; fewer cards end smaller, e.g. two cards finish at
        // 0.9.
        val baseScale = when (cardBindings.size) {
            1 -> 0.8f
            2 -> 0.9f
            else -> 1f
        }
        val card1 = cardBindings[0].root
        val card2 = if (data.size % 3 > 0 && data.size % 3 == 1 && data.size > 2) {
            cardBindings[data.size - 1].root
        } else null
        var horizontalOffset: Float
        // For one card both sides are the same point, so the offset is 0; otherwise it is the x
        // distance between card 0's and card 1's pivots in parent coordinates, e.g. lefts 0 and
        // 330 with pivotX 150 give 330.
        if (cardBindings.size == 1) {
            horizontalOffset =
                (card1.pivotX + card1.left) - (card1.left.toFloat() + card1.pivotX)
        } else {
            horizontalOffset =
                (cardBindings[1].root.pivotX + cardBindings[1].root.left) - (card1.left.toFloat() + card1.pivotX)
        }
        var horizontalOffset2 = -horizontalOffset
        // rotationX falls from 10 to 0 by 70% of the run, jumps back to 10 at 75% and settles at
        // 0, a small bounce as the card lands.
        val rotateKeyframe = PropertyValuesHolder.ofKeyframe(
            "rotationX",
            Keyframe.ofFloat(0f, 10f),
            Keyframe.ofFloat(0.7f, 0f),
            Keyframe.ofFloat(0.75f, 10f),
            Keyframe.ofFloat(1f, 0f)
        )
        // Holds the offset until 70% and then slides to 0, so the sideways move happens only in
        // the last 30% of each run.
        val horizontalKeyframe = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, horizontalOffset),
            Keyframe.ofFloat(0.7f, horizontalOffset),
            Keyframe.ofFloat(1f, 0f)
        )
        val reverseHorizontalKeyframe = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, horizontalOffset2),
            Keyframe.ofFloat(0.7f, horizontalOffset2),
            Keyframe.ofFloat(1f, 0f)
        )
        // Scale grows through 0.5, 0.8 and 1 times baseScale at 0, 70% and 100%; with baseScale
        // 0.9 that is 0.45, 0.72 and 0.9.
        val scaleXKeyframe = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, 0.5f * baseScale),
            Keyframe.ofFloat(0.7f, 0.8f * baseScale),
            Keyframe.ofFloat(1f, baseScale)
        )
        val scaleYKeyframe = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, 0.5f * baseScale),
            Keyframe.ofFloat(0.7f, 0.8f * baseScale),
            Keyframe.ofFloat(1f, baseScale)
        )

        return AnimatorSet().apply {
            // All per-card animators start together. Each card's translationY starts so that top +
            // translationY + pivotY equals startY, putting its pivot at startY; at 70% its top
            // reaches the parent's top edge, and at the end it is back at 0.
            playTogether(
                cardBindings.map { it.root }
                    .mapIndexed { index, card ->
                        val verticalKeyframe = PropertyValuesHolder.ofKeyframe(
                            "translationY",
                            Keyframe.ofFloat(
                                0f,
                                startY - (card.pivotY + card.top)
                            ),
                            Keyframe.ofFloat(0.7f, -card.top.toFloat()),
                            Keyframe.ofFloat(1f, 0f)
                        )
                        // Indices 0, 3, 6 and 9 start shifted by +offset, 1, 4 and 7 move only
                        // vertically, and the rest by -offset; when cards sit in rows of three
                        // with even spacing, all of them start on card 1's x.
                        when (index) {
                            0 -> {
                                ObjectAnimator.ofPropertyValuesHolder(
                                    card,
                                    *listOf(
                                        rotateKeyframe,
                                        verticalKeyframe,
                                        horizontalKeyframe,
                                        scaleXKeyframe,
                                        scaleYKeyframe
                                    ).toTypedArray()
                                )
                            }

                            9 -> {
                                ObjectAnimator.ofPropertyValuesHolder(
                                    card,
                                    *listOf(
                                        rotateKeyframe,
                                        verticalKeyframe,
                                        horizontalKeyframe,
                                        scaleXKeyframe,
                                        scaleYKeyframe
                                    ).toTypedArray()
                                )
                            }

                            3, 6 -> {
                                ObjectAnimator.ofPropertyValuesHolder(
                                    card,
                                    *listOf(
                                        rotateKeyframe,
                                        verticalKeyframe,
                                        horizontalKeyframe,
                                        scaleXKeyframe,
                                        scaleYKeyframe
                                    ).toTypedArray()
                                )
                            }

                            // No translationX holder here, so these cards keep whatever
                            // translationX they already have.
                            1, 4 -> {
                                ObjectAnimator.ofPropertyValuesHolder(
                                    card,
                                    *listOf(
                                        rotateKeyframe,
                                        verticalKeyframe,
                                        scaleXKeyframe,
                                        scaleYKeyframe
                                    ).toTypedArray()
                                )
                            }

                            7 -> {
                                ObjectAnimator.ofPropertyValuesHolder(
                                    card,
                                    *listOf(
                                        rotateKeyframe,
                                        verticalKeyframe,
                                        scaleXKeyframe,
                                        scaleYKeyframe
                                    ).toTypedArray()
                                )
                            }

                            else -> {
                                // Covers 2, 5, 8 and every index above 9, all of which start at
                                // -offset.
                                ObjectAnimator.ofPropertyValuesHolder(
                                    card,
                                    *listOf(
                                        rotateKeyframe,
                                        verticalKeyframe,
                                        reverseHorizontalKeyframe,
                                        scaleXKeyframe,
                                        scaleYKeyframe
                                    ).toTypedArray()
                                )
                            }
                        }.apply {
                            // Later cards run longer, e.g. 800 ms for index 0 and 1600 ms for
                            // index 4, so cards settle one after another; with a linear
                            // interpolator keyframe fractions are plain time fractions, so card 0
                            // reaches its 70% mark at 560 ms.
                            duration = 800 + 200 * index.toLong()
                            interpolator = LinearInterpolator()
                        }
                    }
            )
        }
    }

    // 调整卡片位置偏移
    fun adjustCardOffsets() {
        // Eight dp in pixels, e.g. 24 at density 3, used as the gap between cards.
        val dp8 = SizeUtils.dp2px(8f)
        // Only counts 1 to 5 are adjusted. createFlipAnimator ends each card at translation 0 and
        // scale baseScale, so offsets set here last only if applied after that animator has run.
        when (cardBindings.size) {
            1 -> {
                cardBindings[0].root.scaleX = 0.6f
                cardBindings[0].root.scaleY = 0.6f
            }

            2 -> {
                // Both cards move right by half a card plus the gap, e.g. 174 px for a 300 px card
                // and a 24 px gap.
                val horizontalOffset = cardBindings[0].root.width / 2f + dp8
                val verticalOffset =
                    (cardBindings[0].root.rootView.pivotY - cardBindings[0].root.bottom) / 2

                // verticalOffset is half the distance from card 0's bottom to the root view's
                // pivotY, which is the root's center unless a pivot was set.
                cardBindings[0].root.translationX = horizontalOffset
                cardBindings[0].root.translationY = verticalOffset.toFloat()
                cardBindings[1].root.translationX = horizontalOffset
                cardBindings[1].root.translationY = verticalOffset.toFloat()
            }

            3 -> {
                val verticalOffset =
                    (cardBindings[0].root.rootView.pivotY - cardBindings[0].root.bottom) / 2
                cardBindings[0].root.translationY = verticalOffset.toFloat()
                cardBindings[1].root.translationY = verticalOffset.toFloat()
                cardBindings[2].root.translationY = verticalOffset.toFloat()
            }

            4 -> {
                // The fourth card moves right by a full card width plus the gap.
                val horizontalOffset = cardBindings[0].root.width.toFloat() + dp8
                cardBindings[3].root.translationX = horizontalOffset
            }

            5 -> {
                // The fourth and fifth cards shift right by half a card plus the gap.
                val horizontalOffset = cardBindings[0].root.width / 2f + dp8
                cardBindings[3].root.translationX = horizontalOffset
                cardBindings[4].root.translationX = horizontalOffset
            }
        }
    }

    // 翻转动画监听器
    class FlipListener(val view: View) : Animator.AnimatorListener {

        /**
         * Only the end callback acts; repeat, cancel and start do nothing.
         */
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            // 翻转结束后隐藏该视图
            view.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }
}
