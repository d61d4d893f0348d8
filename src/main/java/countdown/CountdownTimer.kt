package countdown

import android.os.CountDownTimer

/**
 * Counts [millisInFuture] down in steps of [interval] ms and reports each tick and the end to
 * [callback]; [finish] reports the end at once.
 */
class CountdownTimer(millisInFuture: Long, interval: Long, private val callback: Callback) {

    abstract class Callback {
        abstract fun onFinish()

        abstract fun onTick(milliseconds: Long)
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

    fun finish() {
        callback.onFinish()
    }
}
