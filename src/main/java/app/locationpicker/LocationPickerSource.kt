package app.locationpicker

import app.map.marker.Marker
import at.mobility.shared_screens.screens.model.LocationPickerData
import blips.Coordinated
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The location picker screen's intents as the screen offers them; the view model reads them as its
 * [CancellationAction] (the places picked, the markers of the area's services, whether the map shows them).
 */
interface LocationPickerSource : CancellationAction {
    /** The places the user picks. */
    fun setCoordinate(): Observable<LocationPickerData>

    /** The markers of the given services. */
    fun setMarkerData(blips: List<Coordinated>): Observable<List<Marker>>

    /** Whether the map shows the area's services. */
    val setMode: Single<Boolean?>

    override fun getEvents(): Observable<LocationPickerData> = setCoordinate()

    override fun selectServices(services: List<Coordinated>): Observable<List<Marker>> = setMarkerData(services)

    override fun isMapReady(): Single<Boolean> = setMode.map { it == true }
}
