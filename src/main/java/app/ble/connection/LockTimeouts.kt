package app.ble.connection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * BikeLockProtocol.Timeouts is Java and holds its Durations as the raw long Kotlin keeps a
 * Duration in (the value shifted left by one, the low bit 0 for nanoseconds, 1 for milliseconds):
 * this reads one back as a Duration.
 */
internal fun Long.rawDuration(): Duration =
    if (this and 1L == 0L) (this shr 1).nanoseconds else (this shr 1).milliseconds
