/*
 * Drives a paged carousel of Box items in which each page runs a looping bubble animation. Binding
 * only pushes the Box into the page's data binding. Nothing in the adapter starts animations, so
 * they run only when refreshAnimations is called with the selected position. That call stops the
 * two neighbouring pages, then restarts the current page's cached AnimatorSet or builds one
 * through createBubbleAnimations and createGroupAnimator. The RecyclerView reference kept across
 * attach and detach is what lets it find pages; while it is null nothing is animated.
 */
package app.home.banner

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOpenBoxBoxBinding
import com.welbevel.acetribe.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.Box
import com.youth.banner.adapter.BannerAdapter

/**
 * Each page shows five groups of three bubbles; a page's running bubble animation is cached in its
 * root_layout view's tag.
 */
class BubbleBannerAdapter : BannerAdapter<Box, BaseDataBindingHolder<ItemOpenBoxBoxBinding>>(null) {

    /**
     * Set only while attached; when null, findItemView returns null and refreshAnimations does
     * nothing.
     */
    var recyclerView: RecyclerView? = null

    override fun onBindView(
        holder: BaseDataBindingHolder<ItemOpenBoxBoxBinding>,
        data: Box,
        position: Int,
        pageSize: Int
    ) {
        // The view tag is left untouched here, so a recycled page keeps whatever AnimatorSet was
        // cached on it.
        holder.dataBinding?.box = data
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemOpenBoxBoxBinding> {
        // attachToParent is false because the RecyclerView adds the item view itself; the holder
        // wraps the binding's root view.
        val binding = ItemOpenBoxBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseDataBindingHolder(binding.root)
    }

    fun refreshAnimations(position: Int) {
        // Neighbours wrap around: with 5 items, position 0 gives previous 4 and next 1, and
        // position 4 gives previous 3 and next 0; positions are used directly as layout positions.
        val itemCount = mDatas.size
        val previousPosition =
            if (position - 1 < 0) {
                itemCount - 1
            } else {
                position - 1
            }
        val nextPosition =
            if (position + 1 == itemCount) {
                0
            } else {
                position + 1
            }
        (findItemView(previousPosition, R.id.root_layout)
            ?.tag as? AnimatorSet)
            ?.cancel()
        (findItemView(nextPosition, R.id.root_layout)
            ?.tag as? AnimatorSet)
            ?.cancel()
        // Only the two adjacent pages are cancelled; cancel leaves their bubbles at whatever
        // translation, scale and alpha they had reached.
        findItemView(position, R.id.root_layout)?.let { itemView ->
            (itemView
                .tag as? AnimatorSet)
                ?.let { animatorSet ->
                    animatorSet.start()
                } ?: run {
                // First visit only: if no binding is found, no tag is stored and the next call
                // tries again; otherwise the measured distances are baked into the cached set and
                // not re-measured on later visits.
                DataBindingUtil
                    .getBinding<ItemOpenBoxBoxBinding>(itemView)
                    ?.let { binding ->
                        val moveY = binding.avatarA.top.toFloat() - binding.root.top
                        val moveX = binding.avatarA.let { avatar ->
                            avatar.left * 0.7f
                        }
                        createBubbleAnimations(
                            binding = binding,
                            moveX = moveX,
                            moveY = moveY
                        ).also { animatorSet ->
                            itemView.tag = animatorSet
                            // The set never finishes by itself because its child animators repeat
                            // forever; it stops only when this page is cancelled as a neighbour.
                            animatorSet.start()
                        }
                    }
            }
        }
    }

    /**
     * Returns null when no RecyclerView is attached, no holder is laid out at that position, or
     * the holder has no view with that id.
     */
    fun findItemView(position: Int, @IdRes viewId: Int) = (recyclerView?.findViewHolderForLayoutPosition(position) as BaseViewHolder?)?.getViewOrNull<View>(viewId)

    fun createBubbleAnimations(
        binding: ItemOpenBoxBoxBinding,
        moveX: Float,
        moveY: Float
    ): AnimatorSet {
        return AnimatorSet().apply {
            // With five groups staggered by 2 s and a 10 s cycle, a new group launches every 2 s
            // once all have started.
            playTogether(
                // Group 1: no delay
                createGroupAnimator(
                    binding.avatarA, binding.avatarB, binding.avatarC,
                    moveX, moveY, 0
                ),
                // Group 2: 2s delay
                createGroupAnimator(
                    binding.avatarD, binding.avatarE, binding.avatarF,
                    moveX, moveY, 2000
                ),
                // Group 3: 4s delay
                createGroupAnimator(
                    binding.avatarG, binding.avatarH, binding.avatarJ,
                    moveX, moveY, 4000
                ),
                // Group 4: 6s delay
                createGroupAnimator(
                    binding.avatarK, binding.avatarL, binding.avatarM,
                    moveX, moveY, 6000
                ),
                // Group 5: 8s delay
                createGroupAnimator(
                    binding.avatarN, binding.avatarO, binding.avatarZ,
                    moveX, moveY, 8000
                )
            )
        }
    }

    /**
     * All three bubbles share the same rise, scale and fade curves; only the side bubbles add
     * horizontal drift, mirrored left and right, while the centre one rises straight up. Keyframe
     * fractions map onto the 10 s duration set below: with moveY 400 a bubble is at -120 at 0.7 s,
     * -240 at 5.3 s and -400 at 10 s.
     */
    fun createGroupAnimator(
        left: View,
        center: View,
        right: View,
        moveX: Float,
        moveY: Float,
        delay: Long = 0
    ): AnimatorSet {
        // 抛物线Y轴运动
        val parabolaY = PropertyValuesHolder.ofKeyframe(
            "translationY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveY * 0.3f),  // 快速上升30%
            Keyframe.ofFloat(0.53f, -moveY * 0.6f),  // 减速点(60%)
            Keyframe.ofFloat(1f, -moveY)             // 最终位置
        )

        // 左气泡：向左运动
        val leftX = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, -moveX * 0.3f),  // 快速30%
            Keyframe.ofFloat(1f, -moveX)             // 最终位置
        )

        // 右气泡：向右运动
        val rightX = PropertyValuesHolder.ofKeyframe(
            "translationX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, moveX * 0.3f),   // 快速30%
            Keyframe.ofFloat(1f, moveX)              // 最终位置
        )

        // 缩放：先快速放大到1，再逐渐放大到1.3
        val scaleX = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),           // 快速达到1.0
            Keyframe.ofFloat(1f, 1.3f)             // 结束时1.3
        )

        val scaleY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.07f, 1f),
            Keyframe.ofFloat(1f, 1.3f)
        )

        // 透明度：淡出
        val alpha = PropertyValuesHolder.ofKeyframe(
            "alpha",
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.5f, 1f),            // 5s开始淡出
            Keyframe.ofFloat(0.8f, 0f),            // 8s完全消失
            Keyframe.ofFloat(1f, 0f)               // 保持消失2s
        )

        // 创建各气泡动画
        val leftAnim = ObjectAnimator.ofPropertyValuesHolder(
            left, parabolaY, leftX, scaleX, scaleY, alpha
        ).apply {
            // Each cycle jumps back to fraction 0; alpha has been 0 since 8 s and scale restarts
            // at 0, so the jump back to the start position is not visible.
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

        val centerAnim = ObjectAnimator.ofPropertyValuesHolder(
            center, parabolaY, scaleX, scaleY, alpha
        ).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

        val rightAnim = ObjectAnimator.ofPropertyValuesHolder(
            right, parabolaY, rightX, scaleX, scaleY, alpha
        ).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

        return AnimatorSet().apply {
            playTogether(leftAnim, centerAnim, rightAnim)
            // Duration on the set is applied to each child, so every keyframe fraction is relative
            // to 10 s.
            duration = 10000 // 总周期10s
            // Delays only the first cycle; after that each child repeats back to back, which keeps
            // the groups offset from one another.
            startDelay = delay
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Captured so findItemView can look up pages by layout position.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so the detached RecyclerView is not held and page lookups return null.
        this.recyclerView = null
    }
}
