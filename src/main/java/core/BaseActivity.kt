package core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callback.UpdateCallback
import app.chips.ActionViewModel
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.flow5.SimpleEventHost
import app.flow5.UiHost
import app.model.AlertDialogContent
import app.model.Location2
import at.mobility.shared_screens.screens.pdf.PdfRendererLauncher
import at.mobility.ui.widget.InfoDialog
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import partner.PartnerActionExecutor
import java.util.Vector

/**
 * The base of a screen activity of the other version (the PDF viewer): like [app.flow5.BaseActivity] it runs its
 * [viewModel] along the activity's lifecycle and shows the events the view model sends, through the [UiHost] helpers;
 * its route and link interceptor are read through [getCurrentRoute] and [getLinkInterceptor].
 */
abstract class BaseActivity : app.chips.BaseActivity() {

    abstract val viewModel: ViewModelContract

    abstract fun getCurrentRoute(): EventFlowSource?

    abstract fun getLinkInterceptor(): DeeplinkHandler

    /** Runs the partner actions of the alerts the view model shows. */
    private val actionViewModel by viewModels<ActionViewModel>()

    /** The activity as the [UiHost] of its view model. */
    private val host = object : SimpleEventHost {
        override val hostFragmentManager: FragmentManager get() = supportFragmentManager
        override val context: Context get() = this@BaseActivity
        override val dialogs = Vector<Dialog>()
        override val eventDisposables = CompositeDisposable()
        override val uiDisposables = CompositeDisposable()
        override val pdfRendererLauncher: UpdateCallback get() = PdfRendererLauncher(this@BaseActivity)
        override val activity: Activity get() = this@BaseActivity
        override var loadingDialog: InfoDialog? = null
        override val linkInterceptor: DeeplinkHandler get() = getLinkInterceptor()
        override val currentRoute: EventFlowSource? get() = getCurrentRoute()
        override val viewModel: ViewModelContract get() = this@BaseActivity.viewModel
        override val partnerActionExecutor: PartnerActionExecutor get() = actionViewModel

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

    /** onCreate: the view model starts taking the screen's route (see [SimpleEventHost.attachLifecycle]). */
    open fun attachLifecycle() = host.attachLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's events are shown while the activity is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventBus.collectEvents { UiHost.onEvent(host, it as ActiveRideSource) }
            }
        }
        attachLifecycle()
    }

    override fun onStart() {
        super.onStart()
        host.startLifecycle()
    }

    override fun onResume() {
        super.onResume()
        host.resumeLifecycle()
    }

    override fun onPause() {
        super.onPause()
        host.pauseLifecycle()
    }

    override fun onStop() {
        super.onStop()
        host.stopLifecycle()
    }

    override fun onDestroy() {
        super.onDestroy()
        host.detachLifecycle()
    }
}
