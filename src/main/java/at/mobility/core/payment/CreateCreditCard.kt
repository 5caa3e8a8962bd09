/*
 * Holds the API key used to create a credit card. It reads the key from JSON under the name
 * api_key and parcels it as a single string.
 */
package at.mobility.core.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCreditCard(@SerialName("api_key") val apiKey: String) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(apiKey)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CreateCreditCard> = CreateCreditCardCreator()
  }

  class CreateCreditCardCreator : Parcelable.Creator<CreateCreditCard> {
    /**
     * readString()!! throws if the parcel holds null at this position.
     */
    override fun createFromParcel(parcel: Parcel) = CreateCreditCard(parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<CreateCreditCard>(size)
  }
}
