/*
 * Defines the ticketing sub-flow steps as parcelable destinations nested in SubFlowSteps, each
 * carrying its arguments as constructor properties and building its fragment on demand. Some steps
 * only return a fresh fragment, while others pass themselves to FragmentBinder.bind or
 * PrerequisiteStep.Factory.bind together with it. The payment path runs from CreatePOTypePicker,
 * which turns into CreateCreditCard carrying the same validity and option id. CreateCreditCard and
 * SummaryDiscounts both obtain the shared flow store from their hosting fragment before building
 * their components. Every navigationTarget here pairs a SettingsRoutes route with "ticket".
 */
package at.mobility.ticketing_flow.subflows

import androidx.fragment.app.Fragment
import at.mobility.core.action.TutorialPage
import at.mobility.payment.network.data.PaymentValidity
import at.mobility.ticketing_flow.FlowStoreProvider
import at.mobility.ticketing_flow.model.BundleOffer
import at.mobility.ticketing_flow.model.Product
import at.mobility.ticketing_flow.model.SummaryItem
import at.mobility.ticketing_flow.model.screens.SummaryScreen
import at.mobility.ui.widget.FragmentBinder
import bundledetails.BundleDetailsFragment
import dravotix.DravoTixFragment
import creditcard.CreateCreditCardFragment
import creditcard.FlowComponent
import creditcard.PaymentComponent
import creditcard.PaymentStep
import data.DataProvider
import di.ServiceLocator
import discounts.DiscountsPrompt
import intro.IntroFragment
import kotlinx.parcelize.Parcelize
import navigation.DebitCardIntroStepBase
import navigation.Destination
import navigationtarget.NavigationTarget
import paymentoptiontype.PaymentOptionTypePickerFragment
import paymentoptiontype.PaymentOptionTypePickerStep
import prerequisite.PrerequisiteScreen
import prerequisite.PrerequisiteStep
import prerequisite.StepEnvironment
import routes.SettingsRoutes
import seatreservation.SeatReservationFragment
import selectpayment.SelectPaymentOptionFragment
import upgradeoptions.UpgradeOptionsFragment

interface SubFlowSteps {
    /**
     * Only the content property is parcelled; createFragment returns a plain IntroFragment without
     * referring to it.
     */
    @Parcelize
    class Intro(
        val content: TutorialPage,
    ) : Destination {
        override fun createFragment(): Fragment {
            return IntroFragment()
        }
    }

    @Parcelize
    data class SelectPaymentOption(
        val paymentInfo: SummaryScreen.PaymentInfo,
        val paymentValidity: PaymentValidity? = null,
        val paymentOptionId: String? = null,
    ) : Destination {
        override fun createFragment(): Fragment {
            return SelectPaymentOptionFragment()
        }
    }

    @Parcelize
    data class CreatePOTypePicker(
        override val paymentValidity: PaymentValidity? = null,
        val paymentOptionId: String? = null,
        override val withMembership: Boolean = false,
    ) : PaymentOptionTypePickerStep {
        /**
         * Hands this step and a new fragment to FragmentBinder.bind and returns the result, unlike
         * the plain-fragment steps.
         */
        override fun createFragment(): PaymentOptionTypePickerFragment {
            return FragmentBinder.bind(PaymentOptionTypePickerFragment(), this)
        }

        /**
         * paymentOptionId becomes primaryPaymentOptionId. withMembership is not passed on, so the
         * credit-card step never sees it.
         */
        override fun toCreateCreditCard(): CreateCreditCard {
            return CreateCreditCard(paymentValidity, paymentOptionId)
        }

        /**
         * A custom getter with no backing field, so the target is rebuilt on each read and is not
         * part of the parcel.
         */
        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.paymentOptionTypePicker(), "ticket")
    }

    @Parcelize
    data class CreateCreditCard(
        override val paymentValidity: PaymentValidity? = null,
        override val primaryPaymentOptionId: String? = null,
    ) : PaymentStep {
        /**
         * Always null, so this step supplies no option id beyond primaryPaymentOptionId.
         */
        override fun getFallbackPaymentOptionId(): String? {
            return null
        }

        override fun createFragment(): Fragment {
            return FragmentBinder.bind(CreateCreditCardFragment(), this)
        }

        /**
         * Obtains the flow store from the fragment, then the PaymentComponent from the application
         * context, and creates the step module with that store. requireContext throws if the
         * fragment is not attached, so call this only from an attached fragment.
         */
        override fun createFlowComponent(fragment: Fragment): FlowComponent {
            val flowStore = FlowStoreProvider.obtainFlowStore(fragment)
            return ServiceLocator.obtainComponent<PaymentComponent>(fragment.requireContext().applicationContext)
                .CreateCreditCardStepModule()
                .create(flowStore)
        }

        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.createCreditCard(), "ticket")

        /**
         * The screen key uses the credit-card screen route, which is a different route from the
         * createCreditCard route in navigationTarget.
         */
        override fun getScreenKey(): String {
            return SettingsRoutes.creditCardScreen().route()
        }
    }

    @Parcelize
    data class UpgradeOptions(
        val flowID: String,
        val summaryItem: SummaryItem,
    ) : DebitCardIntroStepBase<SummaryItem> {
        override fun createFragment(): Fragment {
            return UpgradeOptionsFragment()
        }
    }

    /**
     * upgradeIndex and optionIndex are stored as given, and no range check against options is made
     * here.
     */
    @Parcelize
    data class SeatReservation(
        val options: BundleOffer.UpgradeMoreOption,
        val upgradeIndex: Int,
        val optionIndex: Int,
        val selectedUpgrades: List<String>,
    ) : DebitCardIntroStepBase<SeatReservation> {
        override fun createFragment(): Fragment {
            return SeatReservationFragment()
        }
    }

    @Parcelize
    data class BundleDetails(
        val products: List<Product>,
    ) : DebitCardIntroStepBase<SummaryItem> {
        override fun createFragment(): Fragment {
            return BundleDetailsFragment()
        }
    }

    @Parcelize
    data class DravoTix(
        val summaryItem: SummaryItem,
    ) : Destination {
        override fun createFragment(): Fragment {
            return DravoTixFragment()
        }
    }

    /**
     * A singleton, so every use of this step shares one instance and carries no per-use data.
     */
    @Parcelize
    object SummaryDiscounts : PrerequisiteStep, DiscountsPrompt {
        override fun getPrerequisiteType() = PrerequisiteStep.Type.TICKETING_FLOW_PREREQUISITE

        override fun createFragment(): Fragment {
            return PrerequisiteStep.Factory.bind(this)
        }

        /**
         * Builds the screen from the environment's presentation component, feeding it the flow
         * store of the environment's fragment.
         */
        override fun createScreen(environment: StepEnvironment): PrerequisiteScreen {
            val flowStore = FlowStoreProvider.obtainFlowStore(environment.requireFragment())
            return environment.presentationComponent.create(flowStore)
        }

        // Satisfied once the user has already seen the discounts.
        override fun isSatisfied(provider: DataProvider): Boolean = provider.keyValueDao.hasSeenDiscounts.get()

        /**
         * Like the other targets, this is recomputed on each access from
         * SettingsRoutes.discounts().
         */
        override val navigationTarget: NavigationTarget
            get() = NavigationTarget(SettingsRoutes.discounts(), "ticket")
    }
}
