package at.mobility.routing.data.api.compose

import kotlinx.serialization.Serializable
import ut.g_2

/**
 * Items keep the order of the JSON array; an empty list decodes fine.
 */
@Serializable
class DayJson(
    val date: g_2,
    val items: List<ItemJson>,
)
