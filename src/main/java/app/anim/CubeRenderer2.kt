/*
 * Drives every node in `nodes` from GLSurfaceView callbacks. `onSurfaceCreated` sets up depth
 * testing and alpha blending and runs `init`, `onSurfaceChanged` passes the size to `setSize`, and
 * `onDrawFrame` clears the buffers and calls `release` to draw.
 */
package app.anim

import android.opengl.GLES30
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class CubeRenderer2 : GLSurfaceView.Renderer {

    /**
     * Must be set before the surface is created, or the nodes never get init.
     */
    var nodes: Array<BaseAnimator>? = null

    override fun onDrawFrame(gl: GL10?) {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
        nodes?.forEach { it.release() }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES30.glViewport(0, 0, width, height)
        nodes?.forEach { it.setSize(width, height) }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES30.glClearColor(1.0f, 1.0f, 1.0f, 1.0f)
        GLES30.glClearDepthf(1.0f)
        GLES30.glEnable(GLES30.GL_DEPTH_TEST)
        GLES30.glEnable(GLES30.GL_BLEND)
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA)
        GLES30.glDepthFunc(GLES30.GL_LEQUAL)
        nodes?.forEach { it.init() }
    }
}
