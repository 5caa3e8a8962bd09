/*
 * Wraps optional messages, an optional location and the list of services, which the JSON form
 * names "services". In a parcel, messages and location go first, then the service count, then each
 * service written inline. Reading must follow the same order.
 */
package at.mobility.mapkit.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Location
import app.model.Messages
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AreaServiceEnvelope(
    val messages: Messages? = null,
    val location: Location? = null,
    @SerialName("services")
    val service: List<AreaService> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A null messages or location is written as a null marker and read back as null.
            writeParcelable(messages, flags)
            writeParcelable(location, flags)
            writeInt(service.size)

            // Services are written without a class header, so they are read back by calling
            // AreaService.CREATOR directly, not with readParcelable.
            service.forEach { service ->
                service.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaServiceEnvelope> = object : Parcelable.Creator<AreaServiceEnvelope> {
            override fun createFromParcel(parcel: Parcel): AreaServiceEnvelope = with(parcel) {
                AreaServiceEnvelope(
                    messages = readParcelable(AreaServiceEnvelope::class.java.classLoader),
                    location = readParcelable(AreaServiceEnvelope::class.java.classLoader),
                    service = List(readInt()) {
                        AreaService.CREATOR.createFromParcel(this)
                    })
            }

            override fun newArray(size: Int): Array<AreaServiceEnvelope?> {
                return arrayOfNulls(size)
            }
        }
    }

}
