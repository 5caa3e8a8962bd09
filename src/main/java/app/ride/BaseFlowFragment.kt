package app.ride

import app.device.EventFlowSource
import app.flow5.BaseScreenViewModel
import app.flow5.FooterSheetFragment

/**
 * Base of the active ride's step fragments: the sheet (header, the view model's list and its actions) whose route is
 * the step's [screenMode]; it is injected through [RideStepInjector] besides the fragment base's members.
 */
abstract class BaseFlowFragment<I : EventFlowSource, M : BaseScreenViewModel> : FooterSheetFragment<I, M>() {
    abstract val screenMode: I

    override val currentRoute: EventFlowSource?
        get() = screenMode

    /** A step that can be left lets the ride pop it at once (ToggleableHost.sendEvent). */
    override fun sendEvent(performDismiss: () -> Unit) = performDismiss()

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
