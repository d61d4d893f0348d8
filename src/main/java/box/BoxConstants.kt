/*
 * Holds -1, the view type that BoxDetailProvider gives boxes of type 3.
 */
package box

object BoxConstants {
    const val NO_TYPE = -1
}
