/*
 * Pairs one calendar date, parsed through LocalDateSerializer, with the list of items for that
 * date.
 */
package at.mobility.routing.data.api.compose

import kotlinx.serialization.Serializable
import java.time.LocalDate
import app.serialization.LocalDateSerializer

@Serializable
class DayJson(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    val items: List<ItemJson>,
)
