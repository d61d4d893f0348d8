/*
 * Room Migration subclass that stores the given lambda and runs it on the database when Room calls
 * migrate for this version step.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class MigrationWithCallback(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (database: SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        migrateCallback(database)
    }
}
