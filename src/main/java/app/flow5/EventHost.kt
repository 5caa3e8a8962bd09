package app.flow5

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.callback.UpdateCallback
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.flow.FlowProvider
import app.model.AlertDialogContent
import app.model.Location2
import app.rating.RatingFlowHost
import at.mobility.ui.widget.InfoDialog
import io.reactivex.disposables.CompositeDisposable
import java.util.Vector
import kotlinx.coroutines.CoroutineScope
import partner.PartnerActionExecutor

/**
 * The fragment side of [UiHost] (a Fragment can't be a [UiHost]: its final getActivity() clashes with
 * [UiHost.activity]). Runs the host's view model along the fragment's lifecycle like [SimpleEventHost],
 * and shows the events it sends through [UiHost.UiHostHelpers] via [FragmentUiHost].
 */
interface EventHost {

    val context2: Context

    val fragment: Fragment

    val coordinator: FlowProvider

    val dialogs: Vector<Any>

    var loadingDialog: InfoDialog?

    val defaultTitle: String

    val eventDisposables: CompositeDisposable

    val uiDisposables: CompositeDisposable

    val requestLauncher: UpdateCallback

    val ratingHandler: RatingFlowHost

    val currentRoute: EventFlowSource?

    val viewModel: ViewModelContract

    val partnerActionExecutor: PartnerActionExecutor

    fun getLinkInterceptor(): DeeplinkHandler

    fun getViewModelFrom(): ViewModel

    fun getStateViewModel(): ViewModel

    /** The screen view model. */
    fun parentViewModel(): ViewModelContract = viewModel

    fun observeScope(scope: CoroutineScope)

    /** Flow events go to the sheet showing this step first ([dispatchFlowEvent]). */
    fun onEvent(event: ActiveRideSource) {
        if (!fragment.dispatchFlowEvent(event)) UiHost.onEvent(FragmentUiHost(this), event)
    }

    /** onCreate: the view model starts taking the screen's intents, until [teardown]. */
    fun setup() = UiHost.subscribeCurrentRoute(FragmentUiHost(this))

    fun onStartPresenter() = UiHost.startTracking(FragmentUiHost(this))

    fun bindResults() = UiHost.startTrackingUpdates(FragmentUiHost(this))

    fun resumeBindings() = UiHost.stopTrackingUpdates(FragmentUiHost(this))

    fun onStopPresenter() = UiHost.stopTracking(FragmentUiHost(this))

    /** onDestroyView: ends the subscriptions and closes the dialogs still showing. */
    fun teardown() = UiHost.disposeUi(FragmentUiHost(this))

    fun restoreState(arguments: Bundle?) {}

    fun onAllSheetsClosed() {}

    /** Hands an [EventHost]'s members to the [UiHost] helpers. */
    class FragmentUiHost(private val host: EventHost) : UiHost {
        override val hostFragmentManager: FragmentManager
            get() = host.fragment.childFragmentManager
        override val context: Context
            get() = host.context2
        @Suppress("UNCHECKED_CAST")
        override val dialogs: Vector<Dialog>
            get() = host.dialogs as Vector<Dialog>
        override val eventDisposables: CompositeDisposable
            get() = host.eventDisposables
        override val pdfRendererLauncher: UpdateCallback
            get() = host.requestLauncher
        override val activity: Activity
            get() = host.fragment.requireActivity()
        override var loadingDialog: InfoDialog?
            get() = host.loadingDialog
            set(value) { host.loadingDialog = value }
        override val linkInterceptor: DeeplinkHandler
            get() = host.getLinkInterceptor()
        override val currentRoute: EventFlowSource?
            get() = host.currentRoute
        override val viewModel: ViewModelContract
            get() = host.viewModel
        override val partnerActionExecutor: PartnerActionExecutor
            get() = host.partnerActionExecutor
        override val uiDisposables: CompositeDisposable
            get() = host.uiDisposables

        override fun openAddress(address: String, location: Location2?, animated: Boolean) =
            UiHost.openUrl(this, address, location, animated)

        override fun showAlertsDialog(alerts: List<AlertDialogContent>) = UiHost.showAlertDialogs(this, alerts)

        override fun showAlertsActivity(alerts: List<AlertDialogContent>) = UiHost.showAlertsInActivity(this, alerts)

        override fun showConfirmationDialog(
            alert: AlertDialogContent,
            action: (() -> Unit)?,
            listener: DialogInterface.OnDismissListener?
        ) = UiHost.showAlert(this, alert, action, listener)
    }

    /** The screen lifecycle under the names of the sheet bases ([app.datepicker.base.TimeRangePickerFragment]). */
    fun onScreenCreated() {
        setup()
    }

    fun onScreenStarted() {
        onStartPresenter()
    }

    fun onScreenResumed() {
        bindResults()
    }

    fun onScreenPaused() {
        resumeBindings()
    }

    fun onScreenStopped() {
        onStopPresenter()
    }

    fun onScreenDestroyed() {
        teardown()
    }

    /** An event of the screen's view models that the screen itself doesn't handle. */
    fun handleEvent(event: ActiveRideSource) {
        onEvent(event)
    }
}
