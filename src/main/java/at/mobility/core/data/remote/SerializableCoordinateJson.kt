/*
 * A latitude/longitude pair that serializes to JSON and, through Parcelize, can be passed between
 * Android components.
 */
package at.mobility.core.data.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SerializableCoordinateJson(val latitude: Double, val longitude: Double) : Parcelable
