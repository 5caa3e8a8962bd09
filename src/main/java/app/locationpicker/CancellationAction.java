package app.locationpicker;

import app.device.EventFlowSource;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The location picker screen's intents, as its view model reads them. */
public interface CancellationAction extends EventFlowSource {
    /** The places the user picks. */
    Observable getEvents();

    /** The services of the shown area the screen offers for the given ones. */
    Observable selectServices(List services);

    /** Whether the map is ready. */
    Single isMapReady();
}
