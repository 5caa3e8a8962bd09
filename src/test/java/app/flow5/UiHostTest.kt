/*
 * Robolectric tests of UiHost event handling through a minimal host over a plain FragmentActivity,
 * whose overrides forward to UiHost's static helpers. A queue of alerts opens one pager dialog,
 * which registers CONTINUE and BACK with the executor, moves forward a page on each OK, and
 * removes both actions when it closes. An empty queue opens nothing. OpenUrl keeps URLs the link
 * handler supports inside the app and starts a VIEW intent for any other URL, while DialPhone
 * starts a DIAL intent with a tel URI.
 */
package app.flow5

import action.Action
import action.ActionButtonConfiguration
import action.ActionName
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ViewFlipper
import androidx.fragment.app.FragmentActivity
import app.callback.UpdateCallback
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.model.AlertDialogContent
import app.model.Location2
import app.ticketing.Text
import app.tracking.TrackingData
import app.ui.binding2.ActiveRideAlertDialogBinding
import at.mobility.ui.widget.AlertPagerDialog
import at.mobility.ui.widget.InfoDialog
import handlers.ActionProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.Vector
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor

@RunWith(RobolectricTestRunner::class)
class UiHostTest {

    /**
     * Records the action names registered for dialogs and removed again; every other call does
     * nothing.
     */
    private class Executor : PartnerActionExecutor {
        val registered = mutableListOf<ActionName>()
        val removed = mutableListOf<ActionName>()
        override fun dispatchAction(action: Action) {}
        override fun resolveAction(action: Action): ActionButtonConfiguration? = null
        override fun putProvider(id: ActionName, provider: ActionProvider) {}
        override fun removeProvider(id: ActionName) { removed += id }
        override fun registerDialogAction(id: ActionName, handler: () -> Unit) { registered += id }
        override fun setAnalyticsContext(data: TrackingData?) {}
        override fun dispatchPendingAction() {}
        override fun applyTargetCoordinate(targetCoordinate: () -> Unit, target: app.store.StoreMiddleware.Store?, callback: (() -> Unit)?) {}
    }

    /** A host as the activity base builds it, over a plain activity. */
    private class Host(override val activity: FragmentActivity) : UiHost {
        override val hostFragmentManager get() = activity.supportFragmentManager
        override val context: Context get() = activity
        /**
         * Dialogs the host opens are kept here, which is where the tests find the pager dialog.
         */
        override val dialogs = Vector<Dialog>()
        override val eventDisposables = CompositeDisposable()
        override val uiDisposables = CompositeDisposable()
        override val pdfRendererLauncher = UpdateCallback { }
        override var loadingDialog: InfoDialog? = null
        override val linkInterceptor = object : DeeplinkHandler {
            override fun getDispatcher() = MutableStateFlow(false)
            override fun handleIntent(intent: Intent) {}
            // Only URLs under the app's own prefix count as handled inside the app.
            override fun isSupported(url: String) = url.startsWith("https://app.example/")
            override fun navigate(result: DeeplinkResult) {}
        }
        override val currentRoute: EventFlowSource? = null
        /**
         * Throws if read, since none of these events use the screen model.
         */
        override val viewModel: ViewModelContract get() = error("not used")
        override val partnerActionExecutor = Executor()
        override fun openAddress(address: String, location: Location2?, animated: Boolean) =
            UiHost.openUrl(this, address, location, animated)
        override fun showAlertsDialog(alerts: List<AlertDialogContent>) = UiHost.showAlertDialogs(this, alerts)
        override fun showAlertsActivity(alerts: List<AlertDialogContent>) = UiHost.showAlertsInActivity(this, alerts)
        override fun showConfirmationDialog(alert: AlertDialogContent, action: (() -> Unit)?, listener: android.content.DialogInterface.OnDismissListener?) =
            UiHost.showAlert(this, alert, action, listener)
    }

    /**
     * A freshly set up activity per test, since JUnit creates a new instance of this class for
     * each test.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val host = Host(activity)

    /**
     * An alert with a plain title, a body derived from that title, and everything else empty.
     */
    private fun alert(title: String) = AlertDialogContent(
        null, Text.Plain(title), Text.Plain("$title text"), emptyList<Any>(), null, null, null, null, null, null, null, null, null, null
    )

    @Test
    fun alertQueueStepsThroughItsPagesWithOkAndReleasesTheExecutorWhenItCloses() {
        UiHost.onEvent(host, ViewEvent.ShowAlertQueue(listOf(alert("first"), alert("second"))))
        val dialog = host.dialogs.single() as AlertPagerDialog
        // The dialog's flipper holds one page for each alert.
        val flipper = dialog.currentBinding!!.flipper
        assertTrue(dialog.isShowing)
        // Opening the dialog registers CONTINUE, then BACK, with the executor.
        assertEquals(listOf(ActionName.CONTINUE, ActionName.BACK), host.partnerActionExecutor.registered)

        // Binds the given page's view to reach its OK button.
        fun okOf(page: Int) = ActiveRideAlertDialogBinding.bind(flipper.getChildAt(page)).button
        okOf(0).performClick()
        // OK on the first page moves to the second page without closing the dialog.
        assertEquals(1, flipper.displayedChild)
        assertTrue(dialog.isShowing)
        okOf(1).performClick()
        // Runs the main looper so the dismissal and its cleanup have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Closing removes the same two actions, in the same order.
        assertEquals(listOf(ActionName.CONTINUE, ActionName.BACK), host.partnerActionExecutor.removed)
    }

    @Test
    fun emptyAlertQueueOpensNothing() {
        UiHost.onEvent(host, ViewEvent.ShowAlertQueue(emptyList()))
        // No dialog is created or stored for an empty queue.
        assertTrue(host.dialogs.isEmpty())
    }

    @Test
    fun urlsTheAppHandlesStayInsideOthersAndPhoneNumbersGoOut() {
        val started = shadowOf(activity)
        UiHost.onEvent(host, ViewEvent.OpenUrl("https://app.example/tickets"))
        // A supported URL starts no activity.
        assertNull(started.nextStartedActivity)

        UiHost.onEvent(host, ViewEvent.OpenUrl("https://partner.example/offer"))
        val view = started.nextStartedActivity
        // Any other URL goes out as a VIEW intent that carries the URL unchanged.
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://partner.example/offer", view.dataString)

        UiHost.onEvent(host, ViewEvent.DialPhone("+43123"))
        val dial = started.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number goes into a tel URI with its plus sign percent-encoded.
        assertEquals("tel:%2B43123", dial.dataString)
    }
}
