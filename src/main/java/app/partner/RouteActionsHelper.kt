package app.partner

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import java.time.OffsetDateTime
import javax.inject.Inject

/** Builds the intents that share a route and add it to the calendar, and tells whether an app takes them. */
class RouteActionsHelper @Inject constructor(private val context: Context) {

    /** Shares [text] as plain text, with [title] as the subject. */
    fun shareIntent(title: String?, text: String?): Intent =
        Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)

    /** A new calendar event titled [title] from [begin] to [end] (each left out when unknown). */
    fun calendarIntent(title: String?, begin: OffsetDateTime?, end: OffsetDateTime?): Intent =
        Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .apply {
                if (begin != null) putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.toInstant().toEpochMilli())
                if (end != null) putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.toInstant().toEpochMilli())
            }

    /** Whether an installed app takes [intent]. */
    fun canHandle(intent: Intent): Boolean = intent.resolveActivity(context.packageManager) != null
}
