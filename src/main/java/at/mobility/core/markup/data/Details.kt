/*
 * Holds one row of label data decoded from JSON with snake_case keys, where only leftText is
 * required and the other five strings may be missing. Equality, hashing and the string form cover
 * all six fields. The row can be passed between Android components as a Parcelable: writeToParcel
 * stores the fields as six strings in declaration order, and the nested Creator reads them back in
 * that same order.
 */
package at.mobility.core.markup.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Details(
    val icon: String? = null,
    @SerialName("asset_id")
    val assetId: String? = null,
    @SerialName("left_text")
    val leftText: String,
    @SerialName("right_text")
    val rightText: String? = null,
    @SerialName("left_subtitle")
    val leftSubtitle: String? = null,
    @SerialName("right_subtitle")
    val rightSubtitle: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Details) return false

        if (icon != other.icon) return false
        if (assetId != other.assetId) return false
        if (leftText != other.leftText) return false
        if (rightText != other.rightText) return false
        if (leftSubtitle != other.leftSubtitle) return false
        if (rightSubtitle != other.rightSubtitle) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null field, so missing optional fields still
        // hash without throwing. Any field added to equals must also be added to this chain.
        var result = icon.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + leftText.hashCode()
        result = 31 * result + rightText.hashCode()
        result = 31 * result + leftSubtitle.hashCode()
        result = 31 * result + rightSubtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "Details(icon=$icon, assetId=$assetId, leftText=$leftText, rightText=$rightText, leftSubtitle=$leftSubtitle, rightSubtitle=$rightSubtitle)"
    }

    /**
     * The write order here must match the read order in Creator, because parcel values carry no
     * names. Reordering either side silently swaps field contents.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(assetId)
        dest.writeString(leftText)
        dest.writeString(rightText)
        dest.writeString(leftSubtitle)
        dest.writeString(rightSubtitle)
    }

    class Creator : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            // Arguments follow the write order. leftText is forced non-null, so a parcel holding
            // null in that slot throws here.
            return Details(parcel.readString(), parcel.readString(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = Creator()
    }
}
