package at.mobility.locationsearch.ui

import androidx.viewbinding.ViewBinding
import app.deeplink.DeeplinkHandler
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.flow5.ViewModelFragment
import app.ui.result.FragmentResultRegistry
import at.mobility.ui.widget.FlowSequenceFragmentKt
import at.mobility.ui.widget.ResultHost
import at.mobility.ui.widget.findSheetFragment

/**
 * The location search's screen fragment (the base LocationSearchFragment extends): a screen over its
 * [viewModel] whose chosen location goes to the sheet or activity that opened it ([resultHost]) under the
 * fragment's request key ([resultKey]).
 */
abstract class BaseLocationSearchFragment<I : EventFlowSource, M : ViewModelContract> : ViewModelFragment<I, M>() {
    /** The handler the search's links open with. */
    abstract var deeplinkHandler: DeeplinkHandler

    override fun getLinkInterceptor(): DeeplinkHandler = deeplinkHandler

    /** The result registry, whose requests the search saves and restores with its state. */
    val stateRestorer: FragmentResultRegistry
        get() = resultRegistry

    /** The nearest sheet (or the activity) that takes this step's result. */
    val resultHost: ResultHost?
        get() = findSheetFragment()

    /** The request key the result is set under. */
    val resultKey: String
        get() = FlowSequenceFragmentKt.getRequestKey(this)

    override val currentRoute: EventFlowSource?
        get() = EmptyIntent

    /** The screen's view binding when the base inflates it; null when the subclass inflates its own. */
    abstract fun createBinding(): ViewBinding?
}
