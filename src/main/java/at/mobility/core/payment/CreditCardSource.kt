/*
 * Wraps one source string in a serializable, parcelable value.
 */
package at.mobility.core.payment

import android.os.Parcelable

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

@Serializable
@Parcelize
data class CreditCardSource(val source: String) : Parcelable
