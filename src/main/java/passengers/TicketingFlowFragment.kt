/*
 * Shows a passenger summary screen whose presenter is built from a route passed in the fragment
 * arguments under KEY_FLOW_STEP. The presenter is created lazily, when viewModel is first read,
 * from the injected factory, the route and ticketingFlowViewModel, so injection and arguments must
 * be in place first. At construction the fragment registers three presenter event streams with
 * viewModelContracts.
 */
package passengers

import android.os.Parcelable
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import at.mobility.ticketing_flow.ticketingFlowViewModel
import contracts.viewModelContracts
import app.fragment.FragmentParcelable
import javax.inject.Inject
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.passenger.PassengerFlows
import app.passenger.PassengerSummaryFragmentBase
import app.passenger.PassengersSummaryPresenter

class TicketingFlowFragment : PassengerSummaryFragmentBase() {

    // MARK: - Dependencies

    @Inject
    lateinit var viewModelFactory: PassengersSummaryPresenter.Factory

    // MARK: - Arguments

    private val flowStep: FragmentParcelable by lazy { requireArguments().getParcelable<Parcelable>("KEY_FLOW_STEP")!! as FragmentParcelable }
    /**
     * Re-casts on each read; throws ClassCastException if the argument is another
     * FragmentParcelable type.
     */
    private val flowParams: PassengerFlows.PassengersSelectionRoute
        get() = flowStep as PassengerFlows.PassengersSelectionRoute

    // MARK: - View Model

    private val ownerLazy: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Stored in this fragment's own ViewModelStore, so the factory runs only when the store holds
     * no presenter yet.
     */
    override val viewModel: PassengersSummaryPresenter by createViewModelLazy(
        PassengersSummaryPresenter::class,
        { ownerLazy.viewModelStore },
        { (ownerLazy as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        {
            // Ignores modelClass and extras and always builds the presenter from flowParams.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras) =
                    viewModelFactory.create(
                        flowParams,
                        ticketingFlowViewModel
                    ) as T
            }
        }
    )

    override val currentRoute: EventFlowSource?
        get() = EmptyIntent

    // MARK: - Callbacks

    init {
        // Each lambda reads viewModel, so running one triggers presenter creation.
        viewModelContracts(this) {
            observe { observeStepState() }
            observe { observeErrors() }
            observe { observeNavigation() }
        }
    }

    /**
     * Passes the presenter's pickerEvents stream through unchanged.
     */
    private fun observeStepState() = viewModel.pickerEvents
    private fun observeErrors() = viewModel.passengerEvents
    private fun observeNavigation() = viewModel.addonEvents

}
