/*
 * Adds an edit extension that runs a suspending transform on a mutable copy of the stored
 * preferences and stores the result through updateData.
 */
package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return updateData { preferences: Preferences ->
        preferences.toMutablePreferences().apply {
            transform.invoke(this)
        }
    }
}
