/*
 * Declares an empty abstract base type, generic over a possibly nullable T.
 */
package app.codec

abstract class BaseCodec<T : Any?> {

}
