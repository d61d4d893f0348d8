/*
 * Places one framed picture in the GL scene. `init` builds a frame quad and a smaller URL-textured
 * quad. `setSize` folds the projection, the camera and a 20° turn about Y into `mvpMatrix`, and
 * `release` scales and shifts that matrix and draws both quads. `style`, `flipped`, `zDepth` and
 * the size are read only in `init`, which must run on the GL thread.
 */
package app.anim

import android.content.Context
import android.opengl.Matrix

class CubeNode(
    private val context: Context
) : BaseAnimator() {

    var zDepth: Float = 0f
    var translateY: Float = 0f
    var translateX: Float = 0f
    var style: Int = 0
    var flipped = false
    var box: TexturedBox? = null
    var bitmapBox: UrlTexturedBox? = null

    var width = 0.15f
    /**
     * Fixed to the value width had at construction (0.15), so a later change to width leaves
     * height alone.
     */
    var height = width
    var baseScale = 1f
    var scale = baseScale

    private val mvpMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)

    init {
        Matrix.setLookAtM(viewMatrix, 0, 4f, 0f, 10f, 0f, 0f, 0f, 0f, 1f, 0f)
    }

    override fun release() {
        updateModelMatrix()
        bitmapBox?.draw(modelMatrix, scale)
        box?.draw(modelMatrix, scale)
    }

    override fun init() {
        // The frame sits slightly off the image box in depth, on the side given by flipped
        box = TexturedBox(
            context = context,
            width = width,
            height = height,
            zDepth = if (flipped) zDepth - 0.001f else zDepth + 0.001f
        ).apply { this.style = this@CubeNode.style }
        bitmapBox = UrlTexturedBox(
            context = context,
            width = width * 0.7f,
            height = height * 0.7f,
            zDepth = zDepth
        )
        box?.init()
        bitmapBox?.init()
    }

    override fun setSize(width: Int, height: Int) {
        // For example, a 1080×1920 surface gives ratio 0.5625, with the near plane at 5 and the
        // far plane at 20.
        val ratio = width.toFloat() / height
        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1f, 1f, 5f, 20f)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        Matrix.rotateM(mvpMatrix, 0, 20f, 0f, 1f, 0f)
    }

    fun updateModelMatrix() {
        // The translation comes after the scale, so it is scaled too: baseScale 2 and translateX
        // 0.1 move both quads by 0.2.
        Matrix.scaleM(modelMatrix, 0, mvpMatrix, 0, baseScale, baseScale, 1f)
        Matrix.translateM(modelMatrix, 0, translateX, 0f, 0f)
        Matrix.translateM(modelMatrix, 0, 0f, translateY, 0f)
    }

    fun loadImage(url: String?) {
        bitmapBox?.loadImage(url)
    }
}
