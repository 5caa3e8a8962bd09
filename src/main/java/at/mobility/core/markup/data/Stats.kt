/*
 * Describes a labeled statistic with an optional numeric value and a list of fields, decoded from
 * serialized data where subLabel uses the "sublabel" key, and passed as a Parcelable. The parcel
 * constructor mirrors writeToParcel: label, subLabel, a flag then the value, then a count followed
 * by each field.
 */
package at.mobility.core.markup.data

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.Field
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Stats(
    val label: String,
    @SerialName("sublabel")
    val subLabel: String,
    val value: Float? = null,
    val fields: List<Field>
) : Parcelable {
    /**
     * Both strings are asserted non-null on read, so the parcel is expected to come from this
     * class's writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        label = parcel.readString()!!,
        subLabel = parcel.readString()!!,
        value = if (parcel.readInt() == 0) null else parcel.readFloat(),
        fields = parcel.readInt().let { size ->
            // Fields are written as a count followed by each parcelable
            val list = ArrayList<Field?>(size)
            repeat(size) {
                list.add(parcel.readParcelable<Field>(Stats::class.java.classLoader))
            }
            // The list is built with nullable elements for readParcelable and cast to non-null,
            // relying on writeToParcel having written only non-null fields.
            @Suppress("UNCHECKED_CAST")
            list as List<Field>
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(subLabel)
        // Writes 0 for a missing value, or 1 then the float; for example, 2.5 writes 1 followed by
        // 2.5.
        when (value) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(value)
            }
        }
        // The count comes first so the reader knows how many fields follow; an empty list writes
        // only 0.
        parcel.writeInt(fields.size)
        fields.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<Stats> {
            override fun createFromParcel(parcel: Parcel) = Stats(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Stats?>(size)
        }
    }
}
