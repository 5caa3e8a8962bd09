package app.datepicker.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.callback.UpdateCallback
import app.chips.ActionViewModel
import app.deeplink.DeeplinkHandler
import app.device.EventFlowSource
import app.flow.FlowProvider
import app.flow5.EventHost
import app.rating.RatingFlowHost
import events.ScreenId
import kotlinx.coroutines.CoroutineScope
import viewmodel.BaseViewModel

/**
 * The base of the sheet screens (the time range picker): a Hilt bottom sheet that is an [EventHost]
 * through the members its screen gives under its own names.
 */
abstract class BaseFragment : HiltBottomSheetBase(), EventHost {

    /** The screen's name for tracking. */
    abstract val screenName: String

    /** The sheet's own view model, whose contracts the screen registers. */
    abstract val contractViewModel: BaseViewModel

    /** The view model the host reads its state from. */
    abstract val hostViewModel: BaseViewModel

    abstract val screenId: ScreenId

    abstract val fragmentPlaceholder: Fragment

    abstract val flowSource: FlowProvider

    abstract val pdfLauncher: UpdateCallback

    abstract val ratingFlow: RatingFlowHost

    abstract fun getDeeplinkHandler(): DeeplinkHandler

    override val fragment: Fragment
        get() = fragmentPlaceholder

    override val coordinator: FlowProvider
        get() = flowSource

    override val defaultTitle: String
        get() = screenName

    override val requestLauncher: UpdateCallback
        get() = pdfLauncher

    override val ratingHandler: RatingFlowHost
        get() = ratingFlow

    /** A sheet sends its view model no intents. */
    override val currentRoute: EventFlowSource?
        get() = null

    override val partnerActionExecutor: ActionViewModel by viewModels()

    override fun getLinkInterceptor(): DeeplinkHandler = getDeeplinkHandler()

    override fun getViewModelFrom(): ViewModel = hostViewModel

    override fun getStateViewModel(): ViewModel = contractViewModel

    /** The sheet collects its view models' events itself, while its view is started. */
    override fun observeScope(scope: CoroutineScope) {}
}
