package app.device.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel

/**
 * The Kotlin form of ChannelFactoryKt.createBuffer, with its default capacity and scope, under the
 * name DocumentCacheManager imports.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createBuffer(capacity: Int = 4096, scope: CoroutineScope = GlobalScope, comparator: Comparator<T>): Channel<T> =
    ChannelFactoryKt.createBuffer(capacity, scope, comparator) as Channel<T>
