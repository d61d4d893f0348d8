/*
 * Runs a block inside a SQLite transaction, exclusive by default. Success is marked only when the
 * block returns, and the transaction always ends, so an exception rolls it back and propagates.
 */
package app.database

import android.database.sqlite.SQLiteDatabase

/**
 * 在事务中执行 body，执行成功后提交事务
 */
inline fun <T> SQLiteDatabase.withTransaction(exclusive: Boolean = true, body: SQLiteDatabase.() -> T): T {
    if (exclusive) {
        // 独占模式开启事务
        beginTransaction()
    } else {
        // 非独占模式开启事务
        beginTransactionNonExclusive()
    }
    try {
        val result = body()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
