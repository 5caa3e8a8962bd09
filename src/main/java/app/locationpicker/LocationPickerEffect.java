package app.locationpicker;

import app.device.ActiveRideSource;
import app.model.Coordinate;

import at.mobility.mapkit.view.widget.LocationPinView;

/** What the location picker's view model asks its screen to do. */
public abstract class LocationPickerEffect implements ActiveRideSource {

    /** Shows the pin as available or not at the picked place. */
    public static final class UpdatePin extends LocationPickerEffect {
        public final LocationPinView.PinType pinType;

        public UpdatePin(LocationPinView.PinType pinType) {
            this.pinType = pinType;
        }
    }

    /** Moves the map to the given place. */
    public static final class MoveToLocation extends LocationPickerEffect {
        public final Coordinate coordinate;

        public MoveToLocation(Coordinate coordinate) {
            this.coordinate = coordinate;
        }
    }

    /** Opens the location search. */
    public static final class OpenSearch extends LocationPickerEffect {
        public static final OpenSearch INSTANCE = new OpenSearch();
    }
}
