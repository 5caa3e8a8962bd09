package app.address;

import app.device.EventFlowSource;
import app.observable.ComponentBuilder;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Builds screen components from a list of config entries.
 */
public interface ScreenComponent extends EventFlowSource {
   Observable componentBuilder();

   ComponentBuilder newComponent(List config);
}
