/*
 * Holds the damage-report screen, decoded by kotlinx.serialization and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair: a Parcel
 * carries no field names, so both must handle the same fields in the same order.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.model.Feature
import at.mobility.ticketing_flow.model.LocationRequirements
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DamagesScreen(
    val title: String,
    val text: String,
    val phone: String,
    @SerialName("image") val imageUrl: String? = null,
    val damages: List<Damage>,
    @SerialName("features") val features: List<Feature>? = null,
    val actions: PartnerActions,
    @SerialName("start_ride_location") val startRideLocation: LocationRequirements? = null,
) : BaseScreen(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(phone)
        parcel.writeString(imageUrl)
        // The list length is written first so the reader knows how many Damage entries follow.
        // Each Damage writes itself inline with no class name, so the reader rebuilds it with
        // Damage.CREATOR.
        parcel.writeInt(damages.size)
        damages.forEach { it.writeToParcel(parcel, flags) }
        // Nullable values get a 0/1 presence marker before their data. For example, null writes
        // just 0, listOf(a, b) writes 1, 2, a, b, and an empty list writes 1, 0, so it reads back
        // as empty rather than null.
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            features.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeParcelable(actions, flags)
        if (startRideLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startRideLocation.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DamagesScreen> =
            object : Parcelable.Creator<DamagesScreen> {
                // Reads follow writeToParcel's order exactly; the !! on the required strings
                // throws if a null string was written for them.
                override fun createFromParcel(parcel: Parcel): DamagesScreen = DamagesScreen(
                    title = parcel.readString()!!,
                    text = parcel.readString()!!,
                    phone = parcel.readString()!!,
                    imageUrl = parcel.readString(),
                    damages = mutableListOf<Damage>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(Damage.CREATOR.createFromParcel(parcel))
                        }
                    },
                    features = if (parcel.readInt() == 0) null else mutableListOf<Feature>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // writeParcelable stored each feature with its class name, so
                            // readParcelable needs a class loader to rebuild it.
                            add(parcel.readParcelable(DamagesScreen::class.java.classLoader)!!)
                        }
                    },
                    actions = parcel.readParcelable(DamagesScreen::class.java.classLoader)!!,
                    startRideLocation = if (parcel.readInt() == 0) null else LocationRequirements.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<DamagesScreen?> = arrayOfNulls(size)
            }
    }
}
