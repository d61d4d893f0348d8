/*
 * Lets a view be dragged downward and dismissed, tracking one gesture from ACTION_DOWN to
 * ACTION_UP or ACTION_CANCEL. A down starts a VelocityTracker only when Callbacks.canDrag allows
 * it. Mostly downward moves past the slop turn on swiping and translate the view. An up then
 * either slides the view off by its height and calls Callbacks.onDismiss, or animates it back.
 * Each tracked gesture ends by recycling the tracker and resetting the shared position state.
 */
package app.box.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A [View.OnTouchListener] that lets the user drag a view downward and dismisses it
 * once it has been dragged past half its height or flung downward fast enough.
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: Callbacks
) : View.OnTouchListener {

    /**
     * Both sizes start at 1 and are measured on the first touch, since the view may not be laid
     * out when the listener is built; any value below 2 is read again.
     */
    private var viewWidth = 1

    private var viewHeight = 1

    private val touchSlop: Int

    private val minFlingVelocity: Int

    private val maxFlingVelocity: Int

    private val animDuration: Long

    private var downX = 0f
    private var downY = 0f

    private var swiping = false
    private var swipingSlop = 0
    private var velocityTracker: VelocityTracker? = null
    private var mTranslationX = 0f
    private var mTranslationY = 0f

    private var paused = false

    init {
        val vc = ViewConfiguration.get(view.getContext())
        touchSlop = vc.scaledTouchSlop
        // Sixteen times the system minimum, so only a strong fling dismisses; a system minimum of
        // 50 px/s would give 800 px/s.
        minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
        maxFlingVelocity = vc.scaledMaximumFlingVelocity
        animDuration =
            view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime)
                .toLong()
    }

    /**
     * The callback interface used by [SwipeDismissTouchListener] to inform its client
     * about a drag and a successful dismissal.
     */
    interface Callbacks {
        /**
         * Called to determine whether dragging may start.
         */
        fun canDrag(token: Any?): Boolean

        /**
         * Called to notify the client that the view has been dismissed.
         * @param view The originating [View]
         * @param token The optional token passed to this object's constructor.
         */
        fun onDismiss(view: View?, token: Any?)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // offset because the view is translated during swipe
        event.offsetLocation(0f, mTranslationY)
        if (viewWidth < 2) {
            viewWidth = view.getWidth()
        }
        if (viewHeight < 2) {
            viewHeight = view.getHeight()
        }
        when (event.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.getRawX()
                downY = event.getRawY()
                // Without a tracker, later MOVE, UP and CANCEL events return false and leave the
                // view alone. The down itself is never consumed, so the view still receives it.
                if (callbacks.canDrag(token)) {
                    velocityTracker = VelocityTracker.obtain()
                    velocityTracker?.addMovement(event)
                }
            }

            // Restores position and opacity and clears all gesture state.
            MotionEvent.ACTION_CANCEL -> {
                if (velocityTracker == null) {
                    return false
                }
                view.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(animDuration)
                    .setListener(null)
                velocityTracker!!.recycle()
                velocityTracker = null
                mTranslationX = 0f
                mTranslationY = 0f
                downX = 0f
                downY = 0f
                swiping = false
            }

            MotionEvent.ACTION_UP -> {
                if (velocityTracker == null) {
                    return false
                }
                val deltaX = event.getRawX() - downX
                val deltaY = event.getRawY() - downY
                velocityTracker!!.addMovement(event)
                // Velocities are in pixels per second.
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = abs(velocityTracker!!.xVelocity)
                val velocityY = velocityTracker!!.yVelocity
                val absVelocityY = abs(velocityY)
                // Dismisses only while swiping. Either the drag passes half the height (with
                // viewHeight 800, |deltaY| must exceed 400), or a fling has vertical speed inside
                // the fling range, is faster vertically than horizontally, and points the same way
                // as the drag.
                val dismiss = (abs(deltaY) > viewHeight / 2 && swiping) ||
                        (minFlingVelocity <= absVelocityY && absVelocityY <= maxFlingVelocity
                                && velocityX < absVelocityY
                                && swiping && (velocityY > 0) == (deltaY > 0))
                if (dismiss) {

                    // dismiss
                    view.animate()
                        .translationY(viewHeight.toFloat())
                        .setDuration(animDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                performDismiss()
                            }
                        })
                } else if (swiping) {
                    // cancel
                    view.animate()
                        .translationY(0f)
                        .alpha(1f)
                        .setDuration(animDuration)
                        .setListener(null)
                }
                // The reset runs for every tracked up, but the event is consumed only when
                // dismissing, so a tap still reaches the view.
                velocityTracker!!.recycle()
                velocityTracker = null
                mTranslationX = 0f
                mTranslationY = 0f
                downX = 0f
                downY = 0f
                swiping = false
                if (dismiss) return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    return false
                }
                velocityTracker!!.addMovement(event)
                val deltaX = event.getRawX() - downX
                val deltaY = event.getRawY() - downY
                // A swipe starts only on a downward move beyond the touch slop whose horizontal
                // part is under half the vertical. With slop 24 and deltaY 30, deltaX 10 starts it
                // but deltaX 16 does not.
                if (abs(deltaY) > touchSlop && deltaY > 0 && abs(deltaX) < abs(deltaY) / 2) {
                    swiping = true
                    // deltaY is positive here, so this is +touchSlop. Subtracting it from the
                    // translation makes the view start near 0 at the threshold instead of jumping
                    // by the slop.
                    swipingSlop = if (deltaY > 0) touchSlop else -touchSlop
                    // Stops parent views from intercepting the rest of the gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(true)

                    // Cancel the view's own touch handling
                    val cancelEvent = MotionEvent.obtain(event)
                    // A copy of the move event turned into ACTION_CANCEL makes the view drop its
                    // own pressed state and pending click.
                    cancelEvent.setAction(
                        MotionEvent.ACTION_CANCEL or
                                (event.actionIndex shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    )
                    view.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                // Moving back to or above the start point ends the swipe, and later moves are not
                // consumed until it starts again.
                if (deltaY <= 0) {
                    swiping = false
                }
                if (swiping) {
                    mTranslationX = deltaX
                    mTranslationY = deltaY
                    // Example: deltaY 130 with slop 24 sets translationY to 106.
                    view.setTranslationY(deltaY - swipingSlop)
                    return true
                }
            }

            else -> {}
        }
        return false
    }

    /**
     * Called when the dismiss animation ends; it only forwards the view and token to the client.
     */
    fun performDismiss() {
        callbacks.onDismiss(view, token)
    }
}
