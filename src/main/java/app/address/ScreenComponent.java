/*
 * Event source that also streams keyboard visibility and lets the user pick one of the given
 * countries, or none.
 */
package app.address;

import app.device.EventFlowSource;
import at.mobility.shared_screens.manager.Country;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ScreenComponent extends EventFlowSource {
   Observable<Boolean> keyboardVisibility();

   Maybe<Country> pickCountry(List<Country> countries);
}
