/*
 * Decodes a route search response with kotlinx.serialization and turns it into a RouteSearch.
 * toRouteSearch maps every transportation group through RouteGroupMapper into a single PUBLIC
 * group, then adds groups built from the page strings: one DIRECTLY_BOOKABLE per bookable entry,
 * at most one INDIVIDUAL from alternatives, and one NOT_BOOKABLE per non-bookable entry.
 */
package at.mobility.routing.data.api.route

import at.mobility.core.data.model.Direction
import at.mobility.core.data.model.Location
import at.mobility.core.data.model.Messages
import at.mobility.routing.data.model.RouteGroup
import at.mobility.routing.data.model.RouteSearch
import grouping.RouteGroupData
import grouping.RouteGroupSet
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mapping.RouteGroupMapper

@Serializable
internal data class RouteSearchJson(
  @SerialName("transportation_groups")
  val transportationGroups: List<RouteGroupJson>,
  @SerialName("start_location")
  val startLocation: Location? = null,
  @SerialName("destination_location")
  val destinationLocation: Location? = null,
  @SerialName("custom_mobility_profile")
  val customMobilityProfile: Boolean,
  val messages: Messages? = null,
  val pages: Pages = Pages()
) {

  /**
   * Absent keys fall back to empty lists or null, so a response without pages adds only the PUBLIC
   * group.
   */
  @Serializable
  data class Pages(
    val bookable: List<String> = emptyList(),
    val alternatives: String? = null,
    @SerialName("non_bookable")
    val nonBookable: List<String> = emptyList(),
  )

  fun toRouteSearch(): RouteSearch {
    /**
     * Both ids are fresh random UUIDs, so converting the same JSON twice gives different ids.
     */
    val id = UUID.randomUUID().toString()
    val direction = Direction(startLocation, destinationLocation)
    val customMobility = customMobilityProfile
    val messages = messages

    val groupId = UUID.randomUUID().toString()
    val routes = transportationGroups.map { it -> RouteGroupMapper.toRouteGroup(it) }
    val group = RouteGroupData(groupId, null, false, routes, RouteGroup.Group.PUBLIC)

    return RouteSearch(id, direction, customMobility, messages, RouteGroupSet(
      group,
      pages.bookable.map { RouteGroupData.create(it, RouteGroup.Group.DIRECTLY_BOOKABLE) },
      pages.alternatives?.let { RouteGroupData.create(it, RouteGroup.Group.INDIVIDUAL) },
      pages.nonBookable.map { RouteGroupData.create(it, RouteGroup.Group.NOT_BOOKABLE) }
    ))
  }
}
