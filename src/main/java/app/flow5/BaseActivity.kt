/*
 * Base activity that backs the UiHost and SimpleEventHost contracts with itself, its support
 * fragment manager and an activity-scoped ActionViewModel, so the shared helpers in UiHost can
 * show dialogs, start intents and route events. After creation it runs event collectors whenever
 * the activity is started. Every lifecycle callback calls the superclass first and then the
 * matching host hook. Subclasses still supply the view model, link interceptor and current route
 * that UiHost requires.
 */
package app.flow5

import app.callback.UpdateCallback
import app.chips.ActionViewModel
import app.device.ActiveRideSource
import app.model.AlertDialogContent
import app.model.Location2
import partner.PartnerActionExecutor
import at.mobility.ui.widget.InfoDialog
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.util.Vector

abstract class BaseActivity : app.chips.BaseActivity(),
    UiHost, SimpleEventHost {

    /**
     * Starts null, so the first enabling ToggleFlag event creates the loader.
     */
    override var loadingDialog: InfoDialog? = null

    /**
     * Resolved lazily on first use and kept for the activity's view-model scope; it also serves as
     * the partner action executor.
     */
    private val viewModelLazy = viewModels<ActionViewModel>()

    override val uiDisposables = CompositeDisposable()

    override val eventDisposables = CompositeDisposable()

    /**
     * Must be assigned before an OpenWebLink event is dispatched, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var pdfRendererLauncher: UpdateCallback

    private fun getViewModelInstance(): ActionViewModel {
        return viewModelLazy.value
    }

    override val context: Context
        get() = this

    override val activity: Activity
        get() = this

    override val partnerActionExecutor: PartnerActionExecutor
        get() = this.getViewModelInstance()

    override val hostFragmentManager: FragmentManager
        get() {
            return supportFragmentManager
        }

    override val dialogs: Vector<Dialog> = Vector()

    override fun showAlertsActivity(alerts: List<AlertDialogContent>) {
        UiHost.showAlertsInActivity(this, alerts)
    }

    override fun showAlertsDialog(alerts: List<AlertDialogContent>) {
        UiHost.showAlertDialogs(this, alerts)
    }

    override fun openAddress(address: String, location: Location2?, animated: Boolean) {
        UiHost.openUrl(this, address, location, animated)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // repeatOnLifecycle relaunches the collectors each time the activity reaches STARTED and
       // cancels them when it stops, so events are not handled while the activity is stopped.
       lifecycleScope.launch {
           repeatOnLifecycle(Lifecycle.State.STARTED) {
               launchCollectors(this)
           }
       }
        attachLifecycle()
    }

    override fun onDestroy() {
        super.onDestroy()
        detachLifecycle()
    }

    override fun onPause() {
        super.onPause()
        pauseLifecycle()
    }

    override fun onResume() {
        super.onResume()
        resumeLifecycle()
    }

    override fun onStart() {
        super.onStart()
        startLifecycle()
    }

    override fun onStop() {
        super.onStop()
        stopLifecycle()
    }

    override fun showConfirmationDialog(
        alert: AlertDialogContent,
        action: (() -> Unit)?,
        listener: DialogInterface.OnDismissListener?
    ) {
        UiHost.showAlert(this, alert, action, listener)
    }

    /**
     * Open so subclasses can intercept events; the default hands them to the SimpleEventHost
     * defaults.
     */
    open fun handleEvent(
        event: ActiveRideSource
    ) {
        SimpleEventHost.SimpleEventHostDefaults.onEvent(
            this,
            event
        )
    }

    /**
     * Collects two event buses, the host view model's and the ActionViewModel's, each in its own
     * coroutine of the given scope, and casts every item to ActiveRideSource before handling it.
     */
    open fun launchCollectors(
        scope: CoroutineScope
    ) {
        scope.launch {
            viewModel.eventBus.collectEvents {
                handleEvent(it as ActiveRideSource)
            }
        }
        scope.launch {
            getViewModelInstance().eventBus.collectEvents {
                handleEvent(it as ActiveRideSource)
            }
        }
    }
}
