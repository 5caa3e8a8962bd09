package repository

import app.prefs.AppPreferences
import at.mobility.core.notification.data.NotificationsApi
import at.mobility.core.notification.data.model.NotificationTokenJson
import at.mobility.core.notification.data.model.UpdateTokenJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The device's push token: Firebase Messaging hands the app a new one now and then
 * (WegfinderMessagingService.onNewToken); the app sends it to the backend with the token it kept
 * before (none: empty), on the application scope, where a failed call is dropped, and keeps the
 * latest in its preferences.
 */
class NotificationsRepo(
    private val preferences: AppPreferences,
    private val api: NotificationsApi,
    private val applicationScope: CoroutineScope,
) {
    fun updateToken(token: String) {
        val old = preferences.prefs.getString(KEY_PUSH_TOKEN, null).orEmpty()
        applicationScope.launch {
            runCatching { api.updateToken(UpdateTokenJson(NotificationTokenJson(TYPE, old), NotificationTokenJson(TYPE, token))) }
        }
        preferences.putPreference(KEY_PUSH_TOKEN, token)
    }

    companion object {
        const val KEY_PUSH_TOKEN = "push_token"

        /** The push service of the tokens: Firebase Cloud Messaging. */
        const val TYPE = "fcm"
    }
}
