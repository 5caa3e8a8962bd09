/*
 * Serializable group of blips with an optional title and hint, which exposes at most listCap of
 * their Blip points as a lazy sequence.
 */
package at.mobility.mapkit.model

import at.mobility.core.data.model.blips.AnyBlip
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import v5.Blip

@Serializable
data class BlipGroup(
    @SerialName("title")
    val title: String? = null,
    @SerialName("hint")
    val hint: String? = null,
    @SerialName("list_cap")
    val listCap: Int = Int.MAX_VALUE,
    @SerialName("blips")
    val blips: List<AnyBlip>? = null,
) {
    val blipPoints: Sequence<Blip>?
        get() = blips?.let {
            // The sequence is lazy, so firstMatch is read only while it is iterated. For example,
            // 10 blips with listCap 3 yield 3 points, and the default cap keeps all of them. Null
            // blips give null, not an empty sequence.
            it.asSequence()
                .map { blip -> blip.firstMatch }
                .take(it.size.coerceAtMost(listCap))
        }
}
