/*
 * Turns a RouteResult into display values: price text with estimate wording, a duration text and
 * string, a formatted distance, a weekday-day-month date from the final stop, and labels for the
 * price state. buildRouteInfoItems gathers the non-null strings into fields in the order date,
 * time, distance, price. buildRouteInfoText joins those fields into one line each time the text is
 * resolved. All methods are static and keep no state.
 */
package calendar.ui;

import app.device.util.CurrencyFormat;
import app.device.util.DistanceFormatter;
import app.device.util.TimeFormats;

import app.loading.LoadState;

import app.model.Price;

import app.resources.Field;

import app.resources2.StringResourceIds;

import app.route.SectionEndpoint;
import app.route.SectionJson;
import app.route.SectionTime;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.TravelModeKt;

import at.mobility.routing.data.model.RouteResult;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class RouteUtils {

    /**
     * Wraps the euro amount in a format resource, and estimate takes priority over
     * sectionEstimate. For example, (1250, true, true) uses route_price_estimate_format, (1250,
     * false, true) uses route_section_price_estimate_format, and both flags false return the plain
     * amount.
     */
    public static final Text buildPriceEstimate(int cents, boolean estimate, boolean sectionEstimate) {
        Text priceText = TextViewKt.plainText(CurrencyFormat.formatEuroCentsInt(cents));
        if (estimate) {
            priceText = new Text.Formatted(StringResourceIds.route_price_estimate_format, priceText);
            return priceText;
        } else if (sectionEstimate) {
            priceText = new Text.Formatted(StringResourceIds.route_section_price_estimate_format, priceText);
            return priceText;
        } else {
            return priceText;
        }
    }

    /**
     * Plain-string counterpart that ignores section estimates; the formatted amount fills
     * route_price_estimate_format only when estimate is true.
     */
    public static final String formatPrice(int cents, boolean estimate, Context context) {
        String formattedPrice = CurrencyFormat.formatEuroCentsInt(cents);
        return estimate ? context.getString(StringResourceIds.route_price_estimate_format, formattedPrice) : formattedPrice;
    }


    public static final Text buildRouteDistancePrice(RouteResult $this$buildRouteDistancePrice) {
        // The second argument to durationText is chosen by travel mode, checked in this order: car
        // 10, bike 5, walk 1, otherwise 100. A duration of zero or less yields null.
        int step = TravelModeKt.isIndividualCarMode($this$buildRouteDistancePrice.getType()) ? 10 : (TravelModeKt.isIndividualBikeMode($this$buildRouteDistancePrice.getType()) ? 5 : (TravelModeKt.containsWalk($this$buildRouteDistancePrice.getType()) ? 1 : 100));

        return $this$buildRouteDistancePrice.getDuration() > 0 ? TimeFormats.durationText($this$buildRouteDistancePrice.getDuration(), step) : null;
    }


    public static final String formatRouteDistance(RouteResult route) {

        // Returns the duration as minutes text, or null when the duration is zero or negative.
        return route.getDuration() > 0 ? TimeFormats.formatMinutes(route.getDuration()) : null;
    }

    public static final String formatDepartureTime(RouteResult route) {
        String formatted;
        resolve:
        {
            // Reads the effective departure stored in the arrival of the last section's final
            // stop. route.getSections() must not be empty, since Kotlin's last throws on an empty
            // list, and any null step along the chain leaves the result null.
            SectionEndpoint lastStop = ((SectionJson) CollectionsKt.last(route.getSections())).getLastStop();
            if (lastStop != null) {
                SectionTime time = lastStop.getArrival();
                if (time != null) {
                    OffsetDateTime dateTime = time.getEffectiveDeparture();
                    if (dateTime != null) {
                        LocalDateTime localDateTime = dateTime.toLocalDateTime();
                        if (localDateTime != null) {
                            DateTimeFormatter formatter = TimeFormats.weekdayDayMonthFormatter;
                            formatted = localDateTime.format(formatter);
                            break resolve;
                        }
                    }
                }
            }
            formatted = null;
        }
        String result = formatted;
        return result;
    }

    public static final String formatDuration(RouteResult route) {
        // Returns the formatted distance only when the distance is positive and the first mode is
        // limited; otherwise returns null.
        if (route.getDistance() > 0 && TravelModeKt.isFirstModeLimited(route.getType())) {
            return DistanceFormatter.formatDistance$default(DistanceFormatter.INSTANCE, route.getDistance(), null, 2, null);
        }
        return null;
    }

    public static final Text buildFinalAnnotation(Context context, RouteResult route) {
        // Joins the resource title and the route's label with a colon.
        return new Text.Plain(context.getString(StringResourceIds.journey_detail_final_annotation_title) + ": " + route.findLabel());
    }


    public static final Text buildPriceForRoute(RouteResult $this$buildPriceForRoute) {
        Text priceEstimate = null;
        // Only a LOADED route with price info yields text; any other state returns null. The
        // amount is narrowed to int before formatting.
        switch ($this$buildPriceForRoute.getLoadingState()) {
            case LOADED: {
                Price priceInfo = $this$buildPriceForRoute.priceInfo();
                if (priceInfo != null) {
                    priceEstimate = buildPriceEstimate((int) priceInfo.getAmount(), priceInfo.isEstimated(), $this$buildPriceForRoute.hasUncoveredIndicators());
                    break;
                }
                break;
            }
            default:
                break;
        }
        return priceEstimate;
    }

    public static final String buildPriceLabel(Context context, RouteResult route) {
        // LOADING shows the resolving-price string, and LOADED renders the same text as
        // buildPriceForRoute to a plain string. Other states, or missing price info, give null.
        switch (route.getLoadingState()) {
            case LOADING:
                return context.getString(StringResourceIds.journey_resolving_price);
            case LOADED: {
                final Price p = route.priceInfo();
                if (p == null) return null;
                final String priceString = buildPriceEstimate((int)p.getAmount(), p.isEstimated(), route.hasUncoveredIndicators()).toPlainString(context);

                return priceString;

            }

            default:
                return null;
        }
    }

    public static final List<Field> buildRouteInfoItems(RouteResult route, Context context){
        final List<Field> items = new ArrayList<>();
        // The date appears only when the first mode is exclusive and the final stop has a
        // departure time.
        if (TravelModeKt.isFirstModeExclusive(route.getType())){
            final String dep = formatDepartureTime(route);
            if (dep != null) {
                items.add(Field.Companion.createDate(dep));
            }
        }
        final String dur = formatRouteDistance(route);
        if (dur != null){
            // Routes with a live section wrap the duration in the offer_estimate resource.
            if (route.hasLiveSection()){
                items.add(Field.Companion.createTime(context.getString(StringResourceIds.offer_estimate, dur)));
            }else{
                items.add(Field.Companion.createTime(dur));
            }
        }
        final String dist = formatDuration(route);
        if (dist != null){
            items.add(Field.Companion.createDistanceLabel(dist));
        }
        final String price = buildPriceLabel(context, route);
        if (price != null){
            items.add(Field.Companion.createPrice(price));
        }
        // The list is empty when none of the four values is available.
        return items;
    }

    /**
     * {@link #formatDuration(RouteResult)} as a text for a header's subline; null when no distance is shown.
     */
    public static final app.ticketing.Text formatDuration(android.content.Context context, RouteResult route) {
        String formatted = formatDuration(route);
        return formatted != null ? app.ticketing.TextViewKt.plainText(formatted) : null;
    }

    /**
     * The route's info line for a not-bookable row: the items of {@link #buildRouteInfoItems} (date, duration,
     * distance, price) joined with " · ", resolved when shown.
     */
    public static final Text buildRouteInfoText(RouteResult route) {
        // The items are rebuilt from the route every time the text resolves, so a change in
        // loading state shows up. The separator goes only between items, and no items give an
        // empty string.
        return new Text.Dynamic(0, context -> {
            StringBuilder line = new StringBuilder();
            for (Field item : buildRouteInfoItems(route, (Context) context)) {
                if (line.length() > 0) {
                    line.append(" · ");
                }
                line.append(item.getValue().toCharSequence((Context) context));
            }
            return line.toString();
        }, 1, null);
    }
}
