/*
 * Groups deeplink results that name an in-app destination: an empty singleton, a search with one
 * required id and optional filters, a station that renders its own URL, and a date range. Every
 * subclass constructor passes a null marker up, and that marker only routes to the no-argument
 * constructor of DeeplinkResult.
 */
package app.deeplink;

import app.model.Coordinate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public abstract class DeeplinkDestination extends DeeplinkResult {
    public DeeplinkDestination() {
        super(null);
    }

    /**
     * The marker is ignored, and construction continues as for the no-argument form.
     */
    public DeeplinkDestination(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EmptyDestination extends DeeplinkDestination {
        /**
         * Shared instance. The constructor is public and no class in the chain overrides equals,
         * so other instances can be created and compare unequal to this one.
         */
        public static final EmptyDestination INSTANCE = new EmptyDestination();

        public EmptyDestination() {
            super(null);
        }
    }

    public static final class SearchDestination extends DeeplinkDestination {
        /**
         * Copied from Coordinate.STABILITY when the class is initialised.
         */
        public static final int COORDINATE_KEY = Coordinate.STABILITY;
        public final String id;
        public final Integer count;
        public final Coordinate filter;
        public final boolean open;
        public final String city;
        public final String query;
        public final String region;

        /**
         * Only id is null-checked; the other object fields may be null, and open may be false.
         */
        public SearchDestination(String id, Integer count, Coordinate filter, boolean open, String city, String query, String region) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.count = count;
            this.filter = filter;
            this.open = open;
            this.city = city;
            this.query = query;
            this.region = region;
        }

        public SearchDestination(String id, Integer count, Coordinate filter, boolean open, String city, String query, String region, int mask, DefaultConstructorMarker marker) {
            // Each set mask bit resets one argument: 2 count, 4 filter, 8 open (to false), 16
            // city, 32 query, 64 region. id is always kept. For example, mask 0x22 keeps
            // everything except count and query, which become null.
            this(id, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : filter, (mask & 8) != 0 ? false : open,
                    (mask & 16) != 0 ? null : city, (mask & 0x20) != 0 ? null : query, (mask & 0x40) == 0 ? region : null);
        }

        public final Coordinate getFilter() {
            return this.filter;
        }

        public final String getId() {
            return this.id;
        }

        public final String getQuery() {
            return this.query;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getRegion() {
            return this.region;
        }

        public final boolean isOpen() {
            return this.open;
        }

        public final Integer getCount() {
            return this.count;
        }
    }

    public static final class StationDestination extends DeeplinkDestination {
        public final String id;

        public StationDestination(String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        /**
         * Plain concatenation with no separator check: base "api/" and id "42" give
         * "api/stations/42", so the base needs its trailing slash.
         */
        public final String buildUrl(String baseURL) {
            Intrinsics.checkNotNullParameter(baseURL, "baseURL");
            return baseURL + "stations/" + this.id;
        }

        public final String getId() {
            return this.id;
        }
    }

    public static final class DateRangeDestination extends DeeplinkDestination {
        public final Date startDate;
        public final Date endDate;
        public final String label;

        /**
         * No null checks; any of the three may be null.
         */
        public DateRangeDestination(Date startDate, Date endDate, String label) {
            super(null);
            this.startDate = startDate;
            this.endDate = endDate;
            this.label = label;
        }

        public final Date getEndDate() {
            return this.endDate;
        }

        public final String getLabel() {
            return this.label;
        }

        public final Date getStartDate() {
            return this.startDate;
        }
    }

    /** The deeplink of the station [id], under the name the station detail builds it by. */
    public static StationDestination Station(String id) {
        return new StationDestination(id);
    }
}
