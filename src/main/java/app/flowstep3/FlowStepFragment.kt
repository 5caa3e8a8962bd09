/*
 * Builds a RentalTicketDetailViewModel from the NavArgs stored in the fragment arguments, then
 * exposes that view model's map connection through MapController. The view model is created on the
 * first read of viewModel, taking blip, url and tag from flowStep plus partnerActionExecutor, so
 * the arguments and the injected factory must be ready by then.
 */
package app.flowstep3

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.map.actions.MapConnection
import app.map.actions.MapController
import app.nav.args.NavArgs
import javax.inject.Inject

open class FlowStepFragment : DefaultButtonModel<EventFlowSource, RentalTicketDetailViewModel>(), MapController {
    @Inject
    lateinit var factory: RentalTicketDetailViewModel.Factory

    val flowStep: NavArgs by lazy {
        // Throws if KEY_FLOW_STEP is missing or holds something other than NavArgs.
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as NavArgs
    }

    override val viewModel: RentalTicketDetailViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return createViewModel(extras) as T
            }
        }
    })

    private fun createViewModel(extras: CreationExtras): RentalTicketDetailViewModel = factory.create(
        blip = flowStep.getBlip(),
        pings = flowStep.getUrl(),
        assistedLifetime = partnerActionExecutor,
        route = flowStep.getTag()
    )

    /**
     * Declared with a getter, so EmptyIntent is returned on each read instead of being stored in a
     * field.
     */
    override val currentRoute: EventFlowSource get() = EmptyIntent

    fun getPreferences(): RentalTicketDetailViewModel = viewModel
    /**
     * Reading the connection creates the view model first if it does not exist yet.
     */
    override fun getConnection(): MapConnection = viewModel.mapConnection
}
