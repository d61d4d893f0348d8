/*
 * Nullable readers for Cursor columns: each checks isNull at the index first and returns null for
 * SQL NULL, otherwise the typed getter's value.
 */
package app.data.cursor

import android.database.Cursor

/**
 * Cursor 扩展函数：安全获取可空值
 * 列值为 NULL 时返回 null
 */

fun Cursor.getBlobOrNull(index: Int): ByteArray? {
    return if (isNull(index)) null else getBlob(index)
}

fun Cursor.getDoubleOrNull(index: Int): Double? {
    return if (isNull(index)) null else getDouble(index)
}

fun Cursor.getFloatOrNull(index: Int): Float? {
    return if (isNull(index)) null else getFloat(index)
}

/**
 * The primitive getters cannot return null, so the isNull check keeps a NULL column apart from a
 * stored 0.
 */
fun Cursor.getIntOrNull(index: Int): Int? {
    return if (isNull(index)) null else getInt(index)
}

fun Cursor.getLongOrNull(index: Int): Long? {
    return if (isNull(index)) null else getLong(index)
}

fun Cursor.getShortOrNull(index: Int): Short? {
    return if (isNull(index)) null else getShort(index)
}

fun Cursor.getStringOrNull(index: Int): String? {
    return if (isNull(index)) null else getString(index)
}
