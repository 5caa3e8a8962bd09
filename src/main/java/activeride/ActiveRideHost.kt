package activeride

import app.device.EmptyIntent
import app.device.EventFlowSource
import app.flow5.ViewModelFragment
import app.fragment.FragmentParcelable
import at.mobility.ui.widget.ResultHost
import at.mobility.ui.widget.SheetResultListener
import device.ScreenType

/**
 * The view-model fragment the active ride's container stands on: its view model is the ride's
 * ([activeRideViewModel]), and the steps its children ask for are pushed onto its own stack ([pushEntry]).
 */
abstract class ActiveRideHost : ViewModelFragment<EventFlowSource, ActiveRideViewModel>(), SheetResultListener {
    abstract val activeRideViewModel: ActiveRideViewModel

    override val viewModel: ActiveRideViewModel
        get() = activeRideViewModel

    override val currentRoute: EventFlowSource?
        get() = EmptyIntent

    /** The kind of screen the ride's maps are embedded in. */
    open fun getScreenType(): ScreenType = ScreenType.DEFAULT

    abstract fun pushEntry(step: FragmentParcelable, requestKey: String)

    override fun onSheetResult(result: FragmentParcelable, requestKey: String) = pushEntry(result, requestKey)

    override fun setResultValue(requestKey: String, result: Any?) =
        ResultHost.ResultHelper.putResultValue(this, requestKey, result)
}
