/*
 * Wraps an extras option string in an inline value class that can be serialized and passed through
 * Android Parcels, and defines three known options plus a default set and a full set. A parcel
 * holds only the string, which the CREATOR reads back as the single value.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class PassengerExtrasOption(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassengerExtrasOption> {
            // A null string in the parcel makes the non-null assertion throw instead of creating
            // an option.
            override fun createFromParcel(parcel: Parcel): PassengerExtrasOption =
                PassengerExtrasOption(parcel.readString()!!)

            override fun newArray(size: Int): Array<PassengerExtrasOption?> = arrayOfNulls(size)
        }

        val PETS_OPTION = PassengerExtrasOption("pets")
        val BIKES_OPTION = PassengerExtrasOption("bikes")
        val PEOPLE_OPTION = PassengerExtrasOption("people")

        /**
         * Leaves out PEOPLE_OPTION, which only allOptions contains.
         */
        val defaultOptions: Set<PassengerExtrasOption> = setOf(PETS_OPTION, BIKES_OPTION)
        val allOptions: Set<PassengerExtrasOption> = setOf(PETS_OPTION, BIKES_OPTION, PEOPLE_OPTION)
    }
}
