/*
 * Defines what a screen must expose so shared code can drive its UI, and supplies that shared code
 * as companion helpers. Events from the view model arrive at onEvent, which sends ViewEvent items
 * to dispatchUiEvent and passes the rest to host flow routing. dispatchUiEvent maps each event
 * type to a toast, clipboard copy, intent, dialog or bottom sheet. Dialogs it creates go into the
 * host's dialogs list, so disposeUi can dismiss those still showing. The tracking helpers pair up,
 * start with stop, to open and release the view model's subscriptions to the current route.
 */
package app.flow5

import androidx.fragment.app.FragmentManager
import app.callback.UpdateCallback
import app.datepicker.ItemListDialog
import app.deeplink.DeeplinkHandler
import app.device.ActiveRideSource
import app.device.EventFlowSource
import app.device.ViewModelContract
import app.device.util.ContentViewer
import app.device.util.DialIntents
import app.device.util.GeoUris
import app.device.util.PermissionHelper
import app.device.util.UrlOpener
import app.model.AlertDialogContent
import app.model.Location2
import app.model2.PdfViewArgs
import partner.PartnerActionExecutor
import app.permission.ColorUtils
import app.resources.ColorRes
import app.resources2.StringResourceIds
import at.mobility.ui.dialog.GeneralAlertActivity
import at.mobility.ui.widget.AlertPagerDialog
import at.mobility.ui.widget.ConfirmationDialog
import at.mobility.ui.widget.FlowSequenceBottomSheet
import at.mobility.ui.widget.InfoDialog
import io.reactivex.disposables.CompositeDisposable
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import java.util.Vector

interface UiHost {

    /**
     * Used to show the flow bottom sheet for StartFlow events.
     */
    val hostFragmentManager: FragmentManager

    val context: Context

    /**
     * Every dialog built by these helpers is added here; disposeUi dismisses the ones still
     * showing.
     */
    val dialogs: Vector<Dialog>

    /**
     * Holds the route subscription from subscribeCurrentRoute; disposeUi disposes it, and once
     * disposed a CompositeDisposable immediately disposes anything added later.
     */
    val eventDisposables: CompositeDisposable

    /**
     * Receives the PdfViewArgs built for OpenWebLink events.
     */
    val pdfRendererLauncher: UpdateCallback

    val activity: Activity

    /**
     * Shared between ToggleFlag handling and disposeUi; it stays set after dismissal so the same
     * loader can be shown again.
     */
    var loadingDialog: InfoDialog?

    val linkInterceptor: DeeplinkHandler

    /**
     * When null, both route subscription helpers do nothing.
     */
    val currentRoute: EventFlowSource?

    val viewModel: ViewModelContract

    fun openAddress(address: String, location: Location2?, animated: Boolean)

    val partnerActionExecutor: PartnerActionExecutor

    fun showAlertsDialog(alerts: List<AlertDialogContent>)

    /**
     * Holds the subscriptions opened by startTrackingUpdates; stopTrackingUpdates clears it, and
     * unlike dispose this leaves it usable for the next start.
     */
    val uiDisposables: CompositeDisposable

    fun showAlertsActivity(alerts: List<AlertDialogContent>)

    fun showConfirmationDialog(
        alert: AlertDialogContent,
        action: (() -> Unit)? = null,
        listener: DialogInterface.OnDismissListener? = null
    )

    companion object UiHostHelpers {

        // Handles exactly one ViewEvent per call on the calling thread, since every branch touches
        // views, dialogs or activities directly.
        fun dispatchUiEvent(
            host: UiHost,
            uiEvent: ViewEvent
        ) {
            when (uiEvent) {

                is ViewEvent.ShowToast -> {
                    Toast.makeText(
                        host.context,
                        uiEvent.text.resolve(host.context),
                        uiEvent.gravity
                    ).show()
                }

                is ViewEvent.LabelTextEvent -> {
                    // Text and label are resolved against the host context and copied as a
                    // plain-text clip, replacing whatever was on the clipboard.
                    var clipboard: ClipboardManager =
                        host.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText(
                        uiEvent.label.resolve(host.context),
                        uiEvent.text.resolve(host.context)
                    )
                    clipboard.setPrimaryClip(clip)
                }

                is ViewEvent.OpenUrl -> {
                    // URLs the link interceptor supports are only logged here; nothing in this
                    // branch opens them.
                    if (host.linkInterceptor.isSupported(uiEvent.url)) {
                        timber.log.Timber.Forest.d("URL ${uiEvent.url} intercepted internally")
                    } else {
                        val context = host.activity
                        UrlOpener.open(context, uiEvent.url)
                    }
                }

                is ViewEvent.NavigateToAddress -> {
                    host.openAddress(
                        uiEvent.address,
                        uiEvent.target,
                        uiEvent.isAnimated
                    )
                }

                is ViewEvent.DialPhone -> {
                    host.context.startActivity(DialIntents.create(uiEvent.phone))
                }

                is ViewEvent.ShowContent -> {
                    val context = host.context
                    ContentViewer.show(context, uiEvent.content)
                }

                is ViewEvent.ShowMessageDialog -> {
                    // The dialog can be cancelled, and the dismiss listener fires on every close,
                    // including after a button press.
                    val dialog = AlertDialog.Builder(host.context)
                        .setMessage(uiEvent.message.resolve(host.context))
                        .setPositiveButton(
                            uiEvent.buttonText.resolve(host.context)
                        ) { di, i ->
                            uiEvent.onNegative?.invoke(Unit)
                        }
                        .setOnDismissListener { di ->
                            uiEvent.onPositive?.invoke(Unit)
                        }
                        .setCancelable(true)

                    val neutralText = uiEvent.neutralText
                    // The negative button and the title are added only when their texts are
                    // present.
                    if(neutralText != null) {
                        dialog.setNegativeButton(
                            neutralText.resolve(host.context)
                        ) { di, i -> }
                    }
                    val secondaryText = uiEvent.secondaryText
                        if (secondaryText != null) {
                            dialog.setTitle(
                                secondaryText.resolve(host.context)
                            )
                        }

                    // Tint the negative button once the dialog is shown
                    val builtDialog = dialog.create().also { dialog ->
                        dialog.setOnShowListener { di ->
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(
                                    ColorUtils.resolveColor(
                                        host.context,
                                        ColorRes.banner_action_text
                                    )
                                )
                        }
                    }
                    // Tracked before showing so disposeUi can dismiss it later.
                    host.dialogs.add(builtDialog)
                    builtDialog.show()
                }

                is ViewEvent.ReplaceAlerts -> {
                    host.showAlertsActivity(uiEvent.alerts)
                }

                is ViewEvent.ShowAlertQueue -> {
                    host.showAlertsDialog(uiEvent.alerts)
                }

                is ViewEvent.ShowAlert -> {
                    host.showConfirmationDialog(
                        uiEvent.alert,
                        uiEvent.onClick,
                        uiEvent.onDismiss
                    )
                }

                is ViewEvent.ShowChoiceDialog -> {
                    ItemListDialog.instance.show(
                        host.context,
                        uiEvent.items as List<ItemListDialog.Item>,
                        uiEvent.positiveText,
                        uiEvent.negativeText,
                        uiEvent.buttonText
                    )
                }

                is ViewEvent.StartIntent -> {
                    host.context.startActivity(uiEvent.intent)
                }

                is ViewEvent.ShowSnackbar -> {
                    val confirmationDialog = ConfirmationDialog(host.context)
                    confirmationDialog.showDialog(
                        uiEvent.actionText,
                        uiEvent.messageText,
                        uiEvent.duration,
                        uiEvent.timeoutMillis
                    )
                }

                is ViewEvent.ToggleFlag -> {
                    // Three cases: enabling with no loader creates and shows one, disabling
                    // dismisses the current loader but keeps the reference, and enabling again
                    // re-shows that same loader.
                    if (uiEvent.isEnabled && host.loadingDialog == null) {
                        val loader = InfoDialog(host.context)
                        loader.show()
                        host.loadingDialog = loader
                    } else if (!uiEvent.isEnabled && host.loadingDialog != null) {
                        host.loadingDialog?.dismiss()
                    } else if (uiEvent.isEnabled) {
                        host.loadingDialog?.show()
                    }
                }

                is ViewEvent.OpenWebLink -> {
                    val name = uiEvent.url.split("/").last().split(".").first()
                    host.pdfRendererLauncher.onUpdate(
                        PdfViewArgs(uiEvent.url, name)
                    )
                }

                is ViewEvent.NavigateToPermissionSettings -> {
                    PermissionHelper.openAppSettings(
                        host.activity, -1
                    )
                }

                is ViewEvent.ResourceMessage -> {
                    // Finishes first, then sets the transition with no enter animation and the
                    // event's resource as the exit animation.
                    host.activity.finish()
                    host.activity.overridePendingTransition(
                        0,
                        uiEvent.messageRes
                    )
                }

                is ViewEvent.ShowSelectionSheet -> {
                    app.datepicker.SelectionOption.show(uiEvent.items, host.context)
                }

                is ViewEvent.StartFlow -> {
                    val steps = uiEvent.steps
                    // The steps array is copied, so the bottom sheet does not share the event's
                    // array.
                    FlowSequenceBottomSheet.Companion().newInstanceFromArray(
                        steps.copyOf(),
                        uiEvent.flowConfig,
                        uiEvent.flowListener
                    ).showNavHost(host.hostFragmentManager)
                }

                is ViewEvent.HideKeyboard -> {
                    // Uses the window token of the activity's decor view.
                    app.device.util.KeyboardVisibilityDetector.hideKeyboardFor(host.activity, host.activity.window.decorView.windowToken)
                }
            }
        }

        // ViewEvent items are handled here; any other event goes to host flow routing, and a
        // warning is logged only when that routing returns false.
        fun onEvent(host: UiHost, event: ActiveRideSource) {
            if (event is ViewEvent) {
                dispatchUiEvent(host, event)
            } else if (dispatchHostFlowEvent(host, event)) {
                // Steps and choices are shown (FlowEventRouting.kt); what is left is dropped.
            } else {
                timber.log.Timber.Forest.w("Unhandled Event $event")
            }
        }

         // Adds the route subscription to eventDisposables; if those were already disposed, the
         // new subscription is disposed at once.
         fun subscribeCurrentRoute(host: UiHost) {
            host.currentRoute?.let {
                host.eventDisposables.add(
                    host.viewModel.dispatchIntents(it)
                )
            }
        }

         // Disposes the event subscriptions for good, then dismisses the loader and every tracked
         // dialog that is still showing.
         fun disposeUi(host: UiHost) {
            host.eventDisposables.dispose()
            host.loadingDialog?.dismiss()
            host.dialogs.filter {
                it.isShowing
            }.forEach {
                it.dismiss()
            }
        }


        // Turns loading on and forwards a pause to the view model; unlike startTrackingUpdates, it
        // opens no subscriptions.
        fun startTracking(host: UiHost) {
            host.viewModel.setLoading(true)
            host.viewModel.onPause()
        }

        // Each call adds another set of reduced-intent subscriptions; stopTrackingUpdates clears
        // all of them together.
        fun startTrackingUpdates(host: UiHost) {
            host.viewModel.setLoading(true)
            host.currentRoute?.let {
                host.uiDisposables.addAll(
                    host.viewModel.reduceIntents(it)
                )
            }
        }

        fun stopTracking(host: UiHost) {
            host.viewModel.setLoading(false)
        }

        fun stopTrackingUpdates(host: UiHost) {
            host.viewModel.setLoading(false)
            host.uiDisposables.clear()
        }

        // A known location takes precedence over the address when building the geo URI.
        fun openUrl(
            host: UiHost,
            address: String,
            location: Location2?,
            animated: Boolean
        ) {
            val context = host.context
            val intentUri = location?.run {
                GeoUris.locationToUri(this)
            } ?: GeoUris.addressToUri(address)

            if (animated) {
                // Offer every other app that can handle the geo intent
                val intentList = ArrayList<Intent>()
                // Other apps that can view the geo URI each get their own targeted intent; this
                // app's own package is skipped.
                context.packageManager.queryIntentActivities(
                    Intent(Intent.ACTION_VIEW, intentUri),
                    0
                ).forEach {
                    val packageName = it.activityInfo.packageName
                    if (context.packageName != packageName) {
                        intentList += Intent(Intent.ACTION_VIEW, intentUri).apply {
                            setPackage(packageName)
                        }
                    }
                }
                // One handler starts directly; with several, the first becomes the chooser target
                // and the rest are extra choices, so three apps give a chooser of one plus two;
                // with none, a toast is shown.
                if (intentList.size == 1) {
                    context.startActivity(intentList.first())
                } else if (intentList.size > 0) {
                    context.startActivity(
                        Intent.createChooser(
                            intentList.removeAt(0),
                            context.getString(StringResourceIds.action_headline_select_navigation_app)
                        ).apply {
                            putExtra(
                                Intent.EXTRA_INITIAL_INTENTS,
                                intentList.toTypedArray()
                            )
                        }
                    )
                } else {
                    Toast.makeText(
                        context,
                        context.getString(StringResourceIds.action_headline_no_navigation_app_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                val context = host.context
                // Without animation, the system resolves the plain view intent and no app is
                // filtered out.
                context.startActivity(Intent(Intent.ACTION_VIEW, intentUri))
            }
        }

        fun showAlert(
            host: UiHost,
            alert: AlertDialogContent,
            action: (() -> Unit)?,
            listener: DialogInterface.OnDismissListener?
        ) {
            // Shown before tracking; unlike the list variant, nothing returns early here.
            AlertPagerDialog(host.activity, host.partnerActionExecutor)
                .also {
                    it.showAlert(alert, action, listener)
                    host.dialogs.add(it)
                }
        }

        fun showAlertDialogs(host: UiHost, alerts: List<AlertDialogContent>) {
            // An empty list shows nothing and adds no dialog.
            if (alerts.isEmpty()) {
                return
            }
            AlertPagerDialog(host.activity, host.partnerActionExecutor)
                .also {
                    it.showAlerts(alerts, null)
                    host.dialogs.add(it)
                }
        }

        fun showAlertsInActivity(host: UiHost, alerts: List<AlertDialogContent>) {
            // An empty list starts no activity.
            if (alerts.isEmpty()) {
                return
            }
            GeneralAlertActivity.Companion().startWithAlerts(host.activity, alerts)
        }
    }
}
