/*
 * Runs body between beginTransaction, exclusive or not, and endTransaction, marking success only
 * if body returns without throwing.
 */
package app.lock

inline fun <T> Database.withLock(exclusive: Boolean = true, body: Database.() -> T): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    try {
        val result = body.invoke(this)
        this.setTransactionSuccessful()
        return result
    } finally {
        this.endTransaction()
    }
}
