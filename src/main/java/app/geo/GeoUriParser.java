/*
 * Turns geo URIs into route-search deeplink results. parse returns null for any other URI; for a
 * geo URI it URL-decodes the text, takes the first coordinate pair the regex finds, parses
 * latitude and longitude, and asks RouteSearchParameters.Companion.fromLocation for parameters
 * using that coordinate and the URI's search query. When that yields nothing, it falls back to the
 * default parameters carrying a search item built from the query alone.
 */
package app.geo;

import app.device.util.GeoUris;
import app.device.util.LocationSearchResult;
import app.device.util.SearchResultMapperKt;
import app.device.util.UriUtilsKt;
import app.deeplink.DeeplinkResult;
import app.deeplink.RouteDestination;
import app.deeplink.UriParser;
import app.model.Coordinate;
import app.model.Location2;
import app.model.RouteSearchParameters;
import at.mobility.core.data.remote.AddressType;

import java.net.URI;
import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GeoUriParser extends UriParser {
    public final Regex regex;

    public GeoUriParser() {
        // Takes the first "number,number" pair; both parts allow up to three integer digits,
        // with an optional sign and fraction, e.g. "48.2,16.37".
        Pattern patter = Pattern.compile("([-+]?\\d{1,3}([.]\\d+)?),\\s*([-+]?\\d{1,3}([.]\\d+)?)", Pattern.CASE_INSENSITIVE);
        this.regex = new Regex(patter);
    }

    @Override
    @Nullable
    public DeeplinkResult parse(@NotNull URI input) {
        try {
            if (UriUtilsKt.isGeoUri(input)) {
                String strUri = input.toString();
                // Decoding first lets the regex see percent-encoded separators, e.g.
                // "48.2%2C16.37" becomes "48.2,16.37".
                String uriString = URLDecoder.decode(strUri, "UTF-8");

                MatchResult matchResult = this.regex.find(uriString, 0);
                String s_coords;
                // With no match the pair falls back to "0,0", which parses to latitude 0.0 and
                // longitude 0.0.
                if (matchResult == null || (s_coords = matchResult.getValue()) == null) {
                    s_coords = "0,0";
                }
                // The match holds exactly one comma, so first() is the latitude text and last()
                // the longitude text; for "48.2,16.37" these become 48.2 and 16.37.
                List coordinates = StringsKt.split(s_coords, new String[]{","}, false, 0);

                Double parsed = StringsKt.toDoubleOrNull((String) CollectionsKt.first(coordinates));

                // A part that does not parse as a double becomes 0.0 rather than failing.
                double latitude = parsed != null ? parsed.doubleValue() : 0.0D;


                parsed = StringsKt.toDoubleOrNull((String) CollectionsKt.last(coordinates));

                double longitude = parsed != null ? parsed.doubleValue() : 0.0D;
                Coordinate coords = new Coordinate(latitude, longitude);

                RouteSearchParameters.RouteSearchParametersFactory companion = RouteSearchParameters.Companion;
                RouteSearchParameters parameters = companion.fromLocation(coords, GeoUris.extractSearchQuery(input));
                DeeplinkResult result;
                if (parameters != null) {
                    // fromLocation produced parameters, so they are used as they are, with the
                    // boolean argument set to true.
                    result = new RouteDestination.RouteSearchDestination(parameters, true, null, 4, null);
                } else {
                    // Without parameters from fromLocation, the default parameters are copied with
                    // a search item made from an ADDRESS-typed Location2 around the URI's search
                    // query, and the boolean argument is false.
                    result = new RouteDestination.RouteSearchDestination(
                            RouteSearchParameters.copy(companion.getDefault(), null,
                                    SearchResultMapperKt.toItem(new LocationSearchResult(
                                            new Location2(null, GeoUris.extractSearchQuery(input), AddressType.ADDRESS,
                                                    null, null, null, null, null, null, null, 1016, null),
                                            false, null, 4, null)),
                                    null, null, 13, null),
                            false, null, 4, null);
                }
                return result;
            } else {
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // passes the checked exception of URLDecoder on undeclared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
