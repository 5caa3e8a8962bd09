/*
 * Describes the intro step for a debit card, holding an optional payment validity, a membership
 * flag and a nested PaymentStep. createFragment binds a DebitCardIntroStep fragment to this step.
 * The step is written to a Parcel in one fixed layout: a validity presence int, the validity when
 * present, the membership flag as 0 or 1, then the nested step. DebitCardIntroParcelCreator reads
 * back in that same order.
 */
package at.mobility.payment.screens.paymentOptions

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.payment.network.data.PaymentValidity
import at.mobility.ui.widget.FragmentBinder
import bb.DebitCardIntroStep
import bb.PaymentStep
import i7.DebitCardIntroStepBase

data class CreateDebitCardIntro(
    private val paymentValidity: PaymentValidity?,
    private val withMembership: Boolean,
    val createCCEditorStep: PaymentStep
) : DebitCardIntroStepBase<Boolean> {

    override fun createFragment(): Fragment {
        return FragmentBinder.bind(DebitCardIntroStep(), this)
    }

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
        // The flag is written as 1 for true and 0 for false; on read, any non-zero int gives true.
        dest.writeInt(if (this.withMembership) 1 else 0)
        // writeParcelable also records the nested step's class name, so createFromParcel can
        // rebuild the concrete step with this class's loader.
        dest.writeParcelable(this.createCCEditorStep, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateDebitCardIntro> =
            DebitCardIntroParcelCreator()
    }

    internal class DebitCardIntroParcelCreator :
        Parcelable.Creator<CreateDebitCardIntro> {
        override fun createFromParcel(parcel: Parcel): CreateDebitCardIntro {
            // The !! throws if the nested step reads back as null. The non-null property type
            // means a step is always written.
            return CreateDebitCardIntro(
                paymentValidity = if (parcel.readInt() == 0) null else PaymentValidity.CREATOR.createFromParcel(parcel),
                withMembership = parcel.readInt() != 0,
                createCCEditorStep = parcel.readParcelable<PaymentStep>(
                    CreateDebitCardIntro::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<CreateDebitCardIntro?> {
            return arrayOfNulls(size)
        }
    }
}
