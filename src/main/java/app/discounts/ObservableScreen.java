/*
 * An EventFlowSource that also exposes its actions as a raw RxJava Observable.
 */
package app.discounts;

import app.device.EventFlowSource;

import io.reactivex.Observable;

public interface ObservableScreen extends EventFlowSource {

    Observable actionsStream();

}
