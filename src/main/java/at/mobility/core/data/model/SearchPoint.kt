/*
 * Describes one end of a route, either the user's current location, marked by a flag, or a place
 * given by an address and/or a coordinate. The companion turns a query map back into a point by
 * reading the keys "<prefix>_location_id", "<prefix>_address", "<prefix>_latitude" and
 * "<prefix>_longitude", and toQueryParams writes them. The Parcel layout is a flag and coordinate,
 * the user-location flag, then a flag and address, and CREATOR reads in that order. Display text
 * prefers the current-location string over the address title.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.asText
import resources.R

data class SearchPoint(
    val coordinate: Coordinate?,
    val isUserLocation: Boolean,
    val address: Address?
) : Parcelable {

    /**
     * Null when there is no address or it has no external id.
     */
    val locationId get() = address?.externalId

    /**
     * Falls back to an empty text when the point is not the user's location and has no address
     * title.
     */
    val displayText
        get(): UIText {
            return createDisplayText() ?: "".asText()
        }

    /**
     * The user-location flag wins even when an address with a title is also present.
     */
    fun createDisplayText(): UIText? {
        return if (isUserLocation) {
            UIText.ResourceWithPlaceholder(R.string.current_location)
        } else {
            address?.title?.asText()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        coordinate?.let {
            out.writeInt(1)
            coordinate.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // The flag is always written as an int, so CREATOR reads it without a presence marker.
        out.writeInt(if (isUserLocation) 1 else 0)

        address?.let {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    /**
     * A location id takes priority: when present only it and the title are sent. Otherwise
     * latitude and longitude come from the address coordinate, or else from this point's
     * coordinate, and are left out when neither is present.
     */
    fun toQueryParams(paramPrefix: String): MutableMap<String, String> {
        // isUserLocation is not written; a user-location point with no address or coordinate
        // yields an empty map.
        val locationId = address?.externalId
        val address = address?.title
        // this.address is needed because the local address now holds the title and shadows the
        // property.
        val latitude = this.address?.coordinate?.latitude ?: coordinate?.latitude
        val longitude = this.address?.coordinate?.longitude ?: coordinate?.longitude

        val params: MutableMap<String, String> = HashMap()

        if (locationId != null) {
            params[paramPrefix + "_location_id"] = locationId
            if (address != null) {
                params[paramPrefix + "_address"] = address
            }
        } else if (latitude != null && longitude != null) {
            params.putAll(
                mapOf(
                    "${paramPrefix}_latitude" to latitude.toString(),
                    "${paramPrefix}_longitude" to longitude.toString()
                )
            )
        }
        return params
    }

    companion object {
        private fun getQueryParam(
            queryParams: Map<String, String>,
            paramPrefix: String,
            key: String
        ): String? {
            // Example: prefix "start" and key "latitude" read "start_latitude".
            return queryParams["${paramPrefix}_${key}"]
        }

        fun fromQueryParams(
            queryParams: Map<String, String>,
            paramPrefix: String
        ): SearchPoint? {
            val locationId = getQueryParam(queryParams, paramPrefix, "location_id")
            val address = getQueryParam(queryParams, paramPrefix, "address")
            val latitude = getQueryParam(queryParams, paramPrefix, "latitude")
            val longitude = getQueryParam(queryParams, paramPrefix, "longitude")

            // No keys at all for this prefix mean the user's location.
            if (locationId == null && address == null && latitude == null && longitude == null) {
                return SearchPoint(null, true, null)
            }

            val locationAddress = Address().also {
                it.externalId = locationId
                it.title = address
            }

            // Both values must parse as doubles; latitude "48.2" with longitude "abc" leaves no
            // coordinate on either the point or the address.
            val coordinate = if (latitude?.toDoubleOrNull() == null || longitude?.toDoubleOrNull() == null) {
                null
            } else {
                // The coordinate is stored on the address as well, because toQueryParams reads it
                // from the address first.
                locationAddress.setCoordinateFromLatLng(
                    latitude.toDouble(),
                    longitude.toDouble()
                )
                Coordinate(latitude.toDouble(), longitude.toDouble())
            }

            // Unlike the absence check above, empty strings count as missing here, so
            // "start_address" set to "" alone returns null.
            return if (locationAddress.externalId.isNullOrEmpty() && locationAddress.title.isNullOrEmpty()
                && !locationAddress.hasCoordinate()
            ) {
                null
            } else {
                SearchPoint(coordinate, false, locationAddress)
            }
        }

        /**
         * Null or blank text means the user's location.
         */
        fun fromAddressText(addressText: String?): SearchPoint {
            return if (addressText.isNullOrBlank()) {
                SearchPoint(null, true, null)
            } else {
                SearchPoint(null, false, Address().also {
                    // The text goes into externalId, not the title, so toQueryParams later sends
                    // it as "<prefix>_location_id".
                    it.externalId = addressText
                })
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchPoint> =
            object : Parcelable.Creator<SearchPoint> {
                // Mirrors writeToParcel: coordinate flag and value, user-location flag, address
                // flag and value.
                override fun createFromParcel(parcel: Parcel): SearchPoint {
                    return SearchPoint(
                        if (parcel.readInt() != 0) {
                            Coordinate.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) {
                            Address.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }

                override fun newArray(size: Int): Array<SearchPoint?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
