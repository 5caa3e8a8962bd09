package app.quicklinks3

import app.device.ActiveRideSource
import app.device.EventSink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that forwards ActiveRideSource events to an EventSink.
 */
internal class FlowForwarder(private val sink: EventSink) : FlowCollector<ActiveRideSource> {
    /**
     * Forwards every value to the sink as is, with no filtering, buffering or thread switch.
     */
    override suspend fun emit(value: ActiveRideSource) {
        sink.handleEvent(value)
    }
}
