package app.route

import android.os.Parcelable
import at.mobility.routing.data.api.route.InfoItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One information item of a route (RouteJson.information): a typed line of text, as the routing
 * API sends it. Decoding fails unless type is a known InfoItemType.
 */
@Parcelize
@Serializable
data class Information(
    val type: InfoItemType,
    val text: String,
) : Parcelable {

    /** The name the Java callers read the serializer under. */
    object InformationSerializer : KSerializer<Information> by serializer()
}
