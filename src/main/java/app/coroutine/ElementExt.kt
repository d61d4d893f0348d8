package app.coroutine

// Like Element.get, but an AbstractKey also matches the keys it covers
@Suppress("UNCHECKED_CAST")
@SinceKotlin("1.3")
public fun <E : Context2.Element> Context2.Element.getByBaseKey(key: Context2.Key<E>): E? {
  if (key is AbstractKey<*, *>) {
    // A covered key is not enough. When tryCast also rejects the element, the result is null.
    return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
  }
  // Plain keys are compared by identity, not equals.
  return if (this.key === key) this as E else null
}

// Like Element.minusKey, but an AbstractKey also matches the keys it covers
@SinceKotlin("1.3")
public fun Context2.Element.minusByBaseKey(key: Context2.Key<*>): Context2 {
  if (key is AbstractKey<*, *>) {
    // The element is removed only when the key covers it and the cast succeeds.
    return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyContext else this
  }
  return if (this.key === key) EmptyContext else this
}
