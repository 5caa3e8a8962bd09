/*
 * Shows the damages screen of the ticketing flow, with a presenter built from screen data in the
 * arguments, the shared ticketing flow view model and partnerActionExecutor. The screen returned
 * by currentRoute asks the user to confirm unlock requirements through a dialog. Permission
 * contracts registered at construction get their location repository from the presenter.
 */
package app.ticketing.damages

import android.app.AlertDialog
import at.mobility.core.assistedViewModels
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.getTicketingFlowViewModel
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts
import dialogs.Dialogs
import javax.inject.Inject
import app.device.util.LocationRepository
import reactive.Source
import requirements.UnlockRequirements
import resources.R
import app.ticketing.screens.DamagesScreen as FlowScreenData

class UnlockRequirementsFragment : HiltInjectedGenericFragment<DamagesScreen, DamagesPresenter>() {

    @Inject
    lateinit var viewModelFactory: DamagesPresenter.DamagesPresenterFactory

    /**
     * Resolved anew on every access rather than stored.
     */
    private val viewModelOwner: TicketingFlowPresenter
        get() = getTicketingFlowViewModel()

    override val viewModel by assistedViewModels {
        // Missing screen data throws IllegalArgumentException naming the key, so null never
        // reaches the factory.
        viewModelFactory.create(
            requireNotNull(requireArguments().getParcelable<FlowScreenData>("flow_screen_data_key")) { "flow_screen_data_key is not set" },
            viewModelOwner,
            partnerActionExecutor
        )
    }

    init {
        // Registered in init so the contracts exist from construction; the provider lambda reaches
        // the presenter only when it is called.
        viewModelContracts { setupContracts(this) }
    }

    override fun currentRoute(): DamagesScreen = object : DamagesScreen {
        override fun requestConfirmation(requirements: UnlockRequirements): Source<Boolean> {
            // Emits true when the user chooses to unlock; going back or cancelling emits false.
            return Source.create<Boolean> { emitter ->
                val dialog = AlertDialog.Builder(requireContext())
                    .setMessage(requirements.message)
                    .setPositiveButton(R.string.action_unlock) { _, _ -> emitter.emit(true) }
                    .setNegativeButton(R.string.action_back) { _, _ -> emitter.emit(false) }
                    .setCancelable(true)
                    .setOnCancelListener { emitter.emit(false) }
                    .create()
                // Styling waits for the show listener, once the dialog has been created and is
                // being displayed.
                dialog.setOnShowListener { Dialogs.applyStyle(dialog) }
                dialog.show()
            }
        }
    }

    override fun getPreferences(): DamagesPresenter {
        return viewModel
    }

    private fun setupContracts(viewModelContracts: PermissionFlow) {
        viewModelContracts.provide { getNavigator() }
    }

    private fun getNavigator() : LocationRepository {
        return getPreferences().locationRepository
    }
}
