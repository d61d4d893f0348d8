/*
 * Provides one shared instance of the base codec, typed to Any.
 */
package app.codec

object ObjectCodec : BaseCodec<Any>() {

}
