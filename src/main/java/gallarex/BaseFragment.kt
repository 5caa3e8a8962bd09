package gallarex

import app.device.EventFlowSource
import app.flow5.BaseScreenViewModel
import app.flow5.FooterSheetFragment
import app.ticketing.screens.GallaRexScreen
import at.mobility.ticketing_flow.TicketingFlowPresenter

/**
 * Base of the GallaRex return flow's step ([StepFragment]): the sheet whose view model is its [screen] and
 * whose route is its [emptyIntent]. Besides the fragment base's members it is injected through
 * [GallaRexInjector]: the step's view model is made for its screen with the ticketing flow's view model.
 */
abstract class BaseFragment : FooterSheetFragment<EventFlowSource, BaseScreenViewModel>() {
    abstract val screen: BaseScreenViewModel

    abstract val emptyIntent: EventFlowSource

    override val viewModel: BaseScreenViewModel
        get() = screen

    override val currentRoute: EventFlowSource?
        get() = emptyIntent

    override fun injectIfNeeded() {
        val first = !injectionDone
        super.injectIfNeeded()
        if (first) {
            val injector = generatedComponent() as GallaRexInjector
            (this as StepFragment).factory = object : GallaRexViewModel.Factory {
                override fun create(gallaRex: GallaRexScreen, containerViewModel: TicketingFlowPresenter) =
                    GallaRexViewModel(injector.gallaRexAnalytics(), gallaRex, containerViewModel)
            }
        }
    }
}
