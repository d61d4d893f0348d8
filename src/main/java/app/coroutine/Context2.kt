/*
 * Defines an immutable, key-indexed set of elements: get looks up by key, fold visits elements,
 * minusKey removes one and plus merges two sets. An Element is a one-entry set whose own
 * operations compare only its key.
 */
package app.coroutine

@SinceKotlin("1.3")
public interface Context2 {

  public operator fun <E : Element> get(key: Key<E>): E?


  public fun <R> fold(initial: R, operation: (R, Element) -> R): R


  // The continuation interceptor, if present, is always kept as the outermost element
  public operator fun plus(context: Context2): Context2 =
    if (context === EmptyContext) this else context.fold(this) { acc, element ->
      val removed = acc.minusKey(element.key)
      // Folding the right side into the left lets a right element with the same key replace the
      // left one.
      if (removed === EmptyContext) element else {
        val interceptor = removed[ContinuationInterceptor.Key]
        if (interceptor == null) CombinedContext(removed, element) else {
          val left = removed.minusKey(ContinuationInterceptor.Key)
          if (left === EmptyContext) CombinedContext(element, interceptor) else
            CombinedContext(CombinedContext(left, element), interceptor)
        }
      }
    }


  public fun minusKey(key: Key<*>): Context2


  public interface Key<E : Element>

  public interface Element : Context2 {


    public val key: Key<*>

    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : Element> get(key: Key<E>): E? =
      if (this.key == key) this as E else null

    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
      operation(initial, this)

    public override fun minusKey(key: Key<*>): Context2 =
      if (this.key == key) EmptyContext else this
  }
}
