package at.mobility.imobility.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di2.DaggerAppComponent
import at.mobility.imobility.IMobilityApp
import at.mobility.imobility.ui.screens.MainActivity
import com.google.firebase.messaging.RemoteMessage
import host.DeviceLocation
import host.PlayServicesPresent
import host.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The push handler as the app runs it: the service, injected by the app's service component when it is created,
 * shows a message with a link as a notification that opens the link, shows none for a message without a link or for
 * a stash update (that reloads the stash, served here by the mock server), and, from the start against the backend
 * stand-in, sends a new push token to the backend with the one it kept before and keeps it in the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class, DeviceLocation::class])
class WegfinderMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    private val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
    private val service by lazy { Robolectric.buildService(WegfinderMessagingService::class.java).create().get() }
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); entries.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun aMessageWithALinkShowsANotificationThatOpensIt() {
        graph.appPreferencesProvider.get().mockServer.set(true)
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
    fun aNewTokenIsSentToTheBackendAndKeptInThePreferences() = Start.prepare()!!.use { backend ->
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle { "GET /v1/tickets" in backend.requests() }

        service.onNewToken("token-1")
        idle { "PUT /v1/push_token" in backend.requests() }
        assertEquals(listOf("""{"old":{"type":"fcm","token":""},"new":{"type":"fcm","token":"token-1"}}"""), backend.bodies("PUT /v1/push_token"))
        assertEquals(listOf("token-1"), backend.pushTokens())

        service.onNewToken("token-2")
        idle { backend.bodies("PUT /v1/push_token").size == 2 }
        assertEquals("""{"old":{"type":"fcm","token":"token-1"},"new":{"type":"fcm","token":"token-2"}}""", backend.bodies("PUT /v1/push_token")[1])
        assertEquals(listOf("token-2"), backend.pushTokens())
        assertEquals("token-2", graph.appPreferencesProvider.get().prefs.getString("push_token", null))
    }

    /** Runs the main looper (50 ms a round) for ten rounds, then on until [done] holds (30 s at most). */
    private fun idle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        var rounds = 0
        while ((rounds++ < 10 || !done()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
    }
}
