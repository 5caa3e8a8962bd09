/*
 * Holds one offer tied to a route, decoded from JSON by kotlinx.serialization, where each property
 * reads the key given in its SerialName annotation.
 */
package at.mobility.routing.data.model

import action.PartnerActions
import at.mobility.core.data.model.Label
import app.model.Messages
import app.model.Price
import at.mobility.resources.util.UIImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only route_id and actions lack defaults, so decoding fails without them; every other key may be
 * absent and then stays null.
 */
@Serializable
internal data class Offer(
    @SerialName("route_id")
    val routeId: String,
    @SerialName("name")
    val title: String? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("messages")
    val messages: Messages? = null,
    @SerialName("picker_messages")
    val pickerMessages: Messages? = null,
    @SerialName("actions")
    val actions: PartnerActions,
    @SerialName("sections")
    val sections: List<Int>? = null,
    @SerialName("labels")
    val labels: List<Label>? = null,
    @SerialName("image_url")
    val image: UIImage? = null,
)
