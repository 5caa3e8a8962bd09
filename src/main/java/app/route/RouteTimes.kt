@file:JvmName("RouteTimes")

package app.route

import java.time.OffsetDateTime

/** When a route of [sections] departs: the first section's first stop's departure (live, else planned); null without one. */
fun departureTime(sections: List<SectionJson>?): OffsetDateTime? =
    sections?.firstOrNull()?.firstStop?.departure?.effectiveDeparture
