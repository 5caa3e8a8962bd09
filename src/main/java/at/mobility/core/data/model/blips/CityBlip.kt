/*
 * Represents a city as a map blip that can be built by kotlinx.serialization and is also
 * java.io.Serializable. toBlipView turns it into a BlipView: it decodes the city drawable into a
 * bitmap and passes it to createBlipView together with the city's id, name and optional zoom
 * mapping. equals, hashCode and toString cover all five properties, so two separately decoded
 * copies of the same city compare equal.
 */
package at.mobility.core.data.model.blips

import android.content.Context
import android.graphics.BitmapFactory
import app.model.BoundingBox
import app.model.Coordinate
import at.mobility.core.data.model.ZoomLevelMapping
import icons.BlipIcon
import kotlinx.serialization.Serializable
import map.Blip
import mapview.BlipView
import mapview.createBlipView
import resources.R

@Serializable
class CityBlip(
    val id: String,
    val name: String? = null,
    override val coordinate: Coordinate,
    val bbox: BoundingBox,
    val zoom: ZoomLevelMapping? = null,
) : Blip, java.io.Serializable {

    override fun toBlipView(
        context: Context,
        isSelected: Boolean,
        showLabel: Boolean,
    ): BlipView {
        val drawableId = R.drawable.ic_city
        // The bitmap is decoded from resources anew on every call.
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableId)

        // Every city blip gets the cluster tag "CityBlip" and priority 0, and the blip itself is
        // attached as the view's tag. The coordinate is rebuilt from its latitude and longitude,
        // and the possibly null name serves as both label and description.
        return createBlipView(
            entityId = id,
            clusterTag = "CityBlip",
            coordinate = Coordinate(coordinate.latitude, coordinate.longitude),
            priority = 0,
            blipIcon = BlipIcon(drawableId, bitmap),
            zoomLevel = zoom,
            tag = this,
            label = name,
            description = name,
            showLabel = showLabel,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityBlip) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (coordinate != other.coordinate) return false
        if (bbox != other.bbox) return false
        if (zoom != other.zoom) return false

        return true
    }

    /**
     * Uses the common 31-multiplier scheme over the same five properties that equals checks, with
     * a null name or zoom contributing 0, so equal blips hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + coordinate.hashCode()
        result = 31 * result + bbox.hashCode()
        result = 31 * result + (zoom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CityBlip(id=$id, name=$name, coordinate=$coordinate, bbox=$bbox, zoom=$zoom)"
    }
}
