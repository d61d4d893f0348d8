package app.anim

import android.content.Context
import android.opengl.Matrix
import androidx.annotation.Size

/**
 * setSize must run before release, which draws, because mvpMatrix is only filled in setSize.
 */
class CubeRenderer(private val context: Context, eyeY: Float) : BaseAnimator() {
    // translation options
    /**
     * translateZ is a further offset of the cube position along the y-axis
    */
    var translateZ = 0f

    /**
     * translateX will move the cube position left or right
     */
    var translateX = 0f

    /**
     * translateY will move the cube position up or down
     */
    var translateY = 0f

    /**
     * rotationAngle will rotate the cube a set amount of degrees
     */
    var rotationAngle = 0f


    // cube size
    /**
     * cubeLength is the length along the x-axis
     */
    var cubeLength = 0.4f

    /**
     * cubeWidth is the length along the z-axis
     */
    var cubeWidth = 0.4f

    /**
     * cubeHeight is the length along the y-axis
     */
    var cubeHeight = 0.3f

    // animation
    var yaw = -30f

    private val mvpMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)

    init {
        // Eye at (4, eyeY, 10) looking at the origin. With eyeY 0 it sits about 10.8 away, inside
        // the 5..20 depth range set in setSize.
        Matrix.setLookAtM(viewMatrix, 0,
            4.0f, eyeY, 10.0f,
            0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f)
    }

    @Volatile private var skinUrls: Array<out String?>? = null
    private var faces: MutableList<CubeFace>? = null

    override fun setSize(width: Int, height: Int) {
        // Width 1080 and height 1920 give ratio 0.5625, while the vertical extent stays -1..1.
        val ratio = width.toFloat() / height.toFloat()
        Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1f, 1f, 5f, 20f)
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        // yaw is applied only here, so a change takes effect on the next setSize.
        Matrix.rotateM(mvpMatrix, 0, yaw, 0f, 1f, 0f)
    }

    var fade = 1f

    fun applyTransform() {
        // Rebuilds modelMatrix from mvpMatrix on every call so transforms never accumulate. The
        // axis lies halfway between x and z.
        Matrix.rotateM(modelMatrix, 0, mvpMatrix, 0, rotationAngle, 0.5f, 0.0f, 0.5f)
        // These translations come after the rotation, so they move along the rotated axes.
        Matrix.translateM(modelMatrix, 0, translateX, 0f, 0f)
        Matrix.translateM(modelMatrix, 0, 0f, translateY, 0f)
        Matrix.translateM(modelMatrix, 0, 0f, translateZ, 0f)
    }

    override fun release() {
        applyTransform()

        faces?.forEach {
            // fade 1 passes alpha 0; fade 0 passes 1.
            it.draw(modelMatrix, 1f - fade)
        }
    }

    override fun init() {
        faces = mutableListOf<CubeFace>(
            CubeFace(context, CubeFace.Face.TOP, cubeLength, cubeWidth, cubeHeight),
            CubeFace(context, CubeFace.Face.BOTTOM, cubeLength, cubeWidth, cubeHeight),
            CubeFace(context, CubeFace.Face.LEFT, cubeLength, cubeWidth, cubeHeight),
            CubeFace(context, CubeFace.Face.RIGHT, cubeLength, cubeWidth, cubeHeight),
            CubeFace(context, CubeFace.Face.REAR, cubeLength, cubeWidth, cubeHeight),
            CubeFace(context, CubeFace.Face.FRONT, cubeLength, cubeWidth, cubeHeight),
        ).also {
            it.forEach { face ->
                face.setupProgram()
                updateFaceTexture(face)
            }
        }
    }

    /**
     * Skin indexes follow this mapping, not the Face enum order. With skinUrls null, a null URL is
     * loaded.
     */
    fun updateFaceTexture(face: CubeFace) = face.loadImage(when (face.attribute) {
        CubeFace.Face.TOP -> 0
        CubeFace.Face.BOTTOM -> 1
        CubeFace.Face.LEFT -> 2
        CubeFace.Face.RIGHT -> 3
        CubeFace.Face.FRONT -> 4
        CubeFace.Face.REAR -> 5
    }.let {
        skinUrls?.get(it)
    })

    /**
     * skin needs six entries; a shorter array throws in updateFaceTexture.
     */
    fun setSkins(@Size(6) skin: Array<out String?>) {
        skinUrls = skin
        faces?.forEach {
            updateFaceTexture(it)
        }
    }
}
