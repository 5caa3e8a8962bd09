/*
 * Helpers that clear a SharedPreferences store, copy its entries into another store one at a time,
 * and write a value chosen by its runtime type. Each edit uses commit = false.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import logging.Logger

fun SharedPreferences.clear() {
    edit(commit = false) { clear() }
}

fun SharedPreferences.copyAll(dest: SharedPreferences) {
    for ((key, values) in this.all) dest.putValue(key, values)
}

fun SharedPreferences.putValue(key: String, values: Any?) = when (values) {
    is String? -> edit(commit = false) { putString(key, values) }
    is Int -> edit(commit = false) { putInt(key, values) }
    is Boolean -> edit(commit = false) { putBoolean(key, values) }
    is Float -> edit(commit = false) { putFloat(key, values) }
    is Long -> edit(commit = false) { putLong(key, values) }
    is Set<*> -> edit(commit = false) {
        // Only the first element is checked, so an empty set is stored as a string set.
        if (values.isEmpty() || values.first() is String)
            putStringSet(key, values as Set<String>)
        else Logger.log("Unsupported Type: $values")
    }
    else -> Logger.log("Unsupported Type: $values")
}
