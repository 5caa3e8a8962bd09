package app.component;

import app.nav.args.LocationSearchArgs;
import app.search.ui.LocationRepository;

/**
 * Builds a LocationRepository from the given rental parameters.
 */
public interface ScreenFactory {
    LocationRepository createScreen(LocationSearchArgs.RentalParams rentalParams);

    /** [createScreen] under the name the rental location search calls it by. */
    default LocationRepository create(LocationSearchArgs.RentalParams rentalParams) {
        return createScreen(rentalParams);
    }
}
