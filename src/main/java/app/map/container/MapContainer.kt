package app.map.container

import app.map.camera.MapController
import at.mobility.mapkit.view.widget.LocationPinView

/** The screen that holds the map under its sheets: its map and the location pin over it. */
interface MapContainer {
    val mapController: MapController?

    fun setPinType(pinType: LocationPinView.PinType)
}
