package at.mobility.mapkit.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import w9.b_2

@Serializable
data class RegionType(
        // ISO code of the region
        @SerialName("iso")
        val isoCode: String,
        // Name of the region
        val name: String): b_2 {
    /**
     * Always returns null; region entries carry no value for this member.
     */
    override fun a(): kotlin.ranges.IntRange? {
        return null
    }

    /**
     * Intentionally does nothing with the feature passed in.
     */
    override fun b(geoJsonFeature: com.google.maps.android.data.geojson.GeoJsonFeature) {

    }
}
