/*
 * Holds a recognition result that can be decoded from JSON (its action goes through a custom
 * serializer) and also passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must write and read fields in the same order. resolveAction returns an updated copy and
 * leaves the original unchanged.
 */
package at.mobility.core.recognize

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerAction
import at.mobility.core.action.PartnerActionSerializer
import at.mobility.core.filter.Intro
import at.mobility.core.util.ParcelableJson
import kotlinx.serialization.Serializable

@Serializable
data class RecognizeResponse(
    val id: String,
    val provider: String? = null,
    val name: String,
    val intro: Intro? = null,
    @Serializable(with = PartnerActionSerializer::class)
    val action: PartnerAction
) : Parcelable {

    /**
     * A null json returns this same instance; otherwise only action is swapped for
     * action.withData(json), and every other field is kept.
     */
    fun resolveAction(json: ParcelableJson?) =
        json?.let { copy(action = action.withData(it)) } ?: this

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(provider)
        out.writeString(name)
        // The 1/0 marker written before intro lets createFromParcel tell an absent intro from a
        // present one, so both sides must keep this marker.
        if (intro != null) {
            out.writeInt(1)
            intro.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecognizeResponse> =
            object : Parcelable.Creator<RecognizeResponse> {
                override fun createFromParcel(parcel: Parcel): RecognizeResponse = RecognizeResponse(
                    id = parcel.readString()!!,
                    provider = parcel.readString(),
                    name = parcel.readString()!!,
                    intro = if (parcel.readInt() == 0) null else Intro.CREATOR.createFromParcel(parcel),
                    action = parcel.readParcelable(RecognizeResponse::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<RecognizeResponse?> =
                    arrayOfNulls(size)
            }
    }
}
