/*
 * Describes one selectable option: an id, a label and two optional labels read from the keys
 * sublabel and right_label. It is parceled field by field and compares and hashes by all four
 * fields.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PrireMexOption(
    val id: String,
    @Serializable(with = UITextSerializer::class)
    val label: UIText,
    @SerialName("sublabel")
    @Serializable(with = UITextSerializer::class)
    val subLabel: UIText? = null,
    @SerialName("right_label")
    @Serializable(with = UITextSerializer::class)
    val rightLabel: UIText? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order id, label, subLabel, rightLabel must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(label)
        out.writeSerializable(subLabel)
        out.writeSerializable(rightLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrireMexOption> = object : Parcelable.Creator<PrireMexOption> {
            // A null id in the parcel makes the !! throw; nulls written for the optional labels
            // read back as null.
            override fun createFromParcel(parcel: Parcel) = PrireMexOption(
                id = parcel.readString()!!,
                label = parcel.readSerializable() as UIText,
                subLabel = parcel.readSerializable() as UIText?,
                rightLabel = parcel.readSerializable() as UIText?,
            )

            override fun newArray(size: Int) =
                arrayOfNulls<PrireMexOption>(size)
        }
    }

    override fun toString() =
        "PrireMexOption(id=$id, label=$label, subLabel=$subLabel, rightLabel=$rightLabel)"

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with 0 for a
     * null optional label; for example, with both optional labels null the result is 961 * (31 *
     * id hash + label hash).
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (subLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireMexOption) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (subLabel != other.subLabel) return false
        if (rightLabel != other.rightLabel) return false
        return true
    }
}
