/*
 * Builds Preferences from key/value pairs; create returns the same unfrozen mutable object as
 * createMutable, only typed as Preferences, while createEmpty is frozen.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

fun createMutable(vararg pairs: Preferences.Pair<*>) =
    MutablePreferences(startFrozen = false).apply { putAll(*pairs) }

fun create(vararg pairs: Preferences.Pair<*>): Preferences =
    createMutable(*pairs)

fun createEmpty(): Preferences = MutablePreferences(startFrozen = true)
