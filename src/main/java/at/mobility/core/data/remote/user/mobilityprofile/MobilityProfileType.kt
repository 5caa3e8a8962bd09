package at.mobility.core.data.remote.user.mobilityprofile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A single type option within a [MobilityProfileGroup].
 *
 * @param state Whether this option is activated.
 */
@Parcelize
@Serializable
data class MobilityProfileType(
    val state: Boolean
) : Parcelable {

    /**
     * Returns a copy with [state] inverted.
     */
    fun toggled(): MobilityProfileType =
        copy(state = !state)
}
