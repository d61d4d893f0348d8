/*
 * Wraps a continuation so that a result arriving before the caller suspends is returned directly,
 * and so that a second resume fails. The result field moves from UNDECIDED to a value when the
 * resume comes first. It moves from UNDECIDED to COROUTINE_SUSPENDED to RESUMED when getOrThrow
 * comes first, and only in that case is the delegate resumed.
 */
package app.coroutine

import lk.Result
import wk.CoroutineSingletons.RESUMED
import wk.CoroutineSingletons.UNDECIDED
import wk.COROUTINE_SUSPENDED
import xk.CoroutineStackFrame
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@PublishedApi
@SinceKotlin("1.3")
internal class SafeContinuation<in T> internal constructor(
  private val delegate: Continuation<T>, initialResult: Any?
) : Continuation<T>, CoroutineStackFrame {
  @PublishedApi @Suppress("DEPRECATION")
  internal constructor(delegate: Continuation<T>) : this(delegate, UNDECIDED)

  public override val context: Context2
    get() = delegate.context

  @Volatile
  private var result: Any? = initialResult
  companion object {
    @Suppress("DEPRECATION")
    @JvmStatic
    private val RESULT: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
      AtomicReferenceFieldUpdater.newUpdater(SafeContinuation::class.java, Any::class.java, "result")
  }

  @PublishedApi
  internal fun getOrThrow(): Any? {
    var result = this.result
    if (result === UNDECIDED) {
      // Losing this race means a resume has just stored a value, so the field is read again.
      if (RESULT.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) return COROUTINE_SUSPENDED
      result = this.result
    }
    when {
      // The delegate was already resumed, so report suspension.
      result === RESUMED -> return COROUTINE_SUSPENDED
      result is Result.Failure -> throw result.exception
      else -> return result
    }
  }

  override fun resumeWith(result: Result<T>) {
    // Retries when getOrThrow changes the state between the read and the swap.
    while (true) {
      val cur = this.result
      when {
        cur === UNDECIDED -> if (RESULT.compareAndSet(this, UNDECIDED, result.value)) return
        cur === COROUTINE_SUSPENDED -> if (RESULT.compareAndSet(this, COROUTINE_SUSPENDED, RESUMED)) {
          delegate.resumeWith(result)
          return
        }
        else -> throw IllegalStateException("Already resumed")
      }
    }
  }

  public override fun toString(): String = "SafeContinuation for $delegate"

  /**
   * Exposes the delegate as the caller frame for stack traces.
   */
  public override fun getCallerFrame(): CoroutineStackFrame? = delegate as? CoroutineStackFrame

  public override fun getStackTraceElement(): StackTraceElement? = null
}
