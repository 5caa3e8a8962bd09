/*
 * Forwards each ActiveRideSource a flow emits to the given event sink, one handleEvent call per
 * value.
 */
package app.debug

import app.device.ActiveRideSource
import app.device.EventSink
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val eventSink: EventSink,
) : FlowCollector<ActiveRideSource> {
    override suspend fun emit(value: ActiveRideSource) {
        eventSink.handleEvent(value)
    }
}
