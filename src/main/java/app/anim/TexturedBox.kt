/*
 * Draws one flat rectangle textured with a bundled image chosen by `style`. Corner positions,
 * triangle indices and texture coordinates are written once into direct native-order buffers that
 * GL reads on each draw. `init` compiles the shader program, loads the texture and looks up
 * locations. It must run on the GL thread before `draw`, and `style` must be set before it.
 */
package app.anim

import android.content.Context
import android.opengl.GLES30
import com.melnorel.dxbox.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

class TexturedBox constructor(
    private val context: Context,
    width: Float = 0.15f,
    height: Float = width,
    zDepth: Float = 0.0f,
) {
    /**
     * A quad centred on the origin in the plane z = zDepth, with each half-extent equal to width
     * or height, so width 0.15 spans 0.3 across.
     */
    private val vertices = floatArrayOf(
        -width, -height, zDepth,
        width, -height, zDepth,
        width, height, zDepth,
        -width, height, zDepth
    )

    /**
     * Two counter-clockwise triangles that share the diagonal from corner 1 to corner 3.
     */
    private val indices = byteArrayOf(
        0, 1, 3,
        3, 1, 2
    )

    /**
     * The bottom corners take v = 1 and the top corners v = 0, so the texture's first row maps to
     * the quad's top edge.
     */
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

    /**
     * Byte-sized indices need no byte order, so order() is skipped here.
     */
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

    var style = 1
    var textureIds = IntArray(1)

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
        // The second argument goes to the aAlpha uniform; CubeNode passes its scale here.
        GLES30.glUniform1f(alphaUniform, baseScale)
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
        // Until init runs, textureIds holds 0, so texture name 0 is bound.
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureIds[0])
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES,
            indices.size,
            GLES30.GL_UNSIGNED_BYTE,
            indexBuffer
        )
        GLES30.glDisableVertexAttribArray(positionAttrib)
        GLES30.glDisableVertexAttribArray(texCoordAttrib)
    }

    fun init() {
        program = GlUtils.createProgram(
            R.raw.cube_vertex,
            R.raw.cube_fragment,
            context.resources
        )
        // Styles 3 and 4 have their own images; any other value, including CubeNode's default of
        // 0, uses the style 1 image.
        textureIds = GlUtils.loadTextures(
            resources = context.resources,
            textures = intArrayOf(
                when (style) {
                    3 -> R.raw.ic_box_style_3_bubble
                    4 -> R.raw.ic_box_style_4_bubble
                    else -> R.raw.ic_box_style_1_bubble
                }
            )
        )
        GLES30.glUseProgram(program)
        mvpMatrixUniform = GLES30.glGetUniformLocation(program, "uMVPMatrix")
        positionAttrib = GLES30.glGetAttribLocation(program, "aPos")
        texCoordAttrib = GLES30.glGetAttribLocation(program, "aTexCoord")
        alphaUniform = GLES30.glGetUniformLocation(program, "aAlpha")
    }

    companion object {
        const val COORDS_PER_VERTEX = 3
        /**
         * Three floats of four bytes each gives 12 bytes per vertex.
         */
        const val VERTEX_STRIDE = COORDS_PER_VERTEX * 4
    }
}
