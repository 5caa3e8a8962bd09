/*
 * Serializable model for a popup's contents: a required id, title and type, plus optional phone,
 * location, website, operation hours, detail fields grouped into nested lists, and image and web
 * view URLs.
 */
package at.mobility.monitor.data.blip

import at.mobility.core.data.model.Location
import at.mobility.resources.Field
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlipPopupData(
    val id: String,
    val title: String,
    val type: String,
    val phone: String? = null,
    val location: Location? = null,
    val website: String? = null,
    @SerialName("operation_hours")
    val operationHours: String? = null,
    val details: List<List<Field>>? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("webview_url")
    val webViewUrl: String? = null
)
