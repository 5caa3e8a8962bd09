/*
 * Serializable, parcelable driving licence record that keeps the raw status string and exposes it
 * parsed.
 */
package at.mobility.core.data.remote.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import licence.parseDrivingLicenceStatus

@Serializable
@Parcelize
data class DrivingLicence(
    @SerialName("status")
    private val rawStatus: String,
    @SerialName("invalid_reason")
    val invalidReason: String? = null
) : Parcelable {
    /**
     * Parsed again on each read, so any raw string deserializes and unknown values are left to
     * parseDrivingLicenceStatus.
     */
    val status: DrivingLicenceStatus
        get() = parseDrivingLicenceStatus(rawStatus)
}
