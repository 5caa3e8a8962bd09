/*
 * Wraps raw JSON text so it can travel in a Parcel and be serialized with
 * ParcelableJsonSerializer; the text is kept unchanged and parsed only when toJsonObject is
 * called.
 */
package at.mobility.core.util

import android.os.Parcel
import android.os.Parcelable
import common.ParcelableJsonSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Serializable(with = ParcelableJsonSerializer::class)
class ParcelableJson(val jsonString: String) : Parcelable {
  /**
   * Parses on every call and throws if the text is not valid JSON or its root is not an object.
   */
  fun toJsonObject(): JsonObject = Json.parseToJsonElement(jsonString).jsonObject

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(jsonString)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ParcelableJson> {
      override fun createFromParcel(parcel: Parcel) = ParcelableJson(parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<ParcelableJson>(size)
    }
  }
}
