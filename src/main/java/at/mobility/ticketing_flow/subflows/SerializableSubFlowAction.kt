/*
 * Serializable description of a subflow action: asset and text colour names are mapped from
 * snake_case, and the headline is read through UITextSerializer. toActionData turns it into the
 * ActionData used by the screens.
 */
package at.mobility.ticketing_flow.subflows

import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import at.mobility.ticketing_flow.model.screens.ActionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SerializableSubFlowAction(
    val id: String,
    val label: String,
    @Serializable(with = UITextSerializer::class) val headline: UIText? = null,
    val url: String? = null,
    @SerialName("asset_id") val assetId: String? = null,
    val color: String? = null,
    @SerialName("text_color") val textColor: String? = null
) {

    fun toActionData(): ActionData {
        // The scan QR id needs both headline and url, and requireNotNull throws
        // IllegalArgumentException if either is null. Other ids become a plain SubFlow, which
        // drops headline and url.
        return if(id == SummarySubFlowID.SCAN_QR.value) {
            ActionData.ScanSubFlow(
                id = id,
                label = label,
                headline = requireNotNull(headline),
                qrLink = requireNotNull(url),
                assetId = assetId,
                color = color,
                textColor = textColor
            )
        } else {
            ActionData.SubFlow(
                id = id,
                label = label,
                assetId = assetId,
                color = color,
                textColor = textColor
            )
        }
    }
}
