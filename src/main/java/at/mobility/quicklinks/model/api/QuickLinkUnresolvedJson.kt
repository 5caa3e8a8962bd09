/*
 * Holds a quick link's label, icon and location id as plain strings; the id is read from the
 * "location_id" key.
 */
package at.mobility.quicklinks.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class QuickLinkUnresolvedJson(
    val label: String,
    @SerialName("location_id")
    val locationId: String,
    val icon: String,
)
