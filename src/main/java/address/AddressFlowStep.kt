package address

import androidx.fragment.app.Fragment
import app.address.ComponentProvider
import app.address.FragmentEntryPoint
import app.ticketing.Text
import app.tracking.TrackingData
import app.user.model.UserAddress
import at.mobility.ticketing_flow.TicketingFlowPresenter
import tracking.TrackingScreen

/**
 * A step asking for the user's address: the tree's address form's step ([FragmentEntryPoint]), which saves the
 * address into the user's profile as the settings' address step ([app.settings.flows.AddressFlowStep]) does.
 */
interface AddressFlowStep : FragmentEntryPoint {
    fun createDependencies(fragment: Fragment): AddressDependencies

    fun screen(): TrackingScreen

    fun continueLabel(): Text

    fun prefilledAddress(): UserAddress?

    override fun getComponentProvider(fragment: Fragment): ComponentProvider =
        app.settings.flows.AddressFlowStep(prefilledAddress()).getComponentProvider(fragment)

    override fun getAnalyticsEvent(): TrackingData = screen().trackingData

    override fun getNavigator(): Text = continueLabel()

    override fun getStateHolder(): UserAddress? = prefilledAddress()

    override fun createFragment(): Fragment = FragmentEntryPoint.FragmentFactory.createFragment(this)
}

/** What an address step runs with, made for the flow's container. */
interface AddressDependencies {
    fun interface Factory {
        fun create(component: TicketingFlowPresenter): AddressDependencies
    }
}

/** The application's entry point to the address steps' dependencies. */
interface AddressEntryPoint {
    fun dependenciesFactory(): AddressDependencies.Factory
}
