package app.device;

/**
 * Marker for the intents a screen sends to its view model (the I of the base fragments and
 * view models); EmptyIntent is the screen that sends none.
 */
public interface EventFlowSource {
    /** The flow source of a screen that sends nothing (the ride's map step): its flow is never emitted to. */
    app.loading.FlowSource EMPTY = () -> kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
