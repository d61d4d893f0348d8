/*
 * Draws a box, a background and, unless bubbles are disabled, a bubble layer on an OpenGL ES 3
 * surface, all passed as nodes to one CubeRenderer2 that renders continuously. Layout values are
 * read once from XML attributes in init and pushed into the nodes by applyAttributes. An
 * AnimatorSet moves the box's translateZ and rotationAngle through a rise, a shake and a descent,
 * and restarts itself each time it ends while the view is attached. An end reached while detached
 * sets a flag instead, and onAttachedToWindow uses it to resume the loop. setPositionOffset ties
 * box fade and bubble progress to a paging offset, playing the sequence at 0 and stopping it at 1.
 */
package com.melnorel.dxbox

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import androidx.annotation.Size
import app.anim.BackgroundManager
import app.anim.BubbleAnimator
import app.anim.CubeRenderer
import app.anim.CubeRenderer2

@SuppressLint("ViewConstructor")
class BoxView constructor(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs) {
    companion object {
        const val STYLE_1 = 1
        const val STYLE_2 = 2
        const val STYLE_3 = 3
        const val STYLE_4 = 4
    }

    private val ground = BackgroundManager(context)
    private val box: CubeRenderer
    private var bubbles: BubbleAnimator? = null
    private val renderer = CubeRenderer2()
    private val animatorSet: AnimatorSet
    /**
     * Set when the loop ends while detached so onAttachedToWindow knows to restart it; cleared by
     * resetAnimation and on that restart.
     */
    private var loopStoppedByDetach = false
    /**
     * Runs at every end of animatorSet; restarting here is what makes the sequence loop while the
     * view is on screen.
     */
    private val animationEndCallback: (Animator) -> Unit = {
        if (isAttachedToWindow) animatorSet.start() else loopStoppedByDetach = true
    }
    private val style: Int
    private val boxLength: Float
    private val boxWidth: Float
    private val boxHeight: Float
    private val boxTop: Float
    private val boxLeft: Float
    private val boxYAngle: Float
    private val floatHeight: Float
    private val shakeAngle: Float
    private val bubblesDisabled: Boolean

    init {
        // Attributes are read only here and stored in vals, so later changes need a new view;
        // absent attributes fall back to defaults such as a 0.3 by 0.3 by 0.24 box that rises 0.12
        // and shakes by 10.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BoxView, 0, 0)
        style = typedArray.getInt(R.styleable.BoxView_boxViewStyle, STYLE_1)
        boxLength = typedArray.getFloat(R.styleable.BoxView_boxViewBoxLength, 0.3f)
        boxWidth = typedArray.getFloat(R.styleable.BoxView_boxViewBoxWidth, 0.3f)
        boxHeight = typedArray.getFloat(R.styleable.BoxView_boxViewBoxHeight, 0.24f)
        boxTop = typedArray.getFloat(R.styleable.BoxView_boxViewBoxTop, 0.0f)
        boxLeft = typedArray.getFloat(R.styleable.BoxView_boxViewBoxLeft, 0.0f)
        boxYAngle = typedArray.getFloat(R.styleable.BoxView_boxViewBoxYAngle, -10f)
        floatHeight = typedArray.getFloat(R.styleable.BoxView_boxViewFloatHeight, 0.12f)
        shakeAngle = typedArray.getFloat(R.styleable.BoxView_boxViewShakeAngel, 10f)
        bubblesDisabled = typedArray.getBoolean(R.styleable.BoxView_boxViewDisableBubble, false)
        val eyeY = typedArray.getFloat(R.styleable.BoxView_boxViewBoxEyeY, 2f)
        typedArray.recycle()
        // Built after recycle because it needs eyeY from the same array.
        box = CubeRenderer(context, eyeY)

        if (!bubblesDisabled) {
            bubbles = BubbleAnimator(context)
        }
        // Node order is the order handed to the renderer; bubbles is added only when it was
        // created just above.
        renderer.nodes = (if (bubblesDisabled) {
            arrayOf(box, ground)
        } else {
            arrayOf(box, ground, bubbles!!)
        })

        // Runs before the animators are built so size and position are set before the first frame;
        // the keyframes below capture floatHeight and shakeAngle as they are now.
        applyAttributes()

        // 纸盒上下浮动动画
        val floatAnim = ObjectAnimator.ofPropertyValuesHolder(
            box,
            PropertyValuesHolder.ofKeyframe(
                "translateZ",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, floatHeight)
            )
        ).apply {
            // Rises from 0 to floatHeight over 1400 ms.
            duration = 1400
        }
        // Holds at floatHeight for the first 12.5% (200 of 1600 ms), then sinks to 0 over the
        // remaining 1400 ms.
        val floatAnim2 = ObjectAnimator.ofPropertyValuesHolder(
            box,
            PropertyValuesHolder.ofKeyframe(
                "translateZ",
                Keyframe.ofFloat(0f, floatHeight),
                Keyframe.ofFloat(0.125f, floatHeight),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            duration = 1600
        }
        // 纸盒摇晃动画
        val shakeAnim = ObjectAnimator.ofPropertyValuesHolder(
            box,
            PropertyValuesHolder.ofKeyframe(
                "rotationAngle",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.25f, shakeAngle),
                Keyframe.ofFloat(0.5f, 0f),
                Keyframe.ofFloat(0.75f, -shakeAngle),
                Keyframe.ofFloat(1f, 0f)
            )
        ).apply {
            repeatMode = ObjectAnimator.RESTART
            // repeatCount 3 gives four 200 ms passes, an 800 ms shake swinging to +shakeAngle, 0,
            // -shakeAngle and 0 on each pass.
            repeatCount = 3
            duration = 200
        }
        // 动画组合
        animatorSet = AnimatorSet().apply {
            // One full cycle lasts 1400 + 800 + 1600 = 3800 ms.
            playSequentially(listOf(floatAnim, shakeAnim, floatAnim2))
            addListener(AnimationEndListener(animationEndCallback))

        }

        // GLSurfaceView accepts setRenderer only once, so the version and renderer are fixed here.
        setEGLContextClientVersion(3)
        setRenderer(renderer)
        renderMode = RENDERMODE_CONTINUOUSLY // 持续渲染
    }

    /**
     * Pauses rather than cancels the set, then zeroes float and shake so the next start begins at
     * rest; clearing the flag stops onAttachedToWindow from restarting a loop that was stopped
     * deliberately.
     */
    private fun resetAnimation() {
        loopStoppedByDetach = false
        animatorSet.pause()
        box.translateZ = 0.0f
        box.rotationAngle = 0.0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only when the loop ended during detachment; otherwise the end callback has
        // already restarted it, or it was never started.
        if (loopStoppedByDetach) {
            loopStoppedByDetach = false
            animatorSet.start()
        }
    }

    fun applyAttributes() {
        ground.layout = style
        bubbles?.setMode(style)
        // Bubble base is boxTop minus 0.08, so the default boxTop of 0.0 gives -0.08.
        bubbles?.setBaseTop(boxTop - 0.08f)

        box.cubeLength = boxLength
        box.cubeWidth = boxWidth
        box.cubeHeight = boxHeight
        box.translateY = boxTop
        box.translateX = boxLeft
        box.yaw = boxYAngle
    }

    fun setFaceImages(leftUrl: String?, centerUrl: String?, rightUrl: String?) {
        ground.setUrls(leftUrl, centerUrl, rightUrl)
    }

    /**
     * Requests 8 bits per RGBA channel, a 16-bit depth buffer and no stencil, on a translucent
     * surface.
     */
    fun setupEglConfig() {
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        holder.setFormat(PixelFormat.TRANSLUCENT)
    }

    fun playAnimationSequence() {
        resetAnimation()
        animatorSet.start()
    }

    fun setBubbles(vararg bubbleImg: String?) {
        bubbles?.setBubbleImages(bubbleImg)
    }

    /**
     * offset becomes both box fade and bubble progress; exactly 0 resumes rendering and replays
     * the sequence, exactly 1 pauses rendering and stops the box at rest, and values in between
     * only update fade and progress.
     */
    fun setPositionOffset(offset: Float) {
        box.fade = offset
        when (offset) {
            0f -> {
                onResume()
                playAnimationSequence()
            }
            1f -> {
                onPause()
                resetAnimation()
            }
        }
        bubbles?.setProgress(offset)
    }

    /**
     * Passed to the box as one array; the annotation expects six entries.
     */
    fun setSkin(@Size(6) vararg skin: String?) {
        box.setSkins(skin)
    }

    /**
     * Adapts a lambda to AnimatorListener and forwards only the end event.
     */
    private class AnimationEndListener(private val callback: (Animator) -> Unit) : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            callback(animator)
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }
}
