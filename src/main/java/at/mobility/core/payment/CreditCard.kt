/*
 * Holds a saved payment card that is serialized, with redirectInfo read from the "redirect" key,
 * and can be passed as a Parcelable. It derives display values from the stored strings. Both icon
 * getters map brand through CreditCardUtil.Brand.fromType. formattedExpiry reorders the stored
 * expiry for display.
 */
package at.mobility.core.payment

import android.os.Parcelable

import timber.log.Timber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

@Serializable
@Parcelize
data class CreditCard(
    val brand: String,
    val identifier: String,
    val expiry: String,
    @SerialName("redirect")
    val redirectInfo: RedirectInfo? = null
) : Parcelable {

    val smallIcon: Int?
        get() {
            // fromType matches exact enum names only, so a brand such as "visa" or "Mastercard"
            // falls to UNKNOWN and gives no icon.
            return when (CreditCardUtil.Brand.fromType(brand)) {
                CreditCardUtil.Brand.VISA -> jc.R.drawable.visac_small
                CreditCardUtil.Brand.MASTERCARD -> jc.R.drawable.masterc_small
                CreditCardUtil.Brand.UNKNOWN -> null
            }
        }

    val largeIcon: Int?
        get() {
            return when (CreditCardUtil.Brand.fromType(brand)) {
                CreditCardUtil.Brand.VISA -> z7.R.drawable.credit_card_big_visa
                CreditCardUtil.Brand.MASTERCARD -> z7.R.drawable.credit_card_big_mastercard
                CreditCardUtil.Brand.UNKNOWN -> null
            }
        }

    // The expiry is stored as year followed by month and shown as month/year.
    val formattedExpiry: String
        get() {
            // For "2512" this yields "12/25". With fewer than four characters the exception is
            // only logged, and expiry is returned unchanged.
            return if (expiry.length >= 4) {
                "${expiry.substring(2, expiry.length)}/${expiry.substring(0, 2)}"
            } else {
                Timber.a.d(StringIndexOutOfBoundsException("The expiration should contain at least 4 digits"))
                expiry
            }
        }
}
