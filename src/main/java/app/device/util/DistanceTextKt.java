/*
 * Formats the straight distance between two coordinates as text. The metre count from
 * CoordinateFormatter.distanceMeters is handed to DistanceFormatter.formatDistance, so the same
 * precision steps and fallback rule apply. The $default form substitutes an empty fallback when
 * mask bit 2 is set, ignoring the passed value.
 */
package app.device.util;

import app.model.Coordinate;
import app.model.CoordinateFormatter;
import kotlin.jvm.internal.Intrinsics;

public abstract class DistanceTextKt {
    public static String formatDistanceBetween$default(Coordinate coordinate, Coordinate coordinate2, String fallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallback = "";
        }
        return formatDistanceBetween(coordinate, coordinate2, fallback);
    }

    public static final String formatDistanceBetween(Coordinate coordinate, Coordinate coordinate2, String fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        DistanceFormatter distanceFormatter = DistanceFormatter.INSTANCE;
        // Whatever distanceMeters returns for these inputs is formatted; a result of zero or less
        // yields the fallback.
        return distanceFormatter.formatDistance(CoordinateFormatter.distanceMeters(coordinate, coordinate2), fallback);
    }

    /** formatDistanceBetween's default-argument form under the name the station rows call. */
    public static String formatDistance(Coordinate coordinate, Coordinate coordinate2, String fallback, int mask, Object marker) {
        return formatDistanceBetween$default(coordinate, coordinate2, fallback, mask, marker);
    }

    /** formatDistanceBetween with its default (empty) fallback, as the stop rows call it. */
    public static final String formatDistanceBetween(Coordinate coordinate, Coordinate coordinate2) {
        return formatDistanceBetween(coordinate, coordinate2, "");
    }
}
