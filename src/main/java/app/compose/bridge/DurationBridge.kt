@file:JvmName("DurationBridge")

package app.compose.bridge

import kotlin.time.Duration

// Java-callable forms of kotlin.time.Duration members whose JVM names javac can't name (inline-class mangling).

/** Duration.compareTo-LRDsOJo */
@JvmName("compareTo")
fun compareTo(duration: Duration, other: Duration): Int = duration.compareTo(other)

/** Duration.getInWholeMilliseconds-impl */
@JvmName("getInWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
