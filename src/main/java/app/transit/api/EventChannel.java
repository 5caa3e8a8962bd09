/*
 * Contract: start it, pass Location2 values to accept or reject, and observe Location2 lists
 * through RxJava.
 */
package app.transit.api;

import app.model.Location2;

import io.reactivex.Observable;

import java.util.List;

public interface EventChannel {

    void start();

    void accept(Location2 response);

    void reject(Location2 error);

    Observable<List<Location2>> getResult();
}
