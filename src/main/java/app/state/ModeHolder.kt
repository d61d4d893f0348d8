/*
 * Works out code() from an open or closed flag: it gives -99 when open and -100 when closed.
 */
package app.state

interface ModeHolder : CodeHolder {
    companion object {
        const val MODE_CLOSED: Int = -100
        const val MODE_OPEN: Int = -99
    }

    fun isOpenMode(): Boolean
    override fun code() = if (isOpenMode()) MODE_OPEN else MODE_CLOSED
}
