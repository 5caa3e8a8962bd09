/*
 * Single callback that receives a MapFragment.
 */
package app.locationsearch.presenter;

public interface ResultsConsumer {
    void onEvent(MapFragment result);
}
