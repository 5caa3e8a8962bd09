package at.mobility.imobility.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push handler as the app runs it: the service, injected by the app's service component when it is created,
 * shows a message with a link as a notification that opens the link, shows none for a message without a link or for
 * a stash update (that reloads the stash, served here by the mock server), and keeps a new push token in the app's
 * preferences.
 */
@RunWith(RobolectricTestRunner::class)
class WegfinderMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    private val graph = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).also {
        it.appPreferencesProvider.get().mockServer.set(true)
    }
    private val service = Robolectric.buildService(WegfinderMessagingService::class.java).create().get()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); entries.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun aMessageWithALinkShowsANotificationThatOpensIt() {
        service.onMessageReceived(message("gcm.n.title" to "Your ride", "gcm.n.body" to "Rate it", "url" to "wegfinder://rating/42"))
        service.onMessageReceived(message("gcm.n.title" to "No link"))
        service.onMessageReceived(message("gcm.n.title" to "Stash", "event" to "stashed_ride_updated", "url" to "wegfinder://tickets"))

        val shown = notifications.allNotifications.single()
        assertEquals("Your ride", shown.extras.getCharSequence("android.title").toString())
        assertEquals("Rate it", shown.extras.getCharSequence("android.text").toString())
        assertEquals("wegfinder_feedback_channel", shown.channelId)
        // The channel exists (the application creates it at start), so a device shows the notification
        assertEquals(shown.channelId, (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(shown.channelId)?.id)
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("wegfinder://rating/42", opened.dataString)
    }

    @Test
    fun aNewTokenIsKeptInThePreferences() {
        service.onNewToken("token-1")

        assertEquals("token-1", graph.appPreferencesProvider.get().prefs.getString("push_token", null))
    }
}
