/*
 * Wraps a migration lambda in a Room Migration covering the given start and end schema versions.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (database: SupportSQLiteDatabase) -> Unit
): Migration {
    return MigrationWithCallback(startVersion, endVersion, migrate)
}
