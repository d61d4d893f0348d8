/*
 * Draws one textured rectangle spanning the full width and a horizontal band of the screen, with
 * an image fetched by Glide. Band edges are computed in clip space from fractions of screen
 * height. setupProgram compiles the shaders and must run on the GL thread before init, which is
 * the per-frame draw. Glide delivers the bitmap into a volatile field from its callback, and the
 * next draw uploads it as a texture and clears the field, so each delivered image is uploaded
 * once.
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
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BackgroundQuad(private val context: Context, val location: Position = Position.NONE, height: Float = 0.5f, topHeight: Float = 0f) {
    private val resources = context.resources

    enum class Position {
        NONE, TOP, CENTER, BOTTOM
    }

    // y coordinates of the quad's top and bottom edges in clip space
    private val topLeft = when (location) {
        Position.TOP -> 1f
        Position.NONE -> 1f
        // Heights are fractions of the screen and clip space spans 2 units, so each is doubled:
        // with topHeight 0.24 and height 0.47, the top edge is 1 - 0.48 = 0.52 and the bottom edge
        // is 0.52 - 0.94 = -0.42.
        Position.CENTER -> 1f - (topHeight * 2f)
        Position.BOTTOM -> - 1f + (height * 2f)
    }
    private val bottomLeft = when (location) {
        Position.NONE -> -1f
        Position.TOP -> 1f - (height * 2f)
        Position.CENTER -> 1f - (topHeight * 2f) - (height * 2f)
        Position.BOTTOM -> -1f
    }

    // vertex positions of the quad
    private val vertexArray = FloatArray(4 * COORDS_PER_VERTEX)
    /**
     * GL reads client-side vertex data from direct, native-order buffers, and position(0) after
     * put rewinds so drawing starts at the first vertex.
     */
    private val vertices = ByteBuffer.allocateDirect(vertexArray.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().also {
        vertexArray.apply {
            this[0]  = -1f; this[1]  = bottomLeft; this[2]  = 1f // bottom left
            this[3]  =  1f; this[4]  = bottomLeft; this[5]  = 1f // bottom right
            this[6]  =  1f; this[7]  =   topLeft; this[8]  = 1f // top right
            this[9]  = -1f; this[10] =   topLeft; this[11] = 1f // top left
        }
        it.put(vertexArray).position(0)
    }

    // draw order of vertices
    private val drawOrder = byteArrayOf(
        0, 1, 3, 3, 1, 2
    )
    /**
     * Indices 0,1,3 and 3,1,2 form the two triangles of the rectangle, read as unsigned bytes.
     */
    private val indices = ByteBuffer.allocateDirect(drawOrder.size).also {
        it.put(drawOrder)
    }.position(0)

    // texture coordinates of the quad
    private val texCoordArray = FloatArray(8)
    private val texCoords = ByteBuffer.allocateDirect(texCoordArray.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().also {
        texCoordArray.apply {
            this[0] = 0f; this[1] = 1f // bottom left
            this[2] = 1f; this[3] = 1f // bottom right
            this[4] = 1f; this[5] = 0f // top right
            this[6] = 0f; this[7] = 0f // top left

        }
        it.put(texCoordArray).position(0)
    }

    private var programHandle: Int = 0
    private var positionHandle: Int = 0
    private var texCoordHandle: Int = 0

    fun setupProgram() {
        programHandle = GlUtils.createProgram(R.raw.bg_vertex, R.raw.bg_fragment, resources).also {
            GLES30.glUseProgram(it)

            // get handle to vertex shader's aPos attribute
            positionHandle = GLES30.glGetAttribLocation(it, "aPos")
            // get handle to vertex shader's aTexCoord attribute
            texCoordHandle = GLES30.glGetAttribLocation(it, "aTexCoord")

            // Restores the image for a URL that was set before the program existed.
            if (!imageUrl.isNullOrEmpty()) {
                loadImage(imageUrl)
            }
        }
    }

    /**
     * -1 means no texture has been uploaded yet, and init skips texturing until then.
     */
    private var textureHandle: Int = -1

    private var imageUrl: String? = null
    /**
     * Written from Glide's callback and read on the GL thread by init.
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

    /**
     * Reusing the one target makes Glide clear its earlier request, so only the latest URL's
     * bitmap arrives.
     */
    fun loadImage(url: String?) {
        imageUrl = url
        Glide.with(context).asBitmap().load(url).into(target)
    }

    // draws the quad, with its texture once one has been loaded
    fun init() {
        GLES30.glUseProgram(programHandle)
        GLES30.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES30.GL_FLOAT, false, VERTEX_STRIDE, vertices)
        GLES30.glEnableVertexAttribArray(positionHandle)

        bitmap?.let {
            // The earlier image's texture is freed before the new one takes its id.
            if (textureHandle >= 0) GLES30.glDeleteTextures(1, intArrayOf(textureHandle), 0)
            textureHandle = GlUtils.loadTexture(it)
            bitmap = null
        }

        if (this.textureHandle >= 0) {
            // Stride 8 is two floats of 4 bytes per texture coordinate.
            GLES30.glVertexAttribPointer(texCoordHandle, 2, GLES30.GL_FLOAT, false, 8, texCoords)
            GLES30.glEnableVertexAttribArray(texCoordHandle)

            GLES30.glActiveTexture(GLES30.GL_TEXTURE0)
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle)
        }

        GLES30.glDrawElements(GLES30.GL_TRIANGLES, drawOrder.size, GLES30.GL_UNSIGNED_BYTE, indices)
        GLES30.glDisableVertexAttribArray(positionHandle)
        GLES30.glDisableVertexAttribArray(texCoordHandle)
    }

    companion object {
        const val COORDS_PER_VERTEX = 3
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4  // 4 bytes per vertex coordinate
    }
}
