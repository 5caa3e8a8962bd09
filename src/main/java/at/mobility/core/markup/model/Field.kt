package at.mobility.core.markup.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * `Field` holds a labelled value together with optional additional information.
 *
 * Key components:
 *   - **label**: The name or identifier of the field.
 *   - **value**: The associated value for the field, which can be null.
 *   - **infoText**: Additional descriptive or contextual information about the field,
 *     named `"info_text"` in serialization, and which can also be null.
 *
 * @property label The name or identifier of the field.
 * @property value The associated value for the field; can be null.
 * @property infoText Optional descriptive or contextual information about the field.
 */
@Serializable
data class Field(
    val label: String,
    val value: String? = null,
    @SerialName("info_text") val infoText: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Field> {
            // Fields are read back in the order writeToParcel wrote them: label, value, infoText.
            // The label must be non-null, so a parcel without it throws here.
            override fun createFromParcel(parcel: Parcel): Field {
                return Field(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Field?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no special contents flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel; value and infoText may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.label)
        parcel.writeString(this.value)
        parcel.writeString(this.infoText)
    }
}
