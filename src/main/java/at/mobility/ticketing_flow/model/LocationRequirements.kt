/*
 * Describes a location a coordinate must be near, with a tolerance, a warning text and an optional
 * phone, and tests coordinates against it. Value equality and Android Parcel support are written
 * by hand, and writeToParcel and the creator use the same field order.
 */
package at.mobility.ticketing_flow.model

import android.os.Parcel
import android.os.Parcelable

import app.model.Coordinate
import at.mobility.core.data.remote.CoordinateSerializer

import kotlinx.serialization.Serializable

import geo.distance

@Serializable
class LocationRequirements(
    @Serializable(with = CoordinateSerializer::class)
    private val location: Coordinate,
    private val tolerance: Double,
    val warning: String,
    private val phone: String? = null
) : Parcelable {

    /**
     * The distance from the coordinate to location must be non-negative and strictly below
     * tolerance, and a negative distance counts as outside. Example with tolerance 50: a distance
     * of 30 gives true, 50 gives false, and -1 gives false.
     */
    fun isWithinTolerance(coordinate: Coordinate): Boolean {
        return coordinate.distance(location)
            .takeIf { it >= 0 }
            ?.let { it < tolerance }
            ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationRequirements) return false

        if (location != other.location) return false
        // Double.compareTo treats NaN as equal to itself, which keeps this check consistent with
        // the Double.hashCode used in hashCode.
        if (tolerance.compareTo(other.tolerance) != 0) return false
        if (warning != other.warning) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + tolerance.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationRequirements(location=$location, tolerance=$tolerance, warning=$warning, phone=$phone)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(location, flags)
        parcel.writeDouble(tolerance)
        parcel.writeString(warning)
        parcel.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationRequirements> = LocationRequirementsCreator()
    }

    class LocationRequirementsCreator : Parcelable.Creator<LocationRequirements> {
        override fun createFromParcel(parcel: Parcel): LocationRequirements {
            return LocationRequirements(
                parcel.readParcelable<Coordinate>(LocationRequirements::class.java.classLoader)!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationRequirements?> {
            return arrayOfNulls(size)
        }
    }
}
