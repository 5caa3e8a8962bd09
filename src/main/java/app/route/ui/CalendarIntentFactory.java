/*
 * Turns a route id and its sections into Android intents. One opens a calendar insert screen
 * filled with the trip, one shares a text with a route link, and canHandle checks whether an
 * activity can take an intent. The calendar intent takes every text and time from the
 * RouteCalendarFormatter given at construction. The share intent builds its route link from the
 * flavor in FlowSettings. canHandle lets a caller test either intent before starting it.
 */
package app.route.ui;

import app.deeplink.RouteDestination;
import app.flow2.FlowSettings;
import app.intents.CalendarIntentProvider;
import app.resources2.StringResourceIds;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Builds calendar and share [Intent]s for route results.
 */
public final class CalendarIntentFactory implements CalendarIntentProvider {

    /**
     * Provides string resources, resources and the package manager for every method below.
     */
    public final Context context;
    public final FlowSettings buildConfig;
    public final RouteCalendarFormatter calendarExporter;

    public CalendarIntentFactory(
            Context context,
            FlowSettings buildConfig,
            RouteCalendarFormatter calendarExporter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        Intrinsics.checkNotNullParameter(calendarExporter, "calendarExporter");
        this.context = context;
        this.buildConfig = buildConfig;
        this.calendarExporter = calendarExporter;
    }

    @Override
    public Intent createCalendarIntent(String routeId, List routeSections, int durationMinutes) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(routeSections, "routeSections");
        String strBuildEventTitle = calendarExporter.buildEventTitle(routeSections, context);
        // The action, data URI and extra keys follow the CalendarContract insert contract: INSERT
        // on Events.CONTENT_URI with title, location and description extras.
        Intent intentPutExtra = new Intent("android.intent.action.INSERT")
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra("title", strBuildEventTitle)
                .putExtra("eventLocation", calendarExporter.departureStationName(routeSections))
                .putExtra(
                        "description",
                        calendarExporter.buildEventDescription(
                                routeId,
                                routeSections,
                                durationMinutes,
                                context));
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        Date dateFirstDepartureDate = calendarExporter.firstDepartureDate(routeSections);
        // beginTime and endTime take epoch milliseconds. Each is added only when the formatter
        // found a planned time, so a route without times still opens the insert screen with no
        // times set.
        if (dateFirstDepartureDate != null) {
            intentPutExtra.putExtra("beginTime", dateFirstDepartureDate.getTime());
        }
        Date dateLastArrivalDate = calendarExporter.lastArrivalDate(routeSections);
        if (dateLastArrivalDate != null) {
            intentPutExtra.putExtra("endTime", dateLastArrivalDate.getTime());
        }
        return intentPutExtra;
    }

    @Override
    public Intent createShareIntent(String routeId, String sharedBody) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        // Builds the same route link that the calendar description ends with, so shared text and
        // calendar entry lead to the same route.
        String url =
                new RouteDestination.RouteByIdDestination(routeId, false, 2, null)
                        .buildUrl(buildConfig.getFlavor());
        // A null body is passed as an empty string, so the formatted text never shows the word
        // null where the body would go.
        String string = context.getResources().getString(
                StringResourceIds.share_route_text,
                sharedBody == null ? "" : sharedBody,
                url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", string);
        return intent;
    }

    @Override
    public boolean canHandle(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // resolveActivity returns null when no installed activity matches. That is the case where
        // starting the intent would throw ActivityNotFoundException.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
