/*
 * Describes a parcelable payment-options screen holding an optional validity, the id of a created
 * payment option and two flags for default and fallback selection. Composing it needs a host
 * fragment, resolves a DebitCardIntroView through a Hilt entry point, and builds a
 * CreateCreditCardViewModel from its assisted factory, passing the screen itself and its flags,
 * before rendering CreateCCScreen. writeToParcel and createFromParcel must keep one field order:
 * presence marker, validity, id, default flag, fallback flag.
 */
package app.payment2

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import app.steps.LocalHostFragment
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.wegfinderViewModel
import createCreditCard.CardIntroHostProvider
import createCreditCard.CreateCCScreen
import createCreditCard.CreateCreditCardViewModel
import createCreditCard.DebitCardIntroView
import createCreditCard.PaymentOptionsScreen
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.withCreationCallback
import payment2.PaymentValidity

data class CreateCreditCard(
    val paymentValidity: PaymentValidity? = null,
    val createdPaymentOptionId: String? = null,
    val allowSetDefaultOption: Boolean = true,
    val allowSetFallbackOption: Boolean = false,
) : PaymentOptionsScreen {
    @Composable
    override fun Screen() {
        // requireNotNull throws IllegalArgumentException when the screen is composed without a
        // host fragment in LocalHostFragment.
        val host = requireNotNull(LocalHostFragment.current)

        // Keyed on the host, so the entry-point lookup and create() run once per host fragment
        // instead of on every recomposition.
        val component = remember(host) {
            resolvePaymentComponent(host)
        }
        // The creation callback hands over the assisted factory; createFromFactory in the
        // companion feeds it this screen, the resolved component and both flags.
        val viewModel = wegfinderViewModel<CreateCreditCardViewModel> {
            withCreationCallback<CreateCreditCardViewModel.Factory> { factory ->
                createFromFactory(
                    creditCard = this@CreateCreditCard,
                    component = component,
                    factory = factory
                )
            }
        }
        CreateCCScreen(viewModel = viewModel)
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached; the entry point
     * is read from the application context, not from the fragment.
     */
    fun resolvePaymentComponent(
        fragment: Fragment
    ): DebitCardIntroView = EntryPointAccessors.fromApplication(
        fragment.requireContext().applicationContext,
        CardIntroHostProvider::class.java
    ).cardIntroHost.create()

    /**
     * Fixed at false, so the view model is created with shouldSkipRedirect = false.
     */
    val shouldSkipRedirect: Boolean
        get() = false

    override fun getScreenName(): String = Screens.SETTINGS
    override fun getRoute(): TrackingData = TrackingData(Screens.SETTINGS_ADD_CREDIT_CARD, "settings", emptyMap<String, String>())

    /** The Java step interface reads the validity and the created option's id through these getters. */
    override fun getViewModel(): PaymentValidity? = paymentValidity
    override fun getSourceId(): String? = createdPaymentOptionId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val paymentValidity = paymentValidity
        // A 0/1 marker precedes the validity so the reader knows whether a PaymentValidity
        // follows.
        if (paymentValidity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentValidity.writeToParcel(dest, flags)
        }
        dest.writeString(createdPaymentOptionId);
        // Booleans go out as 1 or 0 and are read back with != 0, so any nonzero value means true.
        dest.writeInt(if (allowSetDefaultOption) 1 else 0)
        dest.writeInt(if (allowSetFallbackOption) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CreateCreditCard> {
        override fun createFromParcel(parcel: Parcel): CreateCreditCard {
            // Named arguments are evaluated in the order written here, which matches the write
            // order; reordering them would misread the parcel.
            return CreateCreditCard(
                paymentValidity = if (parcel.readInt() == 0) null else PaymentValidity.CREATOR.createFromParcel(parcel),
                createdPaymentOptionId = parcel.readString(),
                allowSetDefaultOption = parcel.readInt() != 0,
                allowSetFallbackOption = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CreateCreditCard?> {
            return arrayOfNulls(size)
        }

        private fun createFromFactory(
            creditCard: CreateCreditCard,
            component: DebitCardIntroView,
            factory: CreateCreditCardViewModel.Factory
        ) = factory.create(
            flow = creditCard,
            component = component,
            shouldSkipRedirect = creditCard.shouldSkipRedirect,
            allowSetDefaultOption = creditCard.allowSetDefaultOption,
            allowSetFallbackOption = creditCard.allowSetFallbackOption
        )
    }
}
