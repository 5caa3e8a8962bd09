package at.mobility.rental.data

import at.mobility.core.data.model.blips.AnyBlip
import at.mobility.resources.util.UIText
import kotlinx.serialization.Serializable
import v5.Blip

/**
 * Only deserialized from JSON; it is not Parcelable like the other rental models.
 */
@Serializable
class PredefinedLocations(
    val title: UIText,
    val blips: List<AnyBlip>
) {

    // Only the wrapped blips that are of type Blip
    val locations: List<Blip>
        get() = blips.mapNotNull { it.blip as? Blip }
}
