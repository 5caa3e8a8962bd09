/*
 * Holds a reservation's text, location and expiry time, which kotlinx.serialization encodes
 * through OffsetDateTimeSerializer and Android passes as a Parcel. writeToParcel writes text,
 * location, then expires as a Java Serializable, and CREATOR reads them back in that same order,
 * so the two must change together.
 */
@file:UseSerializers(OffsetDateTimeSerializer::class)

package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

@Serializable
data class Reservation(val text: String, val location: String, @Serializable(with = OffsetDateTimeSerializer::class) val expires: OffsetDateTime) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel): Reservation {
                // The !! calls throw NullPointerException if either string was written as null,
                // since text and location are non-null.
                return Reservation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as OffsetDateTime
                )
            }

            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(location)
        parcel.writeSerializable(expires)
    }

    override fun describeContents(): Int {
        return 0
    }
}
