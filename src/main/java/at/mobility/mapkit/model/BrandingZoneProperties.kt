/*
 * Serializable properties of a branding zone feature: background and logo URLs, an id, headlines,
 * and an optional banner and intro. Decoding fails when any field without a default is absent.
 */
package at.mobility.mapkit.model

import error.ui.GenericUiData as GenericUIData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.maps.android.data.geojson.GeoJsonFeature
import app.area.FeatureProperties

@Serializable
data class BrandingZoneProperties(
    @SerialName("background_url")
    val backgroundUrl: String,
    @SerialName("banner")
    val banner: Banner? = null,
    @SerialName("id")
    val id: String,
    @SerialName("intro")
    val intro: GenericUIData? = null,
    @SerialName("logo_url")
    val logoUrl: String,
    @SerialName("nearby_headline")
    val nearbyHeadline: String,
    @SerialName("routing_headline")
    val routingHeadline: String? = null,
) : FeatureProperties {
    /**
     * Returns a null style, and bindFeature does nothing, so these properties leave the GeoJSON
     * feature unchanged.
     */
    override fun getStyle(): kotlin.ranges.IntRange? = null
    override fun bindFeature(geoJsonFeature: GeoJsonFeature) = Unit
}
