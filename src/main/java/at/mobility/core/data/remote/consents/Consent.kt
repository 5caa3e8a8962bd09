/*
 * Models a consent with its revision, display texts, flags and values, which is read from
 * snake_case JSON and passed between Android components in a Parcel. writeToParcel and
 * ParcelCreator.createFromParcel must handle the same fields in the same order, because Parcel
 * data carries no field names. The user's value is optional, and effectiveValue falls back to
 * defaultValue when it is missing.
 */
package at.mobility.core.data.remote.consents

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A consent together with its current state, serialized with kotlinx.serialization
 * and passed between components as a [Parcelable].
 */
@Serializable
public data class Consent(
    public val id: String,
    public val revision: Int,
    public val title: String,
    public val subtitle: String? = null,
    public val type: Type = Type.UNKNOWN,
    public val mutable: Boolean,
    @SerialName("explicit_required")
    public val explicitRequired: Boolean,
    @SerialName("register_required")
    public val registerRequired: Boolean,
    public val description: String? = null,
    @SerialName("default_value")
    public val defaultValue: Value = Value.OTHER,
    public val value: Value? = null,
    @SerialName("toggle_text")
    public val toggleText: String? = null,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Consent> = ParcelCreator()
    }

    @Serializable
    public enum class Type {
        @SerialName("boolean")
        BOOLEAN,

        /**
         * UNKNOWN has no SerialName, so in JSON it matches only the literal name UNKNOWN. It is
         * also the default when type is absent.
         */
        UNKNOWN
    }

    @Serializable
    public enum class Value {
        @SerialName("GRANTED")
        GRANTED,

        @SerialName("DENIED")
        DENIED,

        /**
         * OTHER is the fallback for defaultValue when default_value is missing from the JSON.
         */
        OTHER;

        /**
         * Returns the inverted value
         * [OTHER] stays [OTHER]
         */
        public operator fun not(): Value = when (this) {
            GRANTED -> DENIED
            DENIED -> GRANTED
            else -> OTHER
        }
    }

    /**
     * The value chosen by the user, or [defaultValue] if none was chosen
     */
    public val effectiveValue: Value
        get() = value ?: defaultValue

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(revision)
        out.writeString(title)
        out.writeString(subtitle)
        // Enums are written as their names and restored with valueOf, which throws on a name it
        // does not know.
        out.writeString(type.name)
        out.writeInt(if (mutable) 1 else 0)
        out.writeInt(if (explicitRequired) 1 else 0)
        out.writeInt(if (registerRequired) 1 else 0)
        out.writeString(description)
        out.writeString(defaultValue.name)
        // The nullable value is preceded by a 1/0 presence flag. For example, null writes only 0,
        // while GRANTED writes 1 and then "GRANTED". The reader checks the flag before reading the
        // name.
        value?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        out.writeString(toggleText)
    }

    private class ParcelCreator : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel): Consent {
            return Consent(
                id = parcel.readString()!!,
                revision = parcel.readInt(),
                title = parcel.readString()!!,
                subtitle = parcel.readString(),
                type = Type.valueOf(parcel.readString()!!),
                mutable = parcel.readInt() != 0,
                explicitRequired = parcel.readInt() != 0,
                registerRequired = parcel.readInt() != 0,
                description = parcel.readString(),
                defaultValue = Value.valueOf(parcel.readString()!!),
                value = if (parcel.readInt() != 0) Value.valueOf(parcel.readString()!!) else null,
                toggleText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Consent?> = arrayOfNulls(size)
    }
}
