/*
 * Defines what a filter can be driven by: a departure at a given station, or a single Coordinated
 * blip. Each variant is a final subclass that stores non-null values set once in its constructor
 * and exposes them through getters. The abstract base implements ActiveRideSource and adds only
 * constructors of its own.
 */
package app.departures;

import app.device.ActiveRideSource;
import app.model.Station;
import app.station2.Departure;

import blips.Coordinated;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilterCriterion implements ActiveRideSource  {

    public FilterCriterion() {}

    /**
     * The marker argument is ignored and only selects this overload; both subclasses call it with
     * null.
     */
    public FilterCriterion(DefaultConstructorMarker marker) { this(); }

    public final static class DepartureStationCriterion extends FilterCriterion {

        public static final int FLAGS = Station.bitMask | Departure.$stable;

        public final Departure departure;
        public final Station station;

        /**
         * Both arguments must be non-null, otherwise construction fails before the fields are set.
         */
        public DepartureStationCriterion(Departure departure, Station station) {

            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(departure, "departure");
            Intrinsics.checkNotNullParameter(station, "station");

            this.departure = departure;
            this.station = station;

        }

        public final Departure getDeparture() { return this.departure; }

        public final Station getStation() { return this.station; }

    }

    public final static class BlipCriterion extends FilterCriterion {

        public final Coordinated blip;

        /**
         * The blip must be non-null; it is kept as given and never replaced.
         */
        public BlipCriterion(Coordinated blip) {
            super((DefaultConstructorMarker)null);

            Intrinsics.checkNotNullParameter(blip, "blip");

            this.blip = blip;
        }

        public final Coordinated getBlip() { return this.blip; }

    }
    
}
