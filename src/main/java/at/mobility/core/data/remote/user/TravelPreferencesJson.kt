/*
 * Serializable, parcelable travel preferences: two required flags plus four train-class flags that
 * fall back to false when missing from the JSON.
 */
package at.mobility.core.data.remote.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, class flags still at false are omitted when encoding, while
 * flexible and reservation are always written.
 */
@Serializable
@Parcelize
data class TravelPreferencesJson(
    @SerialName("flexible")
    val flexible: Boolean,
    @SerialName("reservation")
    val reservation: Boolean,
    @SerialName("oebb_firstclass")
    val oebbFirstClass: Boolean = false,
    @SerialName("oebb_businessclass")
    val oebbBusinessClass: Boolean = false,
    @SerialName("westbahn_comfortclass")
    val westbahnComfortClass: Boolean = false,
    @SerialName("westbahn_firstclass")
    val westbahnFirstClass: Boolean = false,
) : Parcelable
