package app.device.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/** One-off events a view model hands its screen: each is kept until the screen collects it, once. */
class EventQueue<T> : Flow<T> {
    private val channel = Channel<T>(Channel.BUFFERED)

    suspend fun emit(value: T) = channel.send(value)

    override suspend fun collect(collector: FlowCollector<T>) = channel.receiveAsFlow().collect(collector)
}
