/*
 * External data for an offer: a required url and an optional UrlJson list that is null when
 * absent.
 */
package at.mobility.routing.data.api.route

import at.mobility.routing.data.api.UrlJson
import kotlinx.serialization.Serializable

@Serializable
data class OfferExternalDataJson(
    val url: String,
    val urls: List<UrlJson>? = null,
)
