/*
 * Serializable alternative route message; url and button_title may be missing from the JSON and
 * default to null.
 */
package at.mobility.routing.data.api.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlternativeRouteInfo(
    val body: String,
    val title: String,
    val url: String? = null,
    @SerialName("button_title")
    val buttonTitle: String? = null,
)
