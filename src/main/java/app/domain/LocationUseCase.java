/*
 * Declares the request and result holders for a location use case and contains no fetching logic.
 * LocationRequestValues carries a required start coordinate and an optional end coordinate.
 * LocationServices carries a required list plus two optional single entries.
 */
package app.domain;

import app.loading.DataSource;
import app.model.Coordinate;
import app.model.Location2;
import app.model.Messages;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class LocationUseCase extends DataSource {

    public static final class LocationRequestValues implements DataSource.Request {

        public static final int FIELDS_MASK = Coordinate.FIELDS_MASK;

        public final Coordinate startLocation;

        /**
         * Not null-checked, so it may be null when only a start is given.
         */
        public final Coordinate endLocation;

        public LocationRequestValues(Coordinate startLocation, Coordinate endLocation) {
            Intrinsics.checkNotNullParameter(startLocation, "startLocation");
            this.startLocation = startLocation;
            this.endLocation = endLocation;
        }

        public final Coordinate getStartLocation() {
            return startLocation;
        }

        public final Coordinate getEndLocation() {
            return endLocation;
        }
    }

    public static final class LocationServices {

        public final List services;

        /**
         * May be null, and so may secondaryService; only services is checked.
         */
        public final Location2 primaryService;

        public final Messages secondaryService;

        public LocationServices(List services, Location2 primaryService, Messages secondaryService) {
            Intrinsics.checkNotNullParameter(services, "services");
            this.services = services;
            this.primaryService = primaryService;
            this.secondaryService = secondaryService;
        }

        public final List getServices() {
            return services;
        }

        public final Location2 getPrimaryService() {
            return primaryService;
        }

        public final Messages getSecondaryService() {
            return secondaryService;
        }
    }
}
