package app.route.actions

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.route.SectionJson
import app.route.ui.RouteCalendarFormatter
import javax.inject.Inject

/** The route details sheet's intents: the route as a calendar event, the route shared, and whether an app takes them. */
class RouteActionsHelper @Inject constructor(
    private val context: Context,
    private val formatter: RouteCalendarFormatter
) {
    fun getCalendarIntent(routeId: String, routePieces: List<SectionJson>, routeDuration: Int): Intent =
        Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI).apply {
            putExtra(CalendarContract.Events.TITLE, formatter.buildEventTitle(routePieces, context))
            putExtra(CalendarContract.Events.DESCRIPTION, formatter.buildEventDescription(routeId, routePieces, routeDuration, context))
            putExtra(CalendarContract.Events.EVENT_LOCATION, formatter.departureStationName(routePieces))
            formatter.firstDepartureDate(routePieces)?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.time) }
            formatter.lastArrivalDate(routePieces)?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time) }
        }

    fun getShareIntent(routeId: String, distance: Int): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, routeId)
        }

    fun canPerformIntent(intent: Intent): Boolean = intent.resolveActivity(context.packageManager) != null
}
