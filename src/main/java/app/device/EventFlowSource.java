package app.device;

/**
 * Marker for the intents a screen sends to its view model (the I of the base fragments and
 * view models); EmptyIntent is the screen that sends none.
 */
public interface EventFlowSource {
}
