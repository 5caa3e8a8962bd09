/*
 * Holds a map zone's deserialized properties, with defaults for any missing field, and turns them
 * into map display settings. getStyle reads the "visible" list as a zoom range, and bindFeature
 * builds the polygon's fill and border from the color strings.
 */
package at.mobility.mapkit

import android.graphics.Color
import at.mobility.mapkit.model.ZoneType
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.area.FeatureProperties

@Serializable
class ZoneProperties(
    val name: String,
    val banner: String?,
    @SerialName("can_end_ride") val canEndRide: Boolean = true,
    @SerialName("show_in_legend") val showInLegend: Boolean = true,
    val color: String? = null,
    @SerialName("border_color") private val borderColor: String? = null,
    val type: ZoneType = ZoneType.UNKNOWN,
    @SerialName("visible") private val zoomLevels: List<Int>? = null,
    val provider: String? = null
) : FeatureProperties {

    /**
     * Only the first and last entries count, so [12, 14, 18] gives 12..18. A null list gives null,
     * and an empty list makes first() throw NoSuchElementException.
     */
    override fun getStyle(): IntRange? = zoomLevels?.let { IntRange(it.first(), it.last()) }

    override fun bindFeature(geoJsonFeature: GeoJsonFeature) {

        val polygonStyle = GeoJsonPolygonStyle()
        // Color.parseColor throws IllegalArgumentException on an unparseable string. With a null
        // color, the fill stays at the style's default.
        this.color?.let { polygonStyle.fillColor = Color.parseColor(it) }

        if (this.borderColor != null) {
            polygonStyle.strokeColor = Color.parseColor(this.borderColor)
            polygonStyle.strokeWidth = 5F
        } else {
            // With no border color, a width of 0 draws no outline.
            polygonStyle.strokeWidth = 0F
        }

        // Replaces any polygon style the feature already had.
        geoJsonFeature.polygonStyle = polygonStyle
    }
}
