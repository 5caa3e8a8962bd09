/*
 * Extends EventFlowSource with an asynchronous builder of a BaseSnackBarController from a Consent,
 * plus a direct settings getter.
 */
package app.lifecycle;

import app.consent.remote.Consent;
import app.device.EventFlowSource;
import io.reactivex.Single;
import app.snackbar.BaseSnackBarController;

public interface ScreenFactory extends EventFlowSource {
    Single<BaseSnackBarController> createScreen(Consent consent);

    BaseSnackBarController getSettings();
}
