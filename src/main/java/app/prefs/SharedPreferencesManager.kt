package app.prefs

import android.content.SharedPreferences

/** Hands out the SharedPreferences of each [PreferenceFile]. */
interface SharedPreferencesManager {
    fun getPreferences(file: PreferenceFile): SharedPreferences
}
