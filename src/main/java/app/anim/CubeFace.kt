package app.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.opengl.GLES30
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxbox.R
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One face of a box centred on the origin. Coordinates span -length..length on x, -height..height
 * on y and -width..width on z, so the box is twice these sizes across: 0.4 gives 0.8.
 */
class CubeFace(
    private val context: Context,
    val attribute: Face,
    length: Float = 0.4f,
    width: Float = 0.4f,
    height: Float = 0.3f
) {
    enum class Face {
        FRONT, BOTTOM, RIGHT, TOP, LEFT, REAR
    }

    // vertex positions of this face
    private val vertexCoords = when(attribute) {
        Face.FRONT -> floatArrayOf(
            -length, -height,  width,   // bottom left, front
             length, -height,  width,   // bottom right, front
             length,  height,  width,   // top right, front
            -length,  height,  width,   // top left, front
        )
        Face.BOTTOM -> floatArrayOf(
            -length, -height, -width,   // left, back
            -length, -height,  width,   // left, front
             length, -height,  width,   // right, front
             length, -height, -width,   // right, back
        )
        Face.RIGHT -> floatArrayOf(
             length, -height, -width,   // bottom back corner
             length, -height,  width,   // bottom front corner
             length,  height,  width,   // top front corner
             length,  height, -width,   // top back corner
        )
        Face.TOP -> floatArrayOf(
            -length,  height, -width,   // left, back
            -length,  height,  width,   // left, front
             length,  height,  width,   // right, front
             length,  height, -width,   // right, back
        )
        Face.LEFT -> floatArrayOf(
            -length, -height, -width,   // bottom back corner
            -length,  height, -width,   // top back corner
            -length,  height,  width,   // top front corner
            -length, -height,  width,   // bottom front corner
        )
        Face.REAR -> floatArrayOf(
            -length, -height, -width,   // bottom left, back
             length, -height, -width,   // bottom right, back
             length,  height, -width,   // top right, back
            -length,  height, -width,   // top left, back
        )
    }
    /**
     * Native order and position(0) so GL reads the floats from the start as written.
     */
    private val vertices = ByteBuffer.allocateDirect(vertexCoords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().also {
        it.put(vertexCoords).position(0)
    }

    // draw order of vertices
    private val drawOrder = byteArrayOf(
        0, 1, 3, 3, 1, 2
    )
    /**
     * Byte indices match GL_UNSIGNED_BYTE in draw.
     */
    private val indices = ByteBuffer.allocateDirect(drawOrder.size).also {
        it.put(drawOrder)
    }.position(0)

    // texture coordinates for a face
    private val texCoordArray = when (attribute) {
        Face.FRONT -> floatArrayOf(
            0f, 1f, // bottom left
            1f, 1f, // bottom right
            1f, 0f, // top right
            0f, 0f, // top left
        )
        Face.BOTTOM -> floatArrayOf(
            1f, 0f, // top right
            1f, 1f, // bottom right
            0f, 1f, // bottom left
            0f, 0f, // top left
        )
        Face.RIGHT -> floatArrayOf(
            1f, 1f, // bottom back
            0f, 1f, // bottom front
            0f, 0f, // top front
            1f, 0f, // top back
        )
        Face.TOP -> floatArrayOf(
            0f, 0f, // top left
            0f, 1f, // bottom left
            1f, 1f, // bottom right
            1f, 0f, // top right
        )
        Face.LEFT -> floatArrayOf(
            0f, 1f, // bottom back
            0f, 0f, // top back
            1f, 0f, // top front
            1f, 1f, // bottom front
        )
        Face.REAR -> floatArrayOf(
            1f, 1f, // bottom left
            0f, 1f, // bottom right
            0f, 0f, // top right
            1f, 0f, // top left
        )
    }
    private val texCoords = ByteBuffer.allocateDirect(texCoordArray.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().also {
        it.put(texCoordArray).position(0)
    }

    private var programHandle: Int = 0
    private var mvpMatrixHandle: Int = 0
    private var positionHandle: Int = 0
    private var texCoordHandle: Int = 0
    private var alphaHandle: Int = 0

    fun setupProgram() {
        // The GL calls here need a current context, so setupProgram must run where draw runs.
        programHandle = GlUtils.createProgram(R.raw.cube_vertex, R.raw.cube_fragment, context.resources).also {
            GLES30.glUseProgram(it)

            // get handle to shape's transformation matrix
            mvpMatrixHandle = GLES30.glGetUniformLocation(it, "uMVPMatrix")
            // get handle to vertex shader's aPos attribute
            positionHandle = GLES30.glGetAttribLocation(it, "aPos")
            // get handle to vertex shader's aTexCoord attribute
            texCoordHandle = GLES30.glGetAttribLocation(it, "aTexCoord")
            // get handle to the aAlpha uniform
            alphaHandle = GLES30.glGetUniformLocation(it, "aAlpha")

            if (!imageUrl.isNullOrEmpty()) {
                loadImage(imageUrl)
            }
        }
    }

    private var textureHandle: Int = -1

    private var imageUrl: String? = null
    /**
     * Set by Glide's callback and consumed in draw, which issues GL calls, so it is volatile.
     */
    @Volatile private var bitmap: Bitmap? = null

    private val target = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            bitmap = null
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmap = resource
        }
    }

    fun loadImage(url: String?) {
        imageUrl = url
        Glide.with(context).asBitmap().load(url).into(target)
    }

    /**
     * mvpMatrix is the full projection, view and model transform. alpha goes to the aAlpha
     * uniform.
     */
    fun draw(mvpMatrix: FloatArray, alpha: Float) {
        // Add program to OpenGL ES environment
        GLES30.glUseProgram(programHandle)
        // Prepare the face's vertex data
        GLES30.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES30.GL_FLOAT, false, VERTEX_STRIDE, vertices)
        GLES30.glEnableVertexAttribArray(positionHandle)

        // Apply the projection and view transformation
        GLES30.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0)
        GLES30.glUniform1f(alphaHandle, alpha)

        // Uploads a newly arrived bitmap once, then drops the reference.
        bitmap?.let {
            // The earlier image's texture is freed before the new one takes its id.
            if (textureHandle >= 0) GLES30.glDeleteTextures(1, intArrayOf(textureHandle), 0)
            textureHandle = GlUtils.loadTexture(it)
            bitmap = null
        }

        // Until the first upload textureHandle is -1, and the face draws without texture
        // coordinates.
        if (this.textureHandle >= 0) {
            // Stride 8 is two 4-byte floats per texture coordinate.
            GLES30.glVertexAttribPointer(texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoords)
            GLES30.glEnableVertexAttribArray(texCoordHandle)

            GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle)
        }

        // Six indices draw the face as two triangles.
        GLES30.glDrawElements(GLES30.GL_TRIANGLES, drawOrder.size, GLES30.GL_UNSIGNED_BYTE, indices)
        GLES30.glDisableVertexAttribArray(positionHandle)
        GLES30.glDisableVertexAttribArray(texCoordHandle)
    }

    companion object {
        const val COORDS_PER_VERTEX = 3
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4  // 4 bytes per vertex coordinate
    }
}
