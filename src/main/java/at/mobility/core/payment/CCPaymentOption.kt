/*
 * Models a saved credit-card payment option that kotlinx.serialization can decode and that Android
 * can pass between components as a Parcelable. Its PaymentOption overrides expose the private
 * constructor fields. writeToParcel and CCPaymentOptionCreator.createFromParcel rely on one fixed
 * field order, so adding or moving a field means changing both together.
 */
package at.mobility.core.payment

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CCPaymentOption(
    private val id: String,
    private val hash: String? = null,
    private val name: String,
    private val description: String,
    private val default: Boolean,
    @SerialName("credit_card") private val creditCard: CreditCard,
    private val error: String? = null,
    @Serializable(with = UITextSerializer::class) private val info: UIText? = null,
    private val company: String? = null,
    private val initialized: Boolean? = null,
    private val failed: Boolean? = null,
    @SerialName("verification_failed") private val verificationFailed: Boolean? = null
) : PaymentOption() {

    /**
     * Overrides return fields under other names: getCurrency yields id, getId yields company,
     * getIsEnabled yields default and getIconUrl yields hash, so callers see those values under
     * the PaymentOption names.
     */
    override fun getDescription() = name

    override fun getIsEnabled(): Boolean = default

    override fun getId(): String? = company

    override fun getLabel(): String = description

    override fun getSubtitle(): String? = error

    override fun getIconUrl(): String? = hash

    override fun getCurrency(): String = id

    override fun getDisplayText(): UIText? = info

    /**
     * These read-only properties are the only public access to creditCard, failed, initialized and
     * verificationFailed, which are private constructor fields.
     */
    val creditCard2: CreditCard
        get() = creditCard

    val failed2: Boolean?
        get() = failed

    val initialized2: Boolean?
        get() = initialized

    val verificationFailed2: Boolean?
        get() = verificationFailed

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(hash)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(if (default) 1 else 0)
        // The card is written inline with no null marker, and createFromParcel reads it back at
        // this same position through CreditCard.CREATOR.
        creditCard.writeToParcel(parcel, flags)
        parcel.writeString(error)
        parcel.writeSerializable(info)
        parcel.writeString(company)
        // Each nullable Boolean is written as a presence int, followed by the value only when
        // present: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (initialized == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (initialized) 1 else 0)
        }
        if (failed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (failed) 1 else 0)
        }
        if (verificationFailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verificationFailed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCPaymentOption> = CCPaymentOptionCreator()
    }

    class CCPaymentOptionCreator : Parcelable.Creator<CCPaymentOption> {
        override fun createFromParcel(parcel: Parcel): CCPaymentOption {
            // id, name and description are forced non-null with !!, so a parcel that holds null in
            // those slots throws here.
            return CCPaymentOption(
                id = parcel.readString()!!,
                hash = parcel.readString(),
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                default = parcel.readInt() != 0,
                creditCard = CreditCard.CREATOR.createFromParcel(parcel),
                error = parcel.readString(),
                info = parcel.readSerializable() as UIText?,
                company = parcel.readString(),
                initialized = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                failed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                verificationFailed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CCPaymentOption?> {
            return arrayOfNulls(size)
        }
    }
}
