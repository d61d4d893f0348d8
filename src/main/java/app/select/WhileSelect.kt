package app.select

import app.concurrent.ConcurrentApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Repeats a select expression for as long as its chosen clause returns `true`.
 */
@ConcurrentApi
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    // Each pass builds a fresh select, and the loop ends the first time the chosen clause yields
    // false.
    do {
        val result = suspendCoroutineUninterceptedOrReturn<Boolean> { uCont ->
            val b = SelectBuilderImpl<Boolean>(uCont)
            try {
                builder(b)
            } catch (e: Throwable) {
                b.handleBuilderException(e)
            }
            b.getResult()
        }
    } while (result)
}
