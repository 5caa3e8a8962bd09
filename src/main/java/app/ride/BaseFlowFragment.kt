package app.ride

import app.device.EventFlowSource
import app.device.ViewModelContract
import app.deeplink.DeeplinkHandler
import app.flow5.ViewModelFragment
import javax.inject.Inject

/**
 * Base of the active ride's step fragments: the view-model fragment whose route is the step's [screenMode]; it
 * is injected through [RideStepInjector] besides the fragment base's members.
 */
abstract class BaseFlowFragment<I : EventFlowSource, M : ViewModelContract> : ViewModelFragment<I, M>() {
    abstract val screenMode: I

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    override val currentRoute: EventFlowSource?
        get() = screenMode

    /** A step that can be left lets the ride pop it at once (ToggleableHost.sendEvent). */
    open fun sendEvent(eventFactory: () -> Unit) = eventFactory()

    override fun injectIfNeeded() {
        val first = !injectionDone
        super.injectIfNeeded()
        if (first) (generatedComponent() as RideStepInjector).inject(this)
    }
}

/** The fragment component's injector of the ride steps' members. */
interface RideStepInjector {
    fun inject(fragment: BaseFlowFragment<*, *>)
}
