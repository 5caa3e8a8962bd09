@file:JvmName("DurationBridge")

package app.compose.bridge

import kotlin.time.Duration
import kotlin.time.DurationUnit

// Java-callable forms of kotlin.time.Duration members whose JVM names javac can't name (inline-class mangling).

/** Duration.compareTo-LRDsOJo */
@JvmName("compareTo")
fun compareTo(duration: Duration, other: Duration): Int = duration.compareTo(other)

/** Duration.getInWholeMilliseconds-impl */
@JvmName("getInWholeMilliseconds")
fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

/** Duration.isNegative-impl */
@JvmName("isNegative")
fun isNegative(duration: Duration): Boolean = duration.isNegative()

/** Duration.getInWholeSeconds-impl */
@JvmName("getInWholeSeconds")
fun inWholeSeconds(duration: Duration): Long = duration.inWholeSeconds

/** Duration.times-impl(double) */
@JvmName("times")
fun times(duration: Duration, scale: Double): Duration = duration * scale

/** Duration.getInWholeDays-impl */
@JvmName("getInWholeDays")
fun inWholeDays(duration: Duration): Long = duration.inWholeDays

/** Duration.getInWholeHours-impl */
@JvmName("getInWholeHours")
fun inWholeHours(duration: Duration): Long = duration.inWholeHours

/** Duration.getInWholeMinutes-impl */
@JvmName("getInWholeMinutes")
fun inWholeMinutes(duration: Duration): Long = duration.inWholeMinutes

/** Duration.minus-LRDsOJo */
@JvmName("minus")
fun minus(duration: Duration, other: Duration): Duration = duration - other

/** minOf(Comparable, Comparable) over two durations (Java holds them as their raw long) */
@JvmName("minOf")
fun minOf(duration: Duration, other: Duration): Duration = kotlin.comparisons.minOf(duration, other)

/** Duration.hashCode-impl */
@JvmName("hashCode")
fun hashCode(duration: Duration): Int = duration.hashCode()

/** Duration.equals-impl0 */
@JvmName("equals")
fun equals(duration: Duration, other: Duration): Boolean = duration == other

/** Duration.toString-impl */
@JvmName("toString")
fun toString(duration: Duration): String = duration.toString()

/** maxOf(Comparable, Comparable) over two durations (Java holds them as their raw long) */
@JvmName("maxOf")
fun maxOf(duration: Duration, other: Duration): Duration = kotlin.comparisons.maxOf(duration, other)

/** Duration.toString-impl(DurationUnit, int) */
@JvmName("toStringIn")
fun toString(duration: Duration, unit: DurationUnit, decimals: Int): String = duration.toString(unit, decimals)
