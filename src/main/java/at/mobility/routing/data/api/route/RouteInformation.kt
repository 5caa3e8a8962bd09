package at.mobility.routing.data.api.route

import at.mobility.core.data.remote.FieldGroup
import kotlinx.serialization.Serializable

/**
 * Additional information for a route, split into sections.
 */
@Serializable
data class RouteInformation(
    val sections: List<FieldGroup.Section> = emptyList(),
)
