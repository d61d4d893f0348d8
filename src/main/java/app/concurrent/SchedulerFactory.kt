/*
 * Builds coroutine dispatchers backed by a scheduled thread pool of daemon threads.
 * createScheduler owns one counter per pool and hands it to newThread for every thread the pool
 * creates.
 */
package app.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher

@ExperimentalCoroutinesApi
fun createScheduler(nThreads: Int, name: String): ExecutorCoroutineDispatcher {
    require(nThreads >= 1) { "Expected at least one thread, but $nThreads specified"}
    val threadId = AtomicInteger()
    return Executors.newScheduledThreadPool(nThreads) { runnable -> newThread(nThreads, name, threadId, runnable) }.asCoroutineDispatcher()
}

private fun newThread(nThreads: Int, name: String, counter: AtomicInteger, runnable: Runnable): Thread {
    // One thread keeps the bare name; otherwise the counter adds a suffix, so "io" with 3 threads
    // first gives io-1, io-2, io-3.
    val suffix = if (nThreads == 1) "" else "-${counter.incrementAndGet()}"
    // Daemon threads do not keep the JVM alive on exit.
    return Thread(runnable, name + suffix).apply { isDaemon = true }
}

@ExperimentalCoroutinesApi
fun createSingleThreadScheduler(name: String): ExecutorCoroutineDispatcher {
    return createScheduler(1, name)
}
