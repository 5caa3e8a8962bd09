/*
 * Maps a serialized object with url, call or package keys onto one Target subtype.
 */
package at.mobility.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class SerializableTarget(
    private val url: String? = null,
    @SerialName("call")
    private val phoneNumber: String? = null,
    @SerialName("package")
    private val pkg: String? = null,
) {
    // The first field that is set decides the kind of target
    fun toTarget(): Target {
        // With url and call both present, Url wins; with none set, first() throws
        // NoSuchElementException.
        return listOfNotNull(
            url?.let { Target.Url(it) },
            phoneNumber?.let { Target.PhoneNumber(it) },
            pkg?.let { Target.Package(it) },
        ).first()
    }
}
