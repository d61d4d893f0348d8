package countdown

import android.os.CountDownTimer

/**
 * Counts [millisInFuture] down on the main looper in steps of [interval], reporting each step and
 * the end to [callback].
 */
class CountdownTimer(millisInFuture: Long, interval: Long, private val callback: Callback) {

    abstract class Callback {
        abstract fun onTick(milliseconds: Long)
        abstract fun onFinish()
    }

    private val timer = object : CountDownTimer(millisInFuture, interval) {
        override fun onTick(millisUntilFinished: Long) = callback.onTick(millisUntilFinished)
        override fun onFinish() = callback.onFinish()
    }

    fun start() {
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }

    /** Ends the count at once, as if the time had run out. */
    fun finish() {
        timer.cancel()
        callback.onFinish()
    }
}
