package hilt

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.quicklinks4.QuickLinkScreen
import app.ui.result.relay
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import javax.inject.Inject

/** The quick link detail's sheet: the step ([QuickLinkScreen], its "KEY_FLOW_STEP" argument) names the quick link. */
class QuickLinkDetailFragment : HiltInjectedFragment<EventFlowSource, QuickLinkDetailViewModel>() {

    @Inject
    lateinit var viewModelFactory: QuickLinkDetailViewModel.Factory

    private val step: QuickLinkScreen by lazy { requireArguments().getParcelable<QuickLinkScreen>("KEY_FLOW_STEP")!! }

    override val viewModel: QuickLinkDetailViewModel by assistedViewModels {
        viewModelFactory.create(step.quickLink, partnerActionExecutor)
    }

    override val currentRoute: EventFlowSource
        get() = EmptyIntent

    init {
        // the place row's location search opens in a sheet of its own; its pick goes back to the view model
        viewModelContracts { relay { viewModel.locationSearch } }
    }
}
