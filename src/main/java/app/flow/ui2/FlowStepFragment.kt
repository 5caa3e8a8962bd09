/*
 * Hosts a LocationPickerPresenter that its assisted factory builds from the flow step passed in
 * the arguments, and registers the presenter's userLocationProvider as a result contract.
 */
package app.flow.ui2

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.fragment.FragmentParcelable
import app.nav.args.UrlNavArgs
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import javax.inject.Inject

class FlowStepFragment :
    HiltBaseFragment<EventFlowSource, LocationPickerPresenter>() {

    init {
        viewModelContracts {
            register { viewModel.userLocationProvider }
        }
    }

    @Inject
    lateinit var viewModelFactory: LocationPickerPresenter.LocationPickerFactory

    private val viewModel: LocationPickerPresenter by assistedViewModels {
        viewModelFactory.create(flowStep, B())
    }

    override fun presenter() = viewModel

    override fun intent() = EmptyIntent

    /**
     * This is lazy because the arguments are only read after construction. A missing KEY_FLOW_STEP
     * entry throws, and so does one that is not a UrlNavArgs.
     */
    val flowStep: UrlNavArgs by lazy {
        requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP")!! as UrlNavArgs
    }
}
