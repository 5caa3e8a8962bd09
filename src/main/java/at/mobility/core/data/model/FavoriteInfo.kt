/*
 * Holds favorite metadata: a server-side id, an in-progress flag and two optional timestamps. JSON
 * uses the snake_case names, and dates go through DateSerializer. inProgress is left out of JSON
 * and decodes as false. For Parcels, writeToParcel writes the fields in a fixed order, and
 * FavoriteInfoCreator must read them back in that same order.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.serialization.DateSerializer

@Serializable
public data class FavoriteInfo(
    @SerialName(value = "favorite_id")
    public val favoriteID: String?,
    @Transient
    public val inProgress: Boolean = false,
    @SerialName(value = "last_used_at")
    @Serializable(with = DateSerializer::class)
    public val lastUsed: Date? = null,
    @SerialName(value = "created_at")
    @Serializable(with = DateSerializer::class)
    public val createdAt: Date? = null,
) : Parcelable {
    /**
     * Computed from favoriteID being non-null, with no backing field, so it is neither serialized
     * nor parcelled.
     */
    public val hasFavoriteId: Boolean get() = favoriteID != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(favoriteID)
        // Stored as 1 or 0, and read back as true for any nonzero int.
        dest.writeInt(if (inProgress) 1 else 0)
        // Date is Java-serializable, so a null date goes out as null and comes back as null.
        dest.writeSerializable(lastUsed)
        dest.writeSerializable(createdAt)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FavoriteInfo> = FavoriteInfoCreator()

        /**
         * With every argument left at its default, this gives the empty info Favorite uses by
         * default: no id, not in progress and no dates.
         */
        public fun create(
            favoriteID: String? = null,
            inProgress: Boolean = false,
            lastUsed: Date? = null,
            createdAt: Date? = null,
        ): FavoriteInfo =
            FavoriteInfo(
                favoriteID = favoriteID,
                inProgress = inProgress,
                lastUsed = lastUsed,
                createdAt = createdAt,
            )
    }
}

private class FavoriteInfoCreator : Parcelable.Creator<FavoriteInfo> {
    /**
     * Reads string, int, then two serializables, matching the write order exactly.
     */
    override fun createFromParcel(source: Parcel): FavoriteInfo =
        FavoriteInfo(
            favoriteID = source.readString(),
            inProgress = source.readInt() != 0,
            lastUsed = source.readSerializable() as Date?,
            createdAt = source.readSerializable() as Date?,
        )

    override fun newArray(size: Int): Array<FavoriteInfo?> = arrayOfNulls(size)
}
