/*
 * Abstract lifecycle contract: subclasses must implement init, setSize and release.
 */
package app.anim

abstract class BaseAnimator {
    abstract fun release()
    abstract fun init()
    abstract fun setSize(w: Int, h: Int)
}
