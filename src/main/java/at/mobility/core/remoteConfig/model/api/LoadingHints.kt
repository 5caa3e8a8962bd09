/*
 * Hint strings for route results from remote config; if the key is absent, the list defaults to
 * empty.
 */
package at.mobility.core.remoteConfig.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoadingHints(
    @SerialName("route_results")
    val routeResults: List<String>? = emptyList(),
)
