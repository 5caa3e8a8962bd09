/*
 * Defines account states: JSON uses "active", "pending_deletion" and the bare name "UNKNOWN",
 * while parcels carry constant names.
 */
package at.mobility.core.data.remote.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserStatus : Parcelable {
    @SerialName("active")
    ACTIVE,

    @SerialName("pending_deletion")
    PENDING_DELETION,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the Kotlin constant name, so a parcel holds "PENDING_DELETION" where JSON holds
        // "pending_deletion".
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatus> = object : Parcelable.Creator<UserStatus> {
            override fun createFromParcel(parcel: Parcel): UserStatus {
                // valueOf throws on an unmatched name, and !! throws on null.
                return UserStatus.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
