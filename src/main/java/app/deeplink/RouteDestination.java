/*
 * Route-related destinations: a root singleton, a route by id with an expanded flag, a loose route
 * link, a stop with optional line and direction, and a route search. The by-id and search
 * destinations build a URL by appending to a caller-supplied base without inserting a separator,
 * so that base must end in a slash. Each subclass passes a null marker up, which only reaches the
 * no-argument constructor.
 */
package app.deeplink;

import android.net.Uri;

import app.model.Coordinate;
import app.model.RouteSearchParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import kotlin.text.StringsKt;

public abstract class RouteDestination extends DeeplinkDestination {
    public RouteDestination() {
        super(null);
    }

    public RouteDestination(DefaultConstructorMarker marker) {
        this();
    }

    public static final class RootDestination extends RouteDestination {
        public static final RootDestination INSTANCE = new RootDestination();

        public RootDestination() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof RootDestination)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1903410428;
        }

        @Override
        public String toString() {
            return "Root";
        }
    }

    public static final class RouteByIdDestination extends RouteDestination {
        public final String id;
        public final boolean expanded;

        public RouteByIdDestination(String id, boolean expanded, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask forces expanded to false; other bits are not read.
            this(id, (mask & 2) != 0 ? false : expanded);
        }

        public RouteByIdDestination(String id, boolean expanded) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.expanded = expanded;
        }

        /**
         * Base "api/" and id "7" give "api/routes/7"; no separator is inserted.
         */
        public final String buildUrl(String baseURL) {
            Intrinsics.checkNotNullParameter(baseURL, "baseURL");
            return baseURL + "routes/" + this.id;
        }

        public final boolean isExpanded() {
            return this.expanded;
        }

        public final String getId() {
            return this.id;
        }
    }

    public static final class RouteLinkDestination extends RouteDestination {
        public final String id;

        /**
         * id is not null-checked, unlike the other id-carrying destinations, so it may be null.
         */
        public RouteLinkDestination(String id) {
            super(null);
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }

    public static final class RouteStopDestination extends RouteDestination {
        /**
         * Copied from Coordinate.STABILITY when the class is initialised.
         */
        public static final int STOP_KEY = Coordinate.STABILITY;
        public final Coordinate stop;
        public final String line;
        public final String direction;

        /**
         * No null checks; stop, line and direction may each be null.
         */
        public RouteStopDestination(Coordinate stop, String line, String direction) {
            super(null);
            this.stop = stop;
            this.line = line;
            this.direction = direction;
        }

        public final Coordinate getStop() {
            return this.stop;
        }

        public final String getDirection() {
            return this.direction;
        }

        public final String getLine() {
            return this.line;
        }
    }

    public static final class RouteSearchDestination extends RouteDestination {
        /**
         * Copied from RouteSearchParameters.STABILITY when the class is initialised.
         */
        public static final int PARAMETERS_KEY = RouteSearchParameters.STABILITY;
        public final RouteSearchParameters parameters;
        public final boolean expanded;
        public final String entryPoint;

        public RouteSearchDestination(RouteSearchParameters parameters, boolean expanded, String entryPoint) {
            super(null);
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
            this.parameters = parameters;
            this.expanded = expanded;
            this.entryPoint = entryPoint;
        }

        public RouteSearchDestination(RouteSearchParameters parameters, boolean expanded, String entryPoint, int mask, DefaultConstructorMarker marker) {
            // Bit 4 of mask replaces entryPoint with "deeplink"; expanded is always passed
            // through.
            this(parameters, expanded, (mask & 4) != 0 ? "deeplink" : entryPoint);
        }

        public final String buildUrl(String baseURL) {
            Intrinsics.checkNotNullParameter(baseURL, "baseURL");
            Map parameters = this.parameters.toQueryParams();
            // Building from an empty URI and appending "routes" yields the relative path
            // "/routes". Query pairs are then added in the map's iteration order and encoded by
            // the builder. For example, {from=a, to=b} gives "/routes?from=a&to=b", and base
            // "api/" ends up as "api/routes?from=a&to=b". Each key and value is cast to String, so
            // a non-String entry throws ClassCastException.
            Uri.Builder url = Uri.parse("").buildUpon().appendPath("routes");
            for(Object entry: parameters.entrySet()) {
                url = url.appendQueryParameter((String)((Map.Entry)entry).getKey(), (String)((Map.Entry)entry).getValue());
            }
            String s = url.build().toString();
            Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
            // Drops the leading "/" of the relative path.
            return baseURL + StringsKt.drop(s, 1);
        }

        public final RouteSearchParameters getParameters() {
            return this.parameters;
        }

        public final boolean isExpanded() {
            return this.expanded;
        }
    }
}
