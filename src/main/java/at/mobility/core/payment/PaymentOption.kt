/*
 * Sealed base for selectable payment methods, declaring the id, labels, currency, icon and display
 * text each subtype supplies. JSON goes through PaymentOptionSerializer instead of generated code.
 * The nested Type enum parcels itself by constant name. isAvailable picks its answer by subtype.
 */
package at.mobility.core.payment

import android.os.Parcel
import android.os.Parcelable

import at.mobility.resources.util.UIText

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PaymentOptionSerializer::class)
sealed class PaymentOption: Parcelable {

    abstract val id: String
    abstract val isEnabled: Boolean
    abstract val label: String
    abstract val subtitle: String
    abstract val iconUrl: String?
    abstract val currency: String
    abstract val displayText: UIText
    abstract val description: String?

    @Serializable
    enum class Type: Parcelable {
        // These SerialName values are the JSON spellings; UNKNOWN has none, so it is written under
        // its constant name.
        @SerialName("mobility_budget")
        MOBILITY_BUDGET,
        @SerialName("travel_expenses")
        TRAVEL_EXPENSES,
        @SerialName("credit_card")
        CREDIT_CARD,
        UNKNOWN;

        // Writes only the constant name, so renaming a constant changes what is written to the
        // parcel.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Type> {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // !! throws on null.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Type>(size)
            }
        }
    }

    // B2B options are always usable; card options only once initialized and not failed verification.
    val isAvailable: Boolean
        get() = when (this) {
            is B2BPaymentOption -> true
            is CCPaymentOption -> this.verificationFailed == false && this.initialized == true
            else -> false
        }
}
