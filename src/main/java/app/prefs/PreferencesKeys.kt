/*
 * Typed key factories for DataStore preferences; each wraps the name in Preferences.Key with the
 * stated value type. The type is only a compile-time parameter, so keys are told apart by name
 * alone.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences

fun intKey(name: String): Preferences.Key<Int> = Preferences.Key(name)

fun longKey(name: String): Preferences.Key<Long> = Preferences.Key(name)

fun floatKey(name: String): Preferences.Key<Float> = Preferences.Key(name)

fun doubleKey(name: String): Preferences.Key<Double> = Preferences.Key(name)

fun stringKey(name: String): Preferences.Key<String> = Preferences.Key(name)

fun booleanKey(name: String): Preferences.Key<Boolean> = Preferences.Key(name)

fun stringSetKey(name: String): Preferences.Key<Set<String>> = Preferences.Key(name)
