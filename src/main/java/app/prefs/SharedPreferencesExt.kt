@file:JvmName("SharedPreferencesKt")

package app.prefs

import android.content.SharedPreferences

/** Stores an enum by its ordinal, as AppPreferences reads it back. */
fun SharedPreferences.Editor.putEnum(key: String, value: Enum<*>): SharedPreferences.Editor = putInt(key, value.ordinal)
