package app.codec

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes values of [T] from and to streams.
 */
interface StreamCodec<T : Any?> {

    val type: T
    suspend fun decode(input: InputStream): T

    /**
     * Declared so that Java callers are made to handle IOException from encode.
     */
    @Throws(IOException::class)
    suspend fun encode(t: T, output: OutputStream)
}
