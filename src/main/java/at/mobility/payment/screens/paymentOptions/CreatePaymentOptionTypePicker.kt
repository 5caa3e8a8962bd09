/*
 * Describes the payment option type picker step and its Parcel form. createFragment binds a
 * PaymentOptionTypePickerFragment to this step. createCreditCardStep builds the follow-on credit
 * card step and passes the payment validity through. The navigation target comes from
 * SettingsRoutes. Unlike the other steps, this one writes the membership flag before the validity.
 * PaymentOptionTypePickerParcelCreator must read the fields in that same order.
 */
package at.mobility.payment.screens.paymentOptions

import android.os.Parcel
import android.os.Parcelable
import at.mobility.payment.network.data.PaymentValidity
import at.mobility.ui.widget.FragmentBinder
import eb.PaymentOptionTypePickerFragment
import eb.PaymentOptionTypePickerStep
import h5.SettingsRoutes
import ni.NavigationTarget

data class CreatePaymentOptionTypePicker(
    override val withMembership: Boolean = true,
    override val paymentValidity: PaymentValidity? = null
) : PaymentOptionTypePickerStep, Parcelable {

    override fun createFragment(): PaymentOptionTypePickerFragment = FragmentBinder.bind(PaymentOptionTypePickerFragment(), this)

    /**
     * A new CreateCreditCard is built on each get. Only the validity is carried over, so
     * createdPaymentOptionId stays null.
     */
    override val createCreditCardStep: CreateCreditCard
        get() = CreateCreditCard(paymentValidity = paymentValidity)

    override val navigationTarget: NavigationTarget
        get() = NavigationTarget(
            SettingsRoutes.paymentOptionTypePickerRoute(),
            "settings"
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Membership goes first here, so createFromParcel must read it before the validity
        // presence int.
        dest.writeInt(if (this.withMembership) 1 else 0)
        // Presence flag, then the payment validity itself when set
        val paymentValidity = this.paymentValidity
        if (paymentValidity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentValidity.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePaymentOptionTypePicker> =
            PaymentOptionTypePickerParcelCreator()
    }

    internal class PaymentOptionTypePickerParcelCreator :
        Parcelable.Creator<CreatePaymentOptionTypePicker> {
        override fun createFromParcel(parcel: Parcel): CreatePaymentOptionTypePicker {
            // Example: a picker with withMembership false and no validity writes 0, 0. The first
            // read gives false, and the second 0 makes the validity null.
            return CreatePaymentOptionTypePicker(
                withMembership = parcel.readInt() != 0,
                paymentValidity = if (parcel.readInt() == 0) null else PaymentValidity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreatePaymentOptionTypePicker?> {
            return arrayOfNulls(size)
        }
    }
}
