/*
 * Turns a list of route sections into the parts of a calendar event. The title joins the first
 * section's start name, the last section's end name and the departure time. Location, start and
 * end dates come from the first and last sections. The description holds a header with date, count
 * and duration, one block per describable section, and a closing route link. Times come from each
 * endpoint's planned value through DateUtilsKt.offsetToDate, and strings come from resources
 * through the Context passed in. The list elements are cast to SectionJson.
 */
package app.route.ui;

import app.deeplink.RouteDestination;
import app.device.util.DateUtilsKt;
import app.device.util.DistanceFormatter;
import app.device.util.TimeFormats;
import app.flow2.FlowSettings;
import app.model.Location2;
import app.resources2.StringResourceIds;
import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.SectionTime;
import app.route.TransportJson;
import app.transit.TransportLabels;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Formats route sections into the title, location, description and times of a calendar event.
 */
public final class RouteCalendarFormatter {

    public final FlowSettings buildConfig;

    public RouteCalendarFormatter(FlowSettings buildConfig) {
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        this.buildConfig = buildConfig;
    }

    /**
     * Takes the departure from the first section's firstStop. Returns whatever offsetToDate gives
     * for a missing time, which the caller checks for null.
     */
    public final Date firstDepartureDate(List routeSections) {
        Intrinsics.checkNotNullParameter(routeSections, "routeSections");
        Object first = CollectionsKt.firstOrNull(routeSections);
        SectionJson sectionJson = (SectionJson) first;
        SectionEndpoint lastStop = sectionJson != null ? sectionJson.getFirstStop() : null;
        SectionTime departure = lastStop != null ? lastStop.getDeparture() : null;
        return DateUtilsKt.offsetToDate(departure != null ? departure.getPlanned() : null);
    }

    /**
     * Mirrors firstDepartureDate: the arrival comes from the last section's lastStop. An empty
     * list, a missing stop or a missing arrival all reach offsetToDate as null.
     */
    public final Date lastArrivalDate(List routeSections) {
        Intrinsics.checkNotNullParameter(routeSections, "routeSections");
        Object last = CollectionsKt.lastOrNull(routeSections);
        SectionJson sectionJson = (SectionJson) last;
        SectionEndpoint firstStop = sectionJson != null ? sectionJson.getLastStop() : null;
        SectionTime arrival = firstStop != null ? firstStop.getArrival() : null;
        return DateUtilsKt.offsetToDate(arrival != null ? arrival.getPlanned() : null);
    }

    /**
     * Returns an empty string, never null, when the list is empty or the first section lacks a
     * start stop, location or name; the calendar intent uses it as the event location.
     */
    public final String departureStationName(List routeSections) {
        Intrinsics.checkNotNullParameter(routeSections, "routeSections");
        SectionJson sectionJson = (SectionJson) CollectionsKt.firstOrNull(routeSections);
        Location2 location = null;
        SectionEndpoint lastStop = sectionJson != null ? sectionJson.getFirstStop() : null;
        if (lastStop != null) {
            location = lastStop.getLocation();
        }
        String name = location != null ? location.getName() : null;
        return name != null ? name : "";
    }

    /**
     * Reads the first section with first(), which throws NoSuchElementException on an empty list,
     * so at least one section is required.
     */
    public final String buildEventDescription(String routeId, List routeSections, int durationMinutes, Context context) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Intrinsics.checkNotNullParameter(routeSections, "routeSections");
        Intrinsics.checkNotNullParameter(context, "context");
        List lines = new ArrayList();
        DateTimeFormatter dateShortMonthFormatter = TimeFormats.instance.getDateShortMonthFormatter();
        SectionEndpoint lastStop = ((SectionJson) CollectionsKt.first(routeSections)).getFirstStop();
        SectionTime departure = lastStop != null ? lastStop.getDeparture() : null;
        // A missing planned departure leaves an empty date in the header instead of failing.
        String formattedDate = departure == null || departure.getPlanned() == null ? "" : dateShortMonthFormatter.format(DateUtilsKt.toLocalDateTime(DateUtilsKt.offsetToDate(departure.getPlanned())));
        String formattedDuration = TimeFormats.formatMinutes(durationMinutes);
        int stringResId = StringResourceIds.journey_calendar_export_title;
        // One less than the section count, so a three-section route passes 2 as the second format
        // argument.
        int size = routeSections.size() - 1;
        String string = context.getString(stringResId, formattedDate, Integer.valueOf(size), formattedDuration);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        lines.add(string);
        Iterable<SectionJson> iterable = routeSections;
        ArrayList sectionTexts = new ArrayList();
        int index = 0;
        // index is the zero-based position and number the one-based label, so the first section is
        // labelled 1.
        for (SectionJson sectionJson : iterable) {
            int number = index + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String sectionText = null;
            // A section that describeSection returns null for is dropped, but its number is still
            // used up. For example, with sections 1 to 3 and the second one dropped, the labels
            // read 1) and 3).
            String sectionTitle = describeSection(number, sectionJson, context);
            if (sectionTitle != null) {
                // Joins title, departure line and arrival line with single newlines. The limit of
                // -1 means no truncation, so the "..." never appears. Both detail methods return a
                // string.
                sectionText = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{sectionTitle, departureDetails(sectionJson, context), arrivalDetails(sectionJson, context)}), "\n", "", "", -1, "...", null);
            }
            if (sectionText != null) {
                sectionTexts.add(sectionText);
            }
            index = number;
        }
        lines.addAll(sectionTexts);
        int stringResId2 = StringResourceIds.action_open_link_in_wegfinder;
        // Builds the same route link as CalendarIntentFactory.createShareIntent, filled into the
        // closing link string resource.
        RouteDestination.RouteByIdDestination routeByIdDestination = new RouteDestination.RouteByIdDestination(routeId, false, 2, null);
        String string2 = context.getString(stringResId2, routeByIdDestination.buildUrl(this.buildConfig.getFlavor()));
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        lines.add(string2);
        // Paragraphs are separated by newline, space, newline, so the header, each section block
        // and the link stand apart.
        return CollectionsKt.joinToString(lines, "\n \n", "", "", -1, "...", null);
    }

    public final String buildEventTitle(List routeSections, Context context) {
        Intrinsics.checkNotNullParameter(routeSections, "routeSections");
        Intrinsics.checkNotNullParameter(context, "context");
        SectionJson sectionJson = (SectionJson) CollectionsKt.firstOrNull(routeSections);
        String fromName = "";
        SectionEndpoint lastStop = sectionJson != null ? sectionJson.getFirstStop() : null;
        Location2 fromLocation = lastStop != null ? lastStop.getLocation() : null;
        if (fromLocation != null) {
            String name = fromLocation.getName();
            if (name != null) {
                fromName = name;
            }
        }
        // The destination is the last section's lastStop name, so a one-section route reads both
        // ends from the same section.
        SectionJson sectionJson2 = (SectionJson) CollectionsKt.lastOrNull(routeSections);
        SectionEndpoint firstStop = sectionJson2 != null ? sectionJson2.getLastStop() : null;
        Location2 arrivalLocation = firstStop != null ? firstStop.getLocation() : null;
        String toName = arrivalLocation != null ? arrivalLocation.getName() : null;
        if (toName == null) {
            toName = "";
        }
        DateTimeFormatter timeFormatter = TimeFormats.instance.getTimeFormatter();
        // Unlike the names above, the time is read with first(), so an empty list throws here even
        // though the names would have fallen back to empty strings.
        SectionEndpoint lastStop2 = ((SectionJson) CollectionsKt.first(routeSections)).getFirstStop();
        SectionTime departure = lastStop2 != null ? lastStop2.getDeparture() : null;
        String formattedTime = departure == null || departure.getPlanned() == null ? "" : timeFormatter.format(DateUtilsKt.toLocalDateTime(DateUtilsKt.offsetToDate(departure.getPlanned())));
        int stringResId = StringResourceIds.journey_calendar_export_event_title_format;
        // Format arguments are origin name, destination name and departure time, in that order.
        String string = context.getString(stringResId, fromName, toName, formattedTime);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Builds " <label> <time> <name> (<platform>)" for the section's lastStop. A missing location
     * name is appended as the text "null", and the platform part is left out when blank or absent.
     */
    public final String arrivalDetails(SectionJson section, Context context) {
        String string = context.getString(StringResourceIds.journey_calendar_export_arrival);
        DateTimeFormatter timeFormatter = TimeFormats.instance.getTimeFormatter();
        SectionEndpoint firstStop = section.getLastStop();
        SectionTime arrival = firstStop != null ? firstStop.getArrival() : null;
        String formattedTime = arrival == null || arrival.getPlanned() == null ? "" : timeFormatter.format(DateUtilsKt.toLocalDateTime(DateUtilsKt.offsetToDate(arrival.getPlanned())));
        // The leading space and the spaces between parts are added even when time or platform is
        // empty.
        StringBuilder sb = new StringBuilder(" ");
        sb.append(string);
        sb.append(" ");
        sb.append(formattedTime);
        sb.append(" ");
        SectionEndpoint firstStop2 = section.getLastStop();
        Location2 location = firstStop2 != null ? firstStop2.getLocation() : null;
        sb.append(location != null ? location.getName() : null);
        sb.append(" ");
        SectionEndpoint firstStop3 = section.getLastStop();
        CharSequence platform = firstStop3 != null ? firstStop3.getPlatform() : null;
        String platformText = "";
        // Only a platform of length zero is left out; one made only of spaces still gets
        // parentheses.
        if (platform != null && platform.length() != 0) {
            int stringResId = StringResourceIds.journey_calendar_export_platform_format;
            Object[] objArr = new Object[1];
            SectionEndpoint firstStop4 = section.getLastStop();
            objArr[0] = firstStop4 != null ? firstStop4.getPlatform() : null;
            platformText = "(" + context.getString(stringResId, objArr) + ")";
        }
        sb.append(platformText);
        return sb.toString();
    }

    /**
     * Same shape as arrivalDetails but for the section's firstStop departure, with the same "null"
     * name and platform rules.
     */
    public final String departureDetails(SectionJson section, Context context) {
        String string = context.getString(StringResourceIds.journey_calendar_export_departure);
        DateTimeFormatter timeFormatter = TimeFormats.instance.getTimeFormatter();
        SectionEndpoint lastStop = section.getFirstStop();
        SectionTime departure = lastStop != null ? lastStop.getDeparture() : null;
        String formattedTime = departure == null || departure.getPlanned() == null ? "" : timeFormatter.format(DateUtilsKt.toLocalDateTime(DateUtilsKt.offsetToDate(departure.getPlanned())));
        StringBuilder sb = new StringBuilder(" ");
        sb.append(string);
        sb.append(" ");
        sb.append(formattedTime);
        sb.append(" ");
        SectionEndpoint lastStop2 = section.getFirstStop();
        Location2 location = lastStop2 != null ? lastStop2.getLocation() : null;
        sb.append(location != null ? location.getName() : null);
        sb.append(" ");
        SectionEndpoint lastStop3 = section.getFirstStop();
        CharSequence platform = lastStop3 != null ? lastStop3.getPlatform() : null;
        String platformText = "";
        // Same length-zero rule as arrivalDetails.
        if (platform != null && platform.length() != 0) {
            int stringResId = StringResourceIds.journey_calendar_export_platform_format;
            Object[] objArr = new Object[1];
            SectionEndpoint lastStop4 = section.getFirstStop();
            objArr[0] = lastStop4 != null ? lastStop4.getPlatform() : null;
            platformText = "(" + context.getString(stringResId, objArr) + ")";
        }
        sb.append(platformText);
        return sb.toString();
    }

    // Numbered line: public transport as "line -> direction", other modes as label and distance
    public final String describeSection(int id, SectionJson section, Context context) {
        String firstLabel;
        String description;
        // Only the first entry of the type list decides the branch; an empty type list makes
        // get(0) throw IndexOutOfBoundsException.
        if (Intrinsics.areEqual(section.getType().get(0), "public")) {
            TransportJson transport = section.getTransport();
            String line = transport != null ? transport.getLine() : null;
            TransportJson transport2 = section.getTransport();
            String direction = transport2 != null ? transport2.getDirection() : null;
            // A public section needs both a non-blank line and a non-blank direction. Missing
            // either gives null, and the caller then leaves the section out of the description.
            description = (direction == null || StringsKt.isBlank(direction) || line == null || StringsKt.isBlank(line)) ? null : line + " -> " + direction;
        } else {
            // Other modes always produce a description: the first label, a space, and the distance
            // formatted from getDistanceInMeters. They are never dropped.
            firstLabel = TransportLabels.firstLabel(section.getType(), context);
            description = firstLabel + " " + DistanceFormatter.formatDistance$default(DistanceFormatter.INSTANCE, section.getDistanceInMeters(), null, 2, null);
        }
        // Worked example: id 2 with line U1 and direction Center gives "2) U1 -> Center".
        return description != null ? id + ") " + description : null;
    }
}
