package app.mvi

import java.time.OffsetDateTime
import javax.inject.Inject

/** The device clock, as screens that show times relative to now read it. */
open class SystemProvider @Inject constructor() {
    open fun now(): OffsetDateTime = OffsetDateTime.now()
}
