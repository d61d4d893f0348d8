/*
 * Splits the background into horizontal bands chosen by layout, each drawn by a BackgroundQuad
 * with its own image URL. init builds the bands and compiles their shaders, so it needs a current
 * GL context, and reapplies stored URLs so ones set earlier still show. setUrls stores URLs and
 * pushes them to any existing bands. release draws every band by calling each quad's init.
 */
package app.anim

import android.content.Context

class BackgroundManager(private val context: Context) : BaseAnimator() {
    private var quads: Array<BackgroundQuad>? = null
    var layout = 1

    override fun init() {
        // Layout 1 tiles three bands, 0.24 + 0.47 + 0.29 = 1.0 of the height, with the centre
        // starting 0.24 down. Layout 2 uses 0.68 + 0.32, and any other value gives one full-screen
        // quad.
        quads = when (layout) {
            2 -> arrayOf(
                BackgroundQuad(context, BackgroundQuad.Position.CENTER, 0.68f),
                BackgroundQuad(context, BackgroundQuad.Position.BOTTOM, 0.32f),
            )
            1 -> arrayOf(
                BackgroundQuad(context, BackgroundQuad.Position.TOP, 0.24f),
                BackgroundQuad(context, BackgroundQuad.Position.CENTER, 0.47f, 0.24f),
                BackgroundQuad(context, BackgroundQuad.Position.BOTTOM, 0.29f),
            )
            else -> arrayOf(
                BackgroundQuad(context)
            )
        }.also {
            it.forEach { quad ->
                quad.setupProgram()
                applyUrl(quad)
            }
        }
    }

    fun setUrls(centerUrl: String?, topUrl: String?, bottomUrl: String?) {
        this.centerUrl = centerUrl
        this.topUrl = topUrl
        this.bottomUrl = bottomUrl
        quads?.forEach {
             applyUrl(it)
        }
    }

    @Volatile private var centerUrl: String? = null
    @Volatile private var topUrl: String? = null
    @Volatile private var bottomUrl: String? = null

    fun applyUrl(quad: BackgroundQuad) = quad.loadImage(when (quad.location) {
        BackgroundQuad.Position.NONE, BackgroundQuad.Position.CENTER -> centerUrl
        BackgroundQuad.Position.TOP -> topUrl
        BackgroundQuad.Position.BOTTOM -> bottomUrl
    })

    override fun release() {
        quads?.forEach {
            it.init()
        }
    }

    override fun setSize(width: Int, height: Int) {
    }
}
