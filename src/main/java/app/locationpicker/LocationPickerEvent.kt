package app.locationpicker

import app.model.Coordinate
import app.sheet.SheetEvent
import at.mobility.mapkit.view.widget.LocationPinView

/** What the location picker's view model asks its sheet to do. */
abstract class LocationPickerEvent : SheetEvent() {
    /** Moves the map to the given place. */
    open class MoveTo(val coordinate: Coordinate) : LocationPickerEvent()

    /** Shows the pin as available or not at the picked place. */
    open class Filter(val pinType: LocationPinView.PinType) : LocationPickerEvent()

    /** Closes the picker. */
    object Pop : LocationPickerEvent()
}
