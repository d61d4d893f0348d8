/*
 * The context with no elements: lookups miss, folds return the initial value and adding returns
 * the other context unchanged.
 */
package app.coroutine

import java.io.Serializable

@SinceKotlin("1.3")
public object EmptyContext : Context2, Serializable {
  private const val serialVersionUID: Long = 0
  /**
   * Deserializing yields the singleton, keeping === checks valid.
   */
  private fun readResolve(): Any = EmptyContext

  public override fun <E : Element> get(key: Key<E>): E? = null
  public override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
  public override fun plus(context: Context2): Context2 = context
  public override fun minusKey(key: Key<*>): Context2 = this
  public override fun hashCode(): Int = 0
  public override fun toString(): String = "EmptyCoroutineContext"
}
