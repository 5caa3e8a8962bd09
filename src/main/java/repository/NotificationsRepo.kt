package repository

import app.prefs.AppPreferences

/**
 * The device's push token: Firebase Messaging hands the app a new one now and then
 * (WegfinderMessagingService.onNewToken), and the app keeps the latest in its preferences.
 */
class NotificationsRepo(private val preferences: AppPreferences) {
    fun updateToken(token: String) {
        preferences.putPreference(KEY_PUSH_TOKEN, token)
    }

    companion object {
        const val KEY_PUSH_TOKEN = "push_token"
    }
}
