/*
 * Describes a route with optional endpoints, departure and arrival times, their display texts, a
 * label and an image. It is readable from serialized data under snake_case keys such as
 * departure_text and can be passed between Android components as a Parcel. Every field defaults to
 * null, so a source that omits a key leaves that property null. writeToParcel and createFromParcel
 * handle the eight fields in the same order, so adding or moving one means editing both.
 */
@file:UseSerializers(OffsetDateTimeSerializer::class)

package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIImageSerializer
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.serialization.OffsetDateTimeSerializer
import java.time.OffsetDateTime

@Serializable
data class RouteInfo(
    val from: String? = null,
    val to: String? = null,
    @SerialName("departure")
    val departureTime: OffsetDateTime? = null,
    @SerialName("departure_text")
    val departureText: UIText? = null,
    @SerialName("arrival")
    val arrivalTime: OffsetDateTime? = null,
    @SerialName("arrival_text")
    val arrivalText: UIText? = null,
    val label: String? = null,
    @SerialName("asset_id")
    @Serializable(with = UIImageSerializer::class)
    val assetId: UIImage? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteInfo> = object : Parcelable.Creator<RouteInfo> {
            override fun createFromParcel(parcel: Parcel): RouteInfo {
                // readSerializable gives back null where null was written, so absent times, texts
                // and images stay null and the nullable casts succeed.
                return RouteInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as UIText?,
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readSerializable() as UIText?,
                    parcel.readString(),
                    parcel.readSerializable() as UIImage?
                )
            }

            override fun newArray(size: Int): Array<RouteInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeSerializable(departureTime)
        // writeSerializable only takes java.io.Serializable, so texts and images cross the Parcel
        // by Java serialization, not by the kotlinx serializers used for the other format.
        parcel.writeSerializable(departureText)
        parcel.writeSerializable(arrivalTime)
        parcel.writeSerializable(arrivalText)
        parcel.writeString(label)
        parcel.writeSerializable(assetId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
