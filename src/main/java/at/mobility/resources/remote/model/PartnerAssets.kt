/*
 * Holds a partner's asset strings: a required default and optional ones per destination, with a
 * fallback when one is missing.
 */
package at.mobility.resources.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import qc.Destination

@Serializable
data class PartnerAssets(
    @SerialName("default") private val default: String,
    @SerialName("routing") private val routing: String? = null,
    @SerialName("nearby") private val nearby: String? = null,
    @SerialName("indicator") private val indicator: String? = null
) {
    /**
     * A null or absent destination asset falls back to default; for example, NEARBY with no nearby
     * entry returns default.
     */
    fun assetFor(destination: Destination) = when (destination) {
        Destination.ROUTING -> routing ?: default
        Destination.NEARBY -> nearby ?: default
        Destination.INDICATOR -> indicator ?: default
        Destination.DEFAULT -> default
    }
}
