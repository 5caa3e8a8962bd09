/*
 * Describes a timer that starts at a serialized start time with an integer offset and counts down
 * or up, in a form that can be serialized and passed through a Parcel.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serialization.OffsetDateTimeSerializer.d_2
import ut.l_2

@Serializable
@Parcelize
data class Timer(
    @Serializable(with = d_2::class)
    val start: l_2,
    val mode: Mode,
    val offset: Int,
) : Parcelable {
    /**
     * Each constant's value repeats its SerialName, so the serialized name and value always agree.
     */
    @Serializable
    @Parcelize
    enum class Mode(val value: String) : Parcelable {
        @SerialName("countdown")
        COUNT_DOWN("countdown"),

        @SerialName("countup")
        COUNT_UP("countup");

        companion object {
            // Entries keyed by their serial value
            private val map = values().associateBy(Mode::value)
        }
    }
}
