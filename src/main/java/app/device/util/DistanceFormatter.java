/*
 * Turns a distance in whole metres into display text, showing less precision as the distance
 * grows, and returns a caller-given fallback for zero, negative or missing distances. The instance
 * methods do the work. The static $default helpers replace the fallback with empty text when mask
 * bit 2 is set. The static wrappers go through the shared INSTANCE. Every path ends in
 * formatDistance.
 */
package app.device.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import java.util.Arrays;
import java.util.Locale;

public final class DistanceFormatter {
    /**
     * Shared stateless instance used by the static helpers here and by DistanceTextKt.
     */
    public static final DistanceFormatter INSTANCE = new DistanceFormatter();

    /**
     * Mask bit 2 marks the fallback as omitted, so whatever was passed is replaced by empty text;
     * the marker argument is ignored.
     */
    public static String formatDistance$default(DistanceFormatter distanceFormatter, int meters, String fallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallback = "";
        }
        return distanceFormatter.formatDistance(meters, fallback);
    }

    public static String formatDistanceOrFallback$default(DistanceFormatter distanceFormatter, Integer meters, String fallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallback = "";
        }
        return distanceFormatter.formatDistanceOrFallback(meters, fallback);
    }

    public final String formatDistance(int meters, String fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Zero and negative distances skip every branch and yield the fallback.
        if (meters > 0) {
            // Below 1 km whole metres are shown, e.g. 850 gives "850 m".
            if (meters < 1000) {
                return meters + " m";
            }
            // Precision drops in steps: 1234 gives "1.23 km", 12345 gives "12.3 km" and 23456
            // gives "23 km". The default locale picks the decimal separator, so some locales show
            // a comma.
            if (meters < 10000) {
                String twoDecimals = String.format(Locale.getDefault(), "%.2f km", Arrays.copyOf(new Object[]{Float.valueOf(meters / 1000.0f)}, 1));
                Intrinsics.checkNotNullExpressionValue(twoDecimals, "format(...)");
                return twoDecimals;
            }
            if (meters < 20000) {
                String oneDecimal = String.format(Locale.getDefault(), "%.1f km", Arrays.copyOf(new Object[]{Float.valueOf(meters / 1000.0f)}, 1));
                Intrinsics.checkNotNullExpressionValue(oneDecimal, "format(...)");
                return oneDecimal;
            }
            String noDecimals = String.format(Locale.getDefault(), "%.0f km", Arrays.copyOf(new Object[]{Float.valueOf(meters / 1000.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(noDecimals, "format(...)");
            return noDecimals;
        }
        return fallback;
    }

    public final String formatDistanceOrFallback(Integer meters, String fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // A null distance goes straight to the fallback. Otherwise the int goes through
        // formatDistance, so zero still gives the fallback.
        return meters != null ? formatDistance(meters.intValue(), fallback) : fallback;
    }

    /** The distance in metres as text; no distance (zero or less) gives an empty text. */
    public static String format(int meters) {
        return INSTANCE.formatDistance(meters, "");
    }

    /** The distance in metres as text; an unknown distance gives an empty text. */
    public static String formatOptional(Integer meters) {
        return INSTANCE.formatDistanceOrFallback(meters, "");
    }

    /** The distance in metres as text, for callers holding a distance that may be unknown (gives an empty text). */
    public static String format(Integer meters) {
        return formatOptional(meters);
    }

    /** formatDistanceOrFallback$default under the name the route results list calls it by. */
    public static String formatDistanceOrFallbackWithDefaults$default(DistanceFormatter distanceFormatter, Integer meters, String fallback, int mask, Object marker) {
        return formatDistanceOrFallback$default(distanceFormatter, meters, fallback, mask, marker);
    }
}
