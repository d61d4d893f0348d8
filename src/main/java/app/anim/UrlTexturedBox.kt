/*
 * Draws a flat rectangle whose texture comes from an image URL. `loadImage` hands the URL to
 * Glide, and when the bitmap is ready the callback stores it in a volatile field. The next `draw`
 * on the GL thread turns that bitmap into a texture and deletes the earlier one. The geometry,
 * buffers and shader setup match TexturedBox, and `init` must run on the GL thread before `draw`.
 */
package app.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.opengl.GLES30
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melnorel.dxbox.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class UrlTexturedBox constructor(
    private val context: Context,
    width: Float = 0.15f,
    height: Float = width,
    zDepth: Float = 0.0f,
) {
    private val vertices = floatArrayOf(
        -width, -height, zDepth,
        width, -height, zDepth,
        width, height, zDepth,
        -width, height, zDepth
    )

    private val indices = byteArrayOf(
        0, 1, 3,
        3, 1, 2
    )

    private val texCoords = floatArrayOf(
        0.0f, 1.0f,
        1.0f, 1.0f,
        1.0f, 0.0f,
        0.0f, 0.0f
    )

    val vertexBuffer: FloatBuffer = ByteBuffer.allocateDirect(vertices.size * 4).run {
        order(ByteOrder.nativeOrder())
        asFloatBuffer().apply {
            put(vertices)
            position(0)
        }
    }

    val indexBuffer: Buffer = ByteBuffer.allocateDirect(indices.size).apply {
        put(indices)
        position(0)
    }

    val texCoordBuffer: FloatBuffer = ByteBuffer.allocateDirect(texCoords.size * 4).run {
        order(ByteOrder.nativeOrder())
        asFloatBuffer().apply {
            put(texCoords)
            position(0)
        }
    }

    var program = 0
    private var mvpMatrixUniform = 0
    private var positionAttrib = 0
    private var texCoordAttrib = 0
    private var alphaUniform = 0

    // Set by the image loader; uploaded as a texture on the next draw call
    @Volatile
    private var pendingBitmap: Bitmap? = null
    /**
     * A value of -1 means no texture has been uploaded yet; both the delete step and the bind step
     * test for >= 0.
     */
    private var textureId = -1

    fun draw(mvpMatrix: FloatArray, baseScale: Float) {
        GLES30.glUseProgram(program)
        GLES30.glVertexAttribPointer(
            positionAttrib,
            COORDS_PER_VERTEX,
            GLES30.GL_FLOAT,
            false,
            VERTEX_STRIDE,
            vertexBuffer,
        )
        GLES30.glEnableVertexAttribArray(positionAttrib)
        GLES30.glUniformMatrix4fv(
            mvpMatrixUniform, 1,
            false, mvpMatrix,
            0
        )
        GLES30.glUniform1f(alphaUniform, baseScale)
        // Glide delivers the bitmap on the main thread, which has no GL context, so the upload
        // waits for this call on the GL thread.
        pendingBitmap?.let { bitmap ->
            // The earlier image's texture is freed before the new one takes its id.
            if (textureId >= 0) GLES30.glDeleteTextures(1, intArrayOf(textureId), 0)
            textureId = GlUtils.loadTexture(bitmap)
            pendingBitmap = null
        }
        // Without a texture, the texture-coordinate attribute stays disabled and unit 0 keeps
        // whatever texture was last bound to it.
        if (textureId >= 0) {
            GLES30.glVertexAttribPointer(
                texCoordAttrib,
                2,
                GLES30.GL_FLOAT,
                false,
                2 * 4,
                texCoordBuffer
            )
            GLES30.glEnableVertexAttribArray(texCoordAttrib)
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId)
        }
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES,
            indices.size,
            GLES30.GL_UNSIGNED_BYTE,
            indexBuffer
        )
        GLES30.glDisableVertexAttribArray(positionAttrib)
        // This is disabled even when the earlier branch never enabled it during this call.
        GLES30.glDisableVertexAttribArray(texCoordAttrib)
    }

    fun init() {
        program = GlUtils.createProgram(
            R.raw.cube_vertex,
            R.raw.cube_fragment,
            context.resources
        )
        GLES30.glUseProgram(program)
        mvpMatrixUniform = GLES30.glGetUniformLocation(program, "uMVPMatrix")
        positionAttrib = GLES30.glGetAttribLocation(program, "aPos")
        texCoordAttrib = GLES30.glGetAttribLocation(program, "aTexCoord")
        alphaUniform = GLES30.glGetUniformLocation(program, "aAlpha")
    }

    fun loadImage(url: String?) {
        // Every load goes into the one shared target, so Glide replaces any earlier request on it
        // with this one.
        Glide.with(context).asBitmap().load(url).into(target)
    }

    private inner class BitmapTarget : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Only the newest bitmap is kept, so one that arrives before the next draw replaces
            // the bitmap still pending.
            storeBitmap(this@UrlTexturedBox, resource)
        }
        /**
         * Nothing needs undoing here, because a texture already uploaded stays in GL after the
         * bitmap is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    private val target = BitmapTarget()

    companion object {

        const val COORDS_PER_VERTEX = 3
        // This is 12 bytes per vertex, the same as in TexturedBox.
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4

        private fun storeBitmap(box: UrlTexturedBox, bitmap: Bitmap) {
            box.pendingBitmap = bitmap
        }

    }

}
