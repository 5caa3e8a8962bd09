package app.locationpicker;

import app.device.EventFlowSource;
import app.map.marker.Marker;

import at.mobility.shared_screens.screens.model.LocationPickerData;

import blips.Coordinated;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The location picker screen's intents, as its view model reads them. */
public interface CancellationAction extends EventFlowSource {
    /** The places the user picks. */
    Observable<LocationPickerData> getEvents();

    /** The markers of the shown area's services. */
    Observable<List<Marker>> selectServices(List<Coordinated> services);

    /** Whether the map is ready to show the area's services. */
    Single<Boolean> isMapReady();
}
