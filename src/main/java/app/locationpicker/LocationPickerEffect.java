package app.locationpicker;

import app.model.Coordinate;
import app.sheet.SheetEvent;

import at.mobility.mapkit.view.widget.LocationPinView;

/** What the location picker's view model asks its screen to do, under the names the view model uses. */
public final class LocationPickerEffect {

    private LocationPickerEffect() {
    }

    /** Shows the pin as available or not at the picked place. */
    public static final class UpdatePin extends LocationPickerEvent.Filter {
        public UpdatePin(LocationPinView.PinType pinType) {
            super(pinType);
        }
    }

    /** Moves the map to the given place. */
    public static final class MoveToLocation extends LocationPickerEvent.MoveTo {
        public MoveToLocation(Coordinate coordinate) {
            super(coordinate);
        }
    }

    /** Opens the location search; the screen around the picker handles it. */
    public static final class OpenSearch extends SheetEvent {
        public static final OpenSearch INSTANCE = new OpenSearch();
    }
}
