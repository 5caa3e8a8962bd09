/*
 * Builds and reads geo: URIs. One method pulls the search text out of an incoming geo URI. The
 * other two build geo URIs from a named location or from a free-text address.
 */
package app.device.util;

import android.net.Uri;
import app.model.Coordinate;
import app.model.Location2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

public final class GeoUris {
    public static final GeoUris INSTANCE = new GeoUris();

    public static final String extractSearchQuery(URI uri) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // A non-geo URI, or one without q=, gives empty text. Otherwise everything after the first
        // q= (matched ignoring case) is URL-decoded, e.g. geo:0,0?q=Main%20St gives "Main St".
        return !UriUtilsKt.isGeoUri(uri) ? "" : !StringsKt.contains(string, "q=", true) ? "" : URLDecoder.decode(string.substring(StringsKt.indexOf(string, "q=", 0, true) + 2), "UTF-8");
    }

    public static final Uri locationToUri(Location2 location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Coordinate coordinate = location.getCoordinate();
        Double latitude = coordinate != null ? Double.valueOf(coordinate.getLatitude()) : null;
        Coordinate coordinate2 = location.getCoordinate();
        // Builds "lat,lng" from the coordinate. The same pair is repeated inside the encoded
        // query, followed by the name in parentheses, e.g. geo:48.2,16.3?q=48.2%2C16.3(Station).
        String latLng = latitude + "," + (coordinate2 != null ? Double.valueOf(coordinate2.getLongitude()) : null);
        Uri uri = Uri.parse("geo:" + latLng + "?q=" + Uri.encode(latLng + "(" + location.getName() + ")"));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }

    public static final Uri addressToUri(String queryAddress) {
        Intrinsics.checkNotNullParameter(queryAddress, "queryAddress");
        // The position is given as 0,0, so only the encoded address in q describes the place.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(queryAddress));
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }
}
