package app.ui.models;

import app.ticketing.Text;

import com.airbnb.epoxy.EpoxyController;

/**
 * Builds a screen's models into its list controller. Written in Java because Kotlin code can't call
 * {@link ScreenCallbacks}' EpoxyController.buildModels on a controller: EpoxyController's own
 * buildModels shadows it.
 */
final class ScreenModels {
    private ScreenModels() {
    }

    static void build(ScreenCallbacks callbacks, EpoxyController controller) {
        Text errorText = callbacks.getCurrentErrorText();
        if (errorText != null) {
            callbacks.addErrorBanner(controller, errorText, null);
        }
        callbacks.buildModels(controller);
    }
}
