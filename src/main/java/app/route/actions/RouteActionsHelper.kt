package app.route.actions

import android.content.Intent
import app.intents.CalendarIntentProvider
import app.route.SectionJson

/**
 * The route details sheet's intents, made by the calendar intent provider ([app.route.ui.CalendarIntentFactory]):
 * the route as a calendar event, the route's link shared, and whether an app takes them.
 */
class RouteActionsHelper(private val intents: CalendarIntentProvider) {
    fun getCalendarIntent(routeId: String, routePieces: List<SectionJson>, routeDuration: Int): Intent =
        intents.createCalendarIntent(routeId, routePieces, routeDuration)

    @Suppress("UNUSED_PARAMETER")
    fun getShareIntent(routeId: String, distance: Int): Intent = intents.createShareIntent(routeId, null)

    fun canPerformIntent(intent: Intent): Boolean = intents.canHandle(intent)
}
