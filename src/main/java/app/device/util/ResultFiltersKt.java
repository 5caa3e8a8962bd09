/*
 * Suppresses location updates that barely move. isNearDuplicate treats two locations as equal when
 * both are null or their distance is below a threshold. distinctNearby uses that test as the
 * equivalence for distinctUntilChanged.
 */
package app.device.util;

import app.location2.GpsLocation;
import app.model.CoordinateFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class ResultFiltersKt {

    public static boolean matchesWithin(int i, GpsLocation gpsLocation, GpsLocation gpsLocation2) {
        return isNearDuplicate(i, gpsLocation, gpsLocation2);
    }

    public static final boolean isNearDuplicate(int i, GpsLocation gpsLocation, GpsLocation gpsLocation2) {
        boolean nearby = true;
        if (gpsLocation == null && gpsLocation2 == null) {
            return true;
        }
        // Exactly one null counts as a change, never as a duplicate.
        if ((gpsLocation == null ? 1 : 0) != (gpsLocation2 == null ? 1 : 0)) {
            return false;
        }
        return CoordinateFormatter.distanceMeters(gpsLocation != null ? gpsLocation.toLatLng() : null,
                gpsLocation2 != null ? gpsLocation2.toLatLng() : null) >= i ? false : nearby;
    }

    // Drops emissions that lie closer than the given distance to the previous one
    public static final Flow distinctNearby(Flow favoriteFlow, int i) {
        Intrinsics.checkNotNullParameter(favoriteFlow, "<this>");
        // distinctUntilChanged compares each item with the last emitted value, so with threshold
        // 50, points at 0, 30 and 60 along a line emit 0 and 60.
        return FlowKt.distinctUntilChanged(favoriteFlow, (previous, current) -> matchesWithin(i, (GpsLocation) previous, (GpsLocation) current));
    }
}
