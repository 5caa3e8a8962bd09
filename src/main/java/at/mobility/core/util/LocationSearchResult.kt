/*
 * Carries a chosen location, a GPS flag and the suggestion source across Parcel boundaries with
 * hand-written parceling. writeToParcel and CREATOR must keep the same field order: a presence
 * int, then the location if present, then a GPS int, then the source name.
 */
package at.mobility.core.util

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.data.model.Location
import app.device.util.SearchSuggestionType as LocationSource
import kotlinx.parcelize.parcelableCreator

data class LocationSearchResult(
  val location: Location?,
  val isGpsLocation: Boolean,
  val source: LocationSource = LocationSource.DEFAULT
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Presence flag precedes the optional location
    if (location == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      location.writeToParcel(out, flags)
    }
    out.writeInt(if (isGpsLocation) 1 else 0)
    // Stored by enum name, so reading depends on that constant name still existing.
    out.writeString(source.name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LocationSearchResult> {
      // Arguments evaluate left to right, matching the write order; a null or unknown source name
      // throws here.
      override fun createFromParcel(parcel: Parcel) = LocationSearchResult(
        if (parcel.readInt() == 0) null else parcelableCreator<Location>().createFromParcel(parcel),
        parcel.readInt() != 0,
        LocationSource.valueOf(parcel.readString()!!)
      )

      override fun newArray(size: Int) = arrayOfNulls<LocationSearchResult>(size)
    }
  }
}
