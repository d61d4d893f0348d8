/*
 * Uploads raw-resource images and bitmaps as 2D textures over GLES30, reads raw resources as UTF-8
 * text, and compiles and links shader programs. Every method issues GL calls, so it must run on a
 * thread with a current GL context. createProgram reads each shader source through readRawResource
 * and compiles it with compileShader before linking.
 */
package app.anim

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES30
import android.opengl.GLUtils
import android.util.Log
import androidx.annotation.RawRes
import java.io.ByteArrayOutputStream
import java.io.IOException

object GlUtils {

    /**
     * Returns one handle per resource id, in the same order. Handles are generated in one call,
     * then each is bound, configured and filled in turn, which leaves the last one bound.
     */
    fun loadTextures(resources: Resources, @RawRes textures: IntArray): IntArray {
        val textureHandles = IntArray(textures.size)
        GLES30.glGenTextures(
            textures.size,
            textureHandles,
            0,
        )
        for (i in textureHandles.indices) {
            val textureHandle = textureHandles[i]
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle)
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_WRAP_S,
                GLES30.GL_CLAMP_TO_EDGE
            )
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_WRAP_T,
                GLES30.GL_CLAMP_TO_EDGE
            )
            // Minifying with GL_NEAREST needs no mipmaps, so uploading only level 0 gives a
            // complete texture.
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_MIN_FILTER,
                GLES30.GL_NEAREST
            )
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_MAG_FILTER,
                GLES30.GL_LINEAR
            )
            val resourceStream = resources.openRawResource(textures[i])
            // The stream is closed in finally even if decoding throws; a failing close is printed,
            // not rethrown.
            val bitmap: Bitmap? = try {
                BitmapFactory.decodeStream(resourceStream)
            } finally {
                try {
                    resourceStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // A null bitmap (an undecodable resource) skips the upload, and its handle is returned
            // with no image. The bitmap is recycled after upload because texImage2D has already
            // copied its pixels into GL.
            bitmap?.run {
                GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, this, 0)
            }
            bitmap?.recycle()
        }
        return textureHandles
    }

    /**
     * Reads the resource one byte at a time into memory and decodes it as UTF-8; on any exception
     * it prints the trace and returns an empty string instead of throwing.
     */
    fun readRawResource(@RawRes resourceId: Int, resources: Resources): String =
        try {
            val inputStream = resources.openRawResource(resourceId)
            val result = ByteArrayOutputStream()
            var i: Int
            while (inputStream.read().also { i = it } != -1) {
                result.write(i)
            }
            val data = result.toByteArray().also {
                result.close()
                inputStream.close()
            }
            String(data, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    /**
     * Returns the program handle; both shaders are compiled and attached inside apply, and the
     * program is linked last.
     */
    fun createProgram(
        @RawRes vertexSh: Int,
        @RawRes fragSh: Int,
        resources: Resources,
    ) = GLES30.glCreateProgram().apply {
        GLES30.glAttachShader(
            this,
            compileShader(GLES30.GL_VERTEX_SHADER, readRawResource(vertexSh, resources))
        )
        GLES30.glAttachShader(
            this,
            compileShader(GLES30.GL_FRAGMENT_SHADER, readRawResource(fragSh, resources))
        )
        GLES30.glLinkProgram(this)
    }

    /**
     * Returns the handle from glCreateShader in every branch, including 0 when creation fails; a
     * failed compile is logged with its info log and the shader is deleted.
     */
    fun compileShader(type: Int, shaderCode: String) = GLES30.glCreateShader(type).also {
        if (it == 0) return@also
        GLES30.glShaderSource(it, shaderCode)
        GLES30.glCompileShader(it)
        val errors = IntArray(1)
        GLES30.glGetShaderiv(it, GLES30.GL_COMPILE_STATUS, errors, 0)
        if (errors[0] == 0) {
            Log.e("ES20_ERROR", "Could not compile shader $type:")
            Log.e("ES20_ERROR", GLES30.glGetShaderInfoLog(it))
            GLES30.glDeleteShader(it)
        }
    }

    /**
     * Uploads one bitmap into a new clamped texture and returns its handle; unlike loadTextures it
     * does not recycle the bitmap, so the caller still owns it.
     */
    fun loadTexture(resource: Bitmap): Int {
        val textureHandle = IntArray(1)
        GLES30.glGenTextures(1, textureHandle, 0)
        GLES30.glBindTexture(
            GLES30.GL_TEXTURE_2D, textureHandle[0]
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_S,
            GLES30.GL_CLAMP_TO_EDGE
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_T,
            GLES30.GL_CLAMP_TO_EDGE
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MIN_FILTER,
            GLES30.GL_NEAREST
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MAG_FILTER,
            GLES30.GL_LINEAR,
        )
        GLUtils.texImage2D(
            GLES30.GL_TEXTURE_2D, 0, resource, 0
        )
        return textureHandle[0]
    }
}
