/*
 * Holds a partner name and partner id as a kotlinx-serializable choice that can also be passed
 * through an Android Parcel; writeToParcel and the creator must stay in step, writing and reading
 * the two strings in the same order.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultChoice(
    val partner: String,
    @SerialName("partner_id")
    val partnerId: String
) : ActionChoice() {

    override fun normalize(): ActionChoice = copy()

    override fun describeContents() = 0

    /**
     * The write order (partner, then partnerId) is the order createFromParcel reads back.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(partner)
        out.writeString(partnerId)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultChoice> = DefaultChoiceCreator()
    }

    class DefaultChoiceCreator : Parcelable.Creator<DefaultChoice> {
        /**
         * Both strings are read positionally and forced non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            DefaultChoice(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): kotlin.Array<DefaultChoice?> = arrayOfNulls(size)
    }
}
