/*
 * Checks StepAnalyticsTracker with an Analytics subclass that records screens and events in lists
 * instead of sending them. The tracker is built from TrackingData with a screen, a category and
 * default dimensions. trackEvent and reset are then called, and the recorded lists show what
 * reached Analytics.
 */
package app.steps

import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingData
import app.tracking.TrackingEvent
import app.tracking.TrackingKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StepAnalyticsTrackerTest {

    private class RecordingAnalytics : Analytics() {
        val screens = mutableListOf<Screen>()
        val events = mutableListOf<TrackingEvent>()
        override fun trackScreen(screen: Screen) {
            screens += screen
        }

        override fun trackEvent(event: TrackingEvent) {
            events += event
        }
    }

    /**
     * Finds the event property whose key is a ParamName with this name and returns its value.
     * Other kinds of key are skipped, and a missing one gives null.
     */
    private fun TrackingEvent.dimension(name: String): String? =
        info.trackingProperties.entries.firstOrNull { (it.key as? TrackingKey.ParamName)?.name == name }?.value

    @Test
    fun aStepEventCarriesItsScreenAndTheCallersDimensionsWin() {
        val analytics = RecordingAnalytics()
        val data = TrackingData(Screen("ticket_shop", null, null, 6, null), "shop", mapOf("mode" to "bike", "zone" to "core"))
        val tracker = StepAnalyticsTracker(analytics, data)

        // mode car from the call replaces the default mode bike, while zone core is kept. After
        // these two calls, one event and the screen ticket_shop are recorded.
        tracker.trackEvent("tap", mapOf("mode" to "car"))
        tracker.reset()

        val event = analytics.events.single()
        assertEquals("tap", event.name)
        assertEquals("shop", event.info.category)
        assertEquals("ticket_shop", event.info.screenName)
        assertEquals("car", event.dimension("mode"))
        assertEquals("core", event.dimension("zone"))
        assertEquals(listOf("ticket_shop"), analytics.screens.map { it.name })
    }

    @Test
    fun withoutACategoryOrScreenNameNothingIsSent() {
        val analytics = RecordingAnalytics()
        // An empty category or an empty screen name suppresses the event, and for the second
        // tracker also the screen on reset.
        StepAnalyticsTracker(analytics, TrackingData(Screen("ticket_shop", null, null, 6, null), "", emptyMap<Any, Any>())).trackEvent("tap", emptyMap<String, Any>())
        StepAnalyticsTracker(analytics, TrackingData(Screen("", null, null, 6, null), "shop", emptyMap<Any, Any>())).apply {
            trackEvent("tap", emptyMap<String, Any>())
            reset()
        }

        assertTrue(analytics.events.isEmpty())
        assertTrue(analytics.screens.isEmpty())
    }
}
