@file:JvmName("EventBusForms")

package app.device.util

import app.device.ActiveRideSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kotlin form of [EventBus.collectEvents]: hands each queued flow event to [action], as the
 * screens that forward a view model's events to their sink call it.
 */
suspend fun EventBus.collect(action: suspend (ActiveRideSource) -> Unit) {
    collectEvents(FlowCollector<Any?> { if (it is ActiveRideSource) action(it) })
}
