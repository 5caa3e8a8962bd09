package app.device;

/**
 * Marker for the one-shot events a view model hands to its screen through
 * EventSink.handleEvent.
 */
public interface ActiveRideSource {
}
