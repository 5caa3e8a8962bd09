package app.device.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Channel that sends into [inChannel] and receives from [outChannel]: the Kotlin form of
 * ForwardingChannel.java, whose Channel members (inline-class JVM names) Java can't declare.
 * Send and close go to inChannel; receive, iterate and cancel go to outChannel. As in the Java
 * form, trySend, tryReceive and receiveCatching are not implemented.
 */
abstract class ForwardingChannel<E>(val inChannel: Channel<E>, val outChannel: Channel<E>) :
    Channel<E>, SendChannel<E> by inChannel, ReceiveChannel<E> by outChannel {
    override fun trySend(element: E): ChannelResult<Unit> = TODO("not implemented")

    override fun tryReceive(): ChannelResult<E> = TODO("not implemented")

    override suspend fun receiveCatching(): ChannelResult<E> = TODO("not implemented")
}
