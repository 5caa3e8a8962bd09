/*
 * Supplies the two intent streams that NearbyPresenter subscribes to for selection and search.
 */
package app.locationsearch.presenter;

import app.device.EventFlowSource;

import io.reactivex.Observable;

public interface NearbyIntents extends EventFlowSource {
    Observable selectionIntents();

    Observable searchIntents();
}
