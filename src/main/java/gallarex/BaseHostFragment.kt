package gallarex

import app.deeplink.DeeplinkHandler
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.flow5.ViewModelFragment
import at.mobility.ui.widget.ResultHost
import at.mobility.ui.widget.SheetResultListener

/**
 * Base of the GallaRex return flow's host ([FlowHostFragment]): the view-model fragment whose view model is
 * its [screen] and whose route is its [emptyIntent]; the steps its children ask for come to it as a
 * [SheetResultListener]. Besides the fragment base's members it is injected through [GallaRexInjector].
 */
abstract class BaseHostFragment : ViewModelFragment<EventFlowSource, ViewModelContract>(), SheetResultListener {
    abstract val screen: ViewModelContract

    abstract val emptyIntent: EventFlowSource

    abstract var deeplinkHandler: DeeplinkHandler

    override val viewModel: ViewModelContract
        get() = screen

    override val currentRoute: EventFlowSource?
        get() = emptyIntent

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    override fun setResultValue(requestKey: String, result: Any?) =
        ResultHost.ResultHelper.putResultValue(this, requestKey, result)

    override fun injectIfNeeded() {
        val first = !injectionDone
        super.injectIfNeeded()
        if (first) {
            val injector = generatedComponent() as GallaRexInjector
            deeplinkHandler = injector.gallaRexDeeplinkHandler()
            (this as FlowHostFragment).factory = object : FlowHostViewModel.Factory {
                override fun create() = FlowHostViewModel()
            }
        }
    }
}
