/*
 * Opens each PreferenceFile as a private SharedPreferences file named by its fileName.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** [SharedPreferencesManager] over the app's private SharedPreferences files. */
class PrefsStore(context: Context) : SharedPreferencesManager {
    /**
     * Holding the application context keeps the store from pinning an activity; the given context
     * is kept when that is null.
     */
    private val context = context.applicationContext ?: context

    override fun getPreferences(file: PreferenceFile): SharedPreferences =
        context.getSharedPreferences(file.fileName, Context.MODE_PRIVATE)
}
