/*
 * Times a block with the monotonic nano clock or the wall clock.
 */
package app.timing

inline fun measureNanoTime(block: () -> Unit): Long {
  val start = System.nanoTime()
  block()
  return System.nanoTime() - start
}
inline fun measureMillis(block: () -> Unit): Long {
  val start = System.currentTimeMillis()
  block()
  return System.currentTimeMillis() - start
}
