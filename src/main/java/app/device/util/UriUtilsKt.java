/*
 * Helpers for java.net.URI: splitting the query into decoded key/value pairs, and checking for the
 * geo scheme, which GeoUris relies on.
 */
package app.device.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class UriUtilsKt {
    public static final Map parseQuery(URI uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "<this>");
            // A LinkedHashMap keeps parameters in query order; a repeated key keeps its first
            // position but takes its last value.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            String rawQuery = uri.getRawQuery();
            // A URI with no query is treated as an empty query, which still yields one entry with
            // an empty key and value.
            if (rawQuery == null) {
                rawQuery = "";
            }
            for (String parameter : (List<String>) StringsKt.split((CharSequence) rawQuery, new String[]{"&"}, false, 0)) {
                int separatorIndex = StringsKt.indexOf((CharSequence) parameter, "=", 0, false);
                String key;
                // Only a separator after the first character splits the pair: "a=1" gives a -> 1,
                // "flag" gives flag -> "", and "=x" keeps the whole "=x" as an undecoded key with
                // an empty value.
                if (separatorIndex > 0) {
                    String rawKey = parameter.substring(0, separatorIndex);
                    Intrinsics.checkNotNullExpressionValue(rawKey, "substring(...)");
                    key = URLDecoder.decode(rawKey, "UTF-8");
                } else {
                    key = parameter;
                }
                String value = "";
                if (separatorIndex > 0 && parameter.length() >= separatorIndex + 1) {
                    String rawValue = parameter.substring(separatorIndex + 1);
                    Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                    String decodedValue = URLDecoder.decode(rawValue, "UTF-8");
                    if (decodedValue != null) {
                        value = decodedValue;
                    }
                }
                linkedHashMap.put(key, value);
            }
            return linkedHashMap;
        } catch (Throwable thrown) {
            // Decoding failures, such as a bad percent escape, propagate unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public static final boolean isGeoUri(URI uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        String scheme = uri.getScheme();
        // The scheme match ignores case, so GEO: counts; a relative URI has no scheme and gives
        // false.
        return scheme != null && StringsKt.equals(scheme, "geo", true);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
