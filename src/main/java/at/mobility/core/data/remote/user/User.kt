/*
 * User is a profile record decoded from JSON through the SerialName keys, with custom serializers
 * for the birthday and the profile message, and it is also Parcelable through hand-written code.
 * writeToParcel writes the fields in constructor order and UserCreator.createFromParcel reads them
 * back in exactly that order, so any field added, removed or reordered must change both methods
 * together. Nested types delegate to their own CREATOR and writeToParcel. Nullable booleans and
 * the address are prefixed by a presence int.
 */
package at.mobility.core.data.remote.user

import android.os.Parcel
import android.os.Parcelable

import at.mobility.core.data.remote.user.mobilityprofile.MobilityProfileGroup
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serialization.LocalDateSerializer

import java.time.LocalDate

/**
 * When decoding, properties without a default (id, mobilityProfile, travelPreferencesJson,
 * drivingLicence, discounts, profileMessage) must appear in the JSON, while the others fall back
 * to their defaults if absent.
 */
@Serializable
data class User(
    @SerialName("id")
    val id: String,
    @SerialName("email")
    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("birthday")
    @Serializable(with = LocalDateSerializer::class)
    val birthDate: LocalDate? = null,
    @SerialName("is_confirmed")
    val isConfirmed: Boolean? = null,
    @SerialName("is_email_in_use")
    val isEmailInUse: Boolean? = null,
    @SerialName("is_device")
    val isDevice: Boolean? = null,
    @SerialName("phone")
    val phoneNumber: String? = null,
    @SerialName("phone_confirmed")
    val isPhoneConfirmed: Boolean? = null,
    @SerialName("mobility_profile")
    val mobilityProfile: Map<String, MobilityProfileGroup>,
    @SerialName("travel_preferences")
    var travelPreferencesJson: TravelPreferencesJson,
    @SerialName("driving_license")
    var drivingLicence: DrivingLicence,
    @SerialName("discounts")
    val discounts: List<String>,
    @SerialName("wheelchair")
    val wheelchair: Boolean = false,
    @SerialName("address")
    val address: UserAddress? = null,
    @SerialName("profile_message")
    @Serializable(with = UITextSerializer::class)
    val profileMessage: UIText,
    @SerialName("paired_companies")
    val companies: List<Int> = emptyList(),
    @SerialName("status")
    val status: UserStatus = UserStatus.UNKNOWN,
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the factory that rebuilds a User.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }

    class UserCreator: Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // writeToParcel always writes a non-null id, so for parcels it produced this cast
            // holds.
            val id = parcel.readString() as String
            val email = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val birthDate = parcel.readSerializable() as LocalDate?
            val isConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isEmailInUse = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isDevice = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val phoneNumber = parcel.readString()
            val isPhoneConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The entry count precedes the entries, and each entry is a key followed by the
            // group's own encoding. The !! is backed by the map's non-null key type on the writing
            // side.
            val mobilityProfile = buildMap<String, MobilityProfileGroup> {
                val size = parcel.readInt()
                repeat(size) {
                    put(parcel.readString()!!, MobilityProfileGroup.CREATOR.createFromParcel(parcel))
                }
            }
            val travelPreferencesJson = TravelPreferencesJson.CREATOR.createFromParcel(parcel)
            val drivingLicence = DrivingLicence.CREATOR.createFromParcel(parcel)
            // discounts is written as a non-null list, so the later !! holds for parcels produced
            // by writeToParcel.
            val discounts = parcel.createStringArrayList()
            // wheelchair is non-null, so it is a single int with no presence flag.
            val wheelchair = parcel.readInt() != 0
            // Mirrors the flag-then-body encoding that writeToParcel uses for address.
            val address = if (parcel.readInt() == 0) null else UserAddress.CREATOR.createFromParcel(parcel)
            // profileMessage goes through Java serialization, so the concrete UIText must be
            // java.io.Serializable at runtime.
            val profileMessage = parcel.readSerializable() as UIText
            // Reads the count and then that many ints, for example 2,7,9 gives [7, 9].
            val companies = buildList {
                val size = parcel.readInt()
                repeat(size) {
                    val company = parcel.readInt()
                    add(company)
                }
            }
            val status = UserStatus.CREATOR.createFromParcel(parcel)

            // Arguments are positional, so their order must match the constructor parameter order.
            return User(
                id,
                email,
                firstName,
                lastName,
                birthDate,
                isConfirmed,
                isEmailInUse,
                isDevice,
                phoneNumber,
                isPhoneConfirmed,
                mobilityProfile,
                travelPreferencesJson,
                drivingLicence,
                discounts!!,
                wheelchair,
                address,
                profileMessage,
                companies,
                status,
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        // Java serialization encodes a null LocalDate too, so readSerializable returns null for it
        // with no separate flag.
        out.writeSerializable(birthDate)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
        out.writeInt(if (isConfirmed == null) 0 else 1)
        if (isConfirmed != null) {
            out.writeInt(if (isConfirmed) 1 else 0)
        }
        out.writeInt(if (isEmailInUse == null) 0 else 1)
        if (isEmailInUse != null) {
            out.writeInt(if (isEmailInUse) 1 else 0)
        }
        out.writeInt(if (isDevice == null) 0 else 1)
        if (isDevice != null) {
            out.writeInt(if (isDevice) 1 else 0)
        }
        out.writeString(phoneNumber)
        out.writeInt(if (isPhoneConfirmed == null) 0 else 1)
        if (isPhoneConfirmed != null) {
            out.writeInt(if (isPhoneConfirmed) 1 else 0)
        }

        // The size is written first so the reader knows how many key and group pairs follow.
        out.writeInt(mobilityProfile.size)
        for ((key, value) in mobilityProfile) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }

        travelPreferencesJson.writeToParcel(out, flags)
        drivingLicence.writeToParcel(out, flags)
        out.writeStringList(discounts)
        out.writeInt(if (wheelchair) 1 else 0)
        // The address body is written only after a 1 flag. A 0 flag alone stands for null.
        out.writeInt(if (address == null) 0 else 1)
        address?.writeToParcel(out, flags)
        out.writeSerializable(profileMessage)
        out.writeInt(companies.size)
        for (company in companies) {
            out.writeInt(company)
        }
        // Status is the final field and must stay last on both sides.
        status.writeToParcel(out, flags)
    }
}
