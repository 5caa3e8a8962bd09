/*
 * Static helpers that measure the distance between two coordinates and format a coordinate as
 * text, mapping null inputs to -1 or to null.
 */
package app.model;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoordinateFormatter {
    public static final int distanceMeters(Coordinate coordinate, Coordinate other){
        boolean z;
        if((coordinate != null) && other != null){
            z = true;
        }else{
            z = false;
        }
        if(z){
            float[] arr = new float[1];
            Location.distanceBetween(coordinate.getLatitude(),
                    coordinate.getLongitude(), other.getLatitude(),
                    other.getLongitude(), arr);
            // Android reports the distance as a float in meters, and the cast drops the fraction,
            // so 12.9 m becomes 12.
            return (int)arr[0];
        }else{
            return -1;
        }

    }

    public static final String toCommaString(Coordinate coordinate){
        Intrinsics.checkNotNullParameter(coordinate, "<this>");
        // Longitude comes first, the order Coordinate.Companion.parse expects; for example,
        // Coordinate(48.2, 16.3) gives "16.3,48.2".
        return coordinate.getLongitude() + "," + coordinate.getLatitude();
    }

    public static final String toNullableString(Coordinate coordinate){
        return coordinate != null ? toCommaString(coordinate): null;
    }
}
