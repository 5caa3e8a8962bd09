/*
 * Wraps an identified, parcelable value together with its favorite metadata, and carries both
 * through Parcel and kotlinx serialization. The status checks read straight from info, and merge
 * and withInProgress return new instances instead of changing this one. writeToParcel writes the
 * value first and then info's fields. FavoriteCreator reads them back in that same order, so both
 * sides must change together.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import identity.Identified
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
public data class Favorite<T>(
    public val value: T,
    public val info: FavoriteInfo = FavoriteInfo.create(),
) : Parcelable where T : Identified, T : Parcelable {
    public fun hasFavoriteId(): Boolean = info.hasFavoriteId

    public fun isInProgress(): Boolean = info.inProgress

    /**
     * Dates already set on this instance win, and other's dates fill the gaps. createdAt also
     * falls back to the current time, so the result always has one. For example, if this has no
     * lastUsed and other does, the result takes other's lastUsed. If other is null, lastUsed stays
     * as it is.
     */
    public fun merge(other: Favorite<T>?): Favorite<T> = copy(
        info = info.copy(
            lastUsed = info.lastUsed ?: other?.info?.lastUsed,
            createdAt = info.createdAt ?: other?.info?.createdAt ?: Date(),
        )
    )

    /**
     * Only inProgress changes: favoriteID and both dates carry over as they are.
     */
    public fun withInProgress(inProgress: Boolean): Favorite<T> = Favorite(
        value = value,
        info = FavoriteInfo(
            favoriteID = info.favoriteID,
            inProgress = inProgress,
            lastUsed = info.lastUsed,
            createdAt = info.createdAt,
        ),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue records the value's type, so readValue in readFavorite can rebuild it with
        // this class's loader.
        dest.writeValue(value)
        info.writeToParcel(dest, flags)
    }

    override fun toString(): String = "Favorite(value=$value, info=$info)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Favorite<*>> = FavoriteCreator()
    }

    private class FavoriteCreator : Parcelable.Creator<Favorite<*>> {
        override fun createFromParcel(source: Parcel): Favorite<*> = readFavorite<Nothing>(source)

        override fun newArray(size: Int): Array<Favorite<*>?> = arrayOfNulls(size)

        // The value type is erased at runtime, so the value is only checked against its first bound.
        @Suppress("UNCHECKED_CAST")
        private fun <T> readFavorite(source: Parcel): Favorite<T> where T : Identified, T : Parcelable = Favorite(
            value = source.readValue(Favorite::class.java.classLoader) as T,
            info = FavoriteInfo.CREATOR.createFromParcel(source),
        )
    }
}
