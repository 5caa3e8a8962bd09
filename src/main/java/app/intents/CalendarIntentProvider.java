package app.intents;

import android.content.Intent;

import java.util.List;

/**
 * Builds the calendar and share intents of a route; app.route.ui.CalendarIntentFactory is the implementation.
 */
public interface CalendarIntentProvider {

    Intent createCalendarIntent(String routeId, List routeSections, int durationMinutes);

    Intent createShareIntent(String routeId, String sharedBody);

    boolean canHandle(Intent intent);
}
