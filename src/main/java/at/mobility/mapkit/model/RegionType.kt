/*
 * Serializable region record, read from iso and name keys, that implements FeatureProperties while
 * contributing no style or feature binding.
 */
package at.mobility.mapkit.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.area.FeatureProperties

@Serializable
data class RegionType(
        // ISO code of the region
        @SerialName("iso")
        val isoCode: String,
        // Name of the region
        val name: String): FeatureProperties {
    /**
     * Returns null, so regions supply no style range.
     */
    override fun getStyle(): kotlin.ranges.IntRange? {
        return null
    }

    /**
     * The GeoJSON feature passed in is left untouched.
     */
    override fun bindFeature(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature) {

    }
}
