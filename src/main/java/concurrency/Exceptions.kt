/*
 * Creates java.util.concurrent CancellationException objects, whose constructor takes no cause, by
 * attaching the cause afterwards with initCause.
 */
package concurrency

import java.util.concurrent.CancellationException

@SinceKotlin("1.4")
@PublishedApi
internal fun cancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).apply { initCause(cause) }

/**
 * The message is the cause's toString, or null when cause is null.
 */
@SinceKotlin("1.4")
@PublishedApi
internal fun cancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).apply { initCause(cause) }
