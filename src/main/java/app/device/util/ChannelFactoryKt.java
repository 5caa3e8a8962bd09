/*
 * Builds a PriorityChannel from a capacity, a coroutine scope and a comparator, with a
 * default-argument entry point that can fill in the first two.
 */
package app.device.util;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.Channel;

public abstract class ChannelFactoryKt {

    public static final Channel createBuffer(int i, CoroutineScope coroutineScope, Comparator comparator) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return new PriorityChannel(i, coroutineScope, comparator);
    }

    public static Channel createBuffer$default(int i, CoroutineScope coroutineScope, Comparator comparator, int i2, Object obj) {
        // Mask bit 1 selects capacity 4096 and bit 2 selects GlobalScope; e.g. mask 3 gives
        // createBuffer(4096, GlobalScope, comparator).
        return createBuffer((i2 & 1) != 0 ? 4096 : i, (i2 & 2) != 0 ? GlobalScope.INSTANCE : coroutineScope, comparator);
    }
}
