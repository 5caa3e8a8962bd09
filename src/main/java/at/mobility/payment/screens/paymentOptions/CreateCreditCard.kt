/*
 * Describes the payment step that creates a credit card, and lets it be written to and restored
 * from an Android Parcel. createFragment binds a CreateCreditCardStep fragment to this step.
 * createFlowComponent asks the PaymentComponent, found through the service locator, for a new flow
 * component. The screen name and the navigation target come from SettingsRoutes. writeToParcel and
 * CreditCardParcelCreator must use the same field order: a presence int, then the validity when
 * present, then the option id string.
 */
package at.mobility.payment.screens.paymentOptions

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.payment.network.data.PaymentValidity
import at.mobility.ui.widget.FragmentBinder
import bb.CreateCreditCardStep
import bb.FlowComponent
import bb.PaymentComponent
import bb.PaymentStep
import lp.ServiceLocator
import ni.NavigationTarget
import h5.SettingsRoutes

data class CreateCreditCard(
    override val paymentValidity: PaymentValidity? = null,
    override val createdPaymentOptionId: String? = null
) : PaymentStep, Parcelable {

    override val title: String?
        get() = null

    override fun createFragment(): Fragment = FragmentBinder.bind(CreateCreditCardStep(), this)

    /**
     * requireContext throws if the fragment is not attached, so this must only be called once the
     * fragment has a context.
     */
    override fun createFlowComponent(fragment: Fragment): FlowComponent =
        ServiceLocator.getFeatureComponent<PaymentComponent>(fragment.requireContext().applicationContext).flowComponent.create()

    override val screenName: String
        get() = SettingsRoutes.createCreditCardScreenName()

    override val navigationTarget: NavigationTarget
        get() = NavigationTarget(
            SettingsRoutes.createCreditCardRoute(),
            "settings",
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Presence flag, then the payment validity itself when set
        val paymentValidity = this.paymentValidity
        if (paymentValidity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentValidity.writeToParcel(dest, flags)
        }
        // A null id is written as a null string, and readString gives back null for it.
        dest.writeString(this.createdPaymentOptionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCreditCard> =
            CreditCardParcelCreator()
    }

    internal class CreditCardParcelCreator :
        Parcelable.Creator<CreateCreditCard> {
        override fun createFromParcel(parcel: Parcel): CreateCreditCard {
            // Reads the fields in the order writeToParcel wrote them; a leading 0 means no
            // validity, so the next read is the id string.
            return CreateCreditCard(
                paymentValidity = if (parcel.readInt() == 0) null else PaymentValidity.CREATOR.createFromParcel(parcel),
                createdPaymentOptionId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CreateCreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
