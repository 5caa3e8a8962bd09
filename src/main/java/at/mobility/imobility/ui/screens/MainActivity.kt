/*
 * Hosts the main screen: it inflates a layout whose fragment container starts with a map fragment
 * centred on the last saved map bounds, and whose notifications container stacks consent snackbars
 * above the navigation bar. An incoming deeplink goes first to any open child fragment that
 * filters deeplinks. If none takes it, every dialog is dismissed and the link is routed by its
 * type to a bottom sheet, another activity, a view-model event or the map. On each creation it
 * also checks Play in-app update info, prompts at most once every 28 days for a build at least 28
 * days stale, and records the prompt time when the update flow returns. The install-state listener
 * is registered in onCreate and removed in onDestroy, and it offers a restart once a download
 * finishes.
 */
package at.mobility.imobility.ui.screens

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.R
import at.mobility.settings.confirmEmail.ConfirmEmailActivity
import at.mobility.ui.widget.FlowSequenceBottomSheet
import ui.callback.TextCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import app.flow2.FlowSettings
import app.consent.remote.Consent
import ui.binding2.ActivityMainBinding
import app.deeplink.DeeplinkFilter
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkResult
import app.deeplink.DeeplinkDestination as DestinationResult
import app.deeplink.Screen
import design.R.color as ColorRes
import app.flow5.ViewEvent.ReplaceAlerts
import app.flow5.ViewEvent.ShowSnackbar
import app.flow5.ViewEvent.StartFlow
import app.device.util.toPayload
import app.account.ui.collectChildFragments
import app.account.ui.dismissDialogs
import app.device.util.collect
import app.model.Coordinate
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.ConsentStore
import app.lifecycle.ScreenFactory
import app.locationsearch.presenter.MapFragment
import membership.MembershipStep
import app.listener.SelectionListener
import io.reactivex.Single
import app.payment2.CreateCreditCardStep
import app.callback.PairCallback
import resources.R.drawable as DrawableRes
import resources.R.string as StringRes
import app.payment.route.TextRoute
import app.account.SettingsViewModel
import app.snackbar.BaseSnackBarController
import app.snackbar.ConsentSnackBarController
import stash.StashedFlow
import app.prefs.AppPreferences
import app.ticketing.Text.Formatted as ResourceFormat
import app.ticketing.Text.ResourceTitle
import app.tracking.Analytics

class MainActivity : BaseActivity(), DeeplinkFilter, TextCallback, ConsentSnackBarController.SnackBarHost {
    override val mainViewModel: ConsentStore by viewModels()
    private val accountViewModel: SettingsViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding
    lateinit var keyValueDao: AppPreferences
    lateinit var buildConfiguration: FlowSettings

    lateinit var flowManager: SelectionListener
    override lateinit var deeplinkHandler: DeeplinkHandler
    lateinit var carRentalManager: PairCallback
    lateinit var stashedFlowManager: StashedFlow

    lateinit var analytics: Analytics
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds at most one consent snackbar controller: the consent handler dismisses the old one
     * before storing a new one, and onDestroy dismisses whatever is left.
     */
    private var consentSession: BaseSnackBarController? = null
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Null when the container holds no fragment of type MapFragment, so every call through it is
     * skipped in that case.
     */
    private val mainFragment: MapFragment?
        get() = binding.fragmentContainer.getFragment<Fragment>() as? MapFragment

    val notificationsContainer: LinearLayout get() = binding.notificationsContainer

    /**
     * The midpoint of the saved corners, for example latitudes 48.3 and 48.1 give 48.2. With no
     * saved bounds it falls back to the configured provider coordinate. keyValueDao and
     * buildConfiguration must be assigned first, or reading a lateinit field throws.
     */
    private val mapCenter: Coordinate
        get() {
            val bounds = keyValueDao.savedMapBounds

            return if (bounds != null) {
                Coordinate(
                    (bounds.topLeft.latitude + bounds.bottomRight.latitude) / 2,
                    (bounds.topLeft.longitude + bounds.bottomRight.longitude) / 2
                )
            } else {
                buildConfiguration.provider
            }
        }

    fun createContentView(savedInstanceState: Bundle?): View {
        val binding = ActivityMainBinding.inflate(layoutInflater, null, false)
        this.binding = binding

        return binding.apply {
            // The map fragment is added only on a fresh start. On recreation the fragment manager
            // restores the existing "root" fragment, and adding it again would stack a second map.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.mainFragmentContainer, MapFragment.newInstance(mapCenter), "root")
                    .commit()
            }

            ViewCompat.setOnApplyWindowInsetsListener(root,
                ::onApplyWindowInsets
            )
        }.root
    }

    /**
     * Because onCreate lets content draw behind the system bars, the notifications container gets
     * the navigation bar height as its bottom padding so snackbars stay above it. The insets are
     * returned unconsumed so child views still receive them.
     */
    private fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

        notificationsContainer.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, navigationBarInsets.bottom)
        }

        return windowInsets
    }

    override fun createConsentHandler() = object : ScreenFactory {
        // Each request dismisses the current controller before building a new one, so two consent
        // snackbars never show at once. The Single only wraps the stored field, so nothing
        // asynchronous happens here.
        override fun createScreen(consent: Consent): Single<BaseSnackBarController> {
            consentSession?.dismiss()

            consentSession = ConsentSnackBarController(this@MainActivity, consent, this@MainActivity)

            return Single.just(consentSession)
        }

        override fun getSettings(): BaseSnackBarController? = consentSession
    }

    /**
     * The consent controller calls this to place its view in the notifications container, so
     * consent snackbars stack with the other notifications.
     */
    override fun attachSnackBar(view: View) {
        notificationsContainer.addView(view)
    }

    override fun detachSnackBar(view: View) {
        notificationsContainer.removeView(view)
    }

    override fun onText(name: String) {
        // The 500 ms delay runs in lifecycleScope, so the logged-in snackbar is dropped if the
        // activity is destroyed first. The name is inserted into the formatted description.
        lifecycleScope.launch {
            delay(500.milliseconds)
            sendEvent(
                ShowSnackbar(
                    title = ResourceTitle(StringRes.settings_header_without_name),
                    description = ResourceFormat(StringRes.logged_in_description, name),
                    icon = DrawableRes.logged_in
                )
            )
        }
    }

    override fun observeAccount(scope: CoroutineScope) {
        super.observeAccount(scope)

        scope.launch {
            // Forwards every event from the account view model through the same sendEvent path the
            // activity uses for its own events, for as long as the given scope lives.
            accountViewModel.eventBus.collect { sendEvent(it) }
        }
    }

    override fun accepts(deeplink: DeeplinkResult): Boolean {
        val navigationSequence = binding.fragmentContainer.getFragment<Fragment>()

        // Open child fragments get first refusal. any() stops at the first filter that takes the
        // link, so later filters never see it.
        val dialogFragments = navigationSequence.collectChildFragments(true)
        val consumedDeeplink =
            dialogFragments.filterIsInstance<DeeplinkFilter>().any { it.accepts(deeplink) }

        if (consumedDeeplink) {
            return true
        }

        // Reached only when no child took the link. Open dialogs in every top-level fragment are
        // closed before routing, so the new destination is not hidden under them.
        for (fragment in supportFragmentManager.fragments) {
            fragment.dismissDialogs(true)
        }

        routeDeeplink(deeplink)
        // Always true: this activity treats every deeplink as handled, whether a child consumed it
        // or it was routed below.
        return true
    }

    private fun routeDeeplink(deeplink: DeeplinkResult) {
        // Each link type picks its own target. Branches that change the main screen close the
        // map's bottom sheet first, while those that start another activity or a flow leave it
        // open. FlagResult, KeyValueResult, HomeResult and LinkResult do nothing here.
        when (deeplink) {
            is DeeplinkResult.AccessTokenResult -> {
                // Both token kinds open the same flow bottom sheet, holding a single text route
                // built from the token.
                FlowSequenceBottomSheet.newInstanceFromArray(arrayOf(TextRoute(deeplink.token)))
                    .showNavHost(supportFragmentManager)
            }

            is DeeplinkResult.TokenResult -> {
                FlowSequenceBottomSheet.newInstanceFromArray(arrayOf(TextRoute(deeplink.token)))
                    .showNavHost(supportFragmentManager)
            }

            is DeeplinkResult.BookingResult -> {
                dismissCurrentDialog()
                // The booking URL is built with the configured locale before it is handed over;
                // the second argument is passed as null.
                carRentalManager.onValues(deeplink.buildUrl(buildConfiguration.locale), null)
            }

            is DeeplinkResult.CodeResult -> {
                ConfirmEmailActivity.startWithCode(this, deeplink.code)
            }

            is DestinationResult -> {
                dismissCurrentDialog()
                // Only reaches the map when the container holds a MapFragment; otherwise the
                // destination is dropped.
                mainFragment?.handleDeepLink(deeplink)
            }

            is DeeplinkResult.FlagResult,
            is DeeplinkResult.KeyValueResult -> Unit

            is DeeplinkResult.HomeResult -> Unit

            is DeeplinkResult.IdResult -> stashedFlowManager.openTicket(deeplink.id)
            is DeeplinkResult.LinkResult -> Unit

            is DeeplinkResult.PayloadResult -> {
                flowManager.onSelected(deeplink.payload.toPayload())
            }

            is Screen -> {
                dismissCurrentDialog()
                accountViewModel.handleDeepLink(deeplink)
            }

            is DeeplinkResult.TopLevelEntryPoint -> {
                dismissCurrentDialog()
                // An empty alert list sends no event, so the current alerts stay as they are.
                if (deeplink.alerts.isNotEmpty()) {
                    sendEvent(ReplaceAlerts(deeplink.alerts as List<app.model.AlertDialogContent>))
                }
            }

            is DeeplinkResult.PaymentOptionResult -> {
                sendEvent(
                    StartFlow(
                        CreateCreditCardStep(
                            createdPaymentOptionId = deeplink.paymentOptionId,
                        )
                    )
                )
            }

            is DeeplinkResult.PaymentResult -> {
                ConfirmEmailActivity.startWithPaymentId(this, deeplink.paymentId, deeplink.code)
            }

            is DeeplinkResult.MembershipCodeResult -> {
                ConfirmEmailActivity.startWithPaymentId(this, deeplink.membershipId, deeplink.code)
            }

            is DeeplinkResult.MembershipResult -> {
                // Reads title and defaultAction from the membership to start the membership flow.
                with(deeplink.membership) {
                    sendEvent(
                        StartFlow(
                            MembershipStep(
                                title,
                                defaultAction = defaultAction
                            )
                        )
                    )
                }
            }

            is DeeplinkResult.UrlResult -> {
                actionViewModel.recognizeLink(deeplink.link, null)
            }

            is DeeplinkResult.TicketResult -> {
                mainViewModel.intents.onNext(deeplink.ticketId)
            }
        }
    }

    private fun dismissCurrentDialog() {
        mainFragment?.dismissBottomSheet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The prompt time is stored whatever the result code, so the 28-day wait in
        // maybeShowUpdatePrompt starts as soon as the update flow returns, even if the user
        // declined.
        if (requestCode == REQUEST_CODE_IN_APP_UPDATE) {
            keyValueDao.lastInAppUpdatePromptShown.set(
                ZonedDateTime.now().toInstant().epochSecond
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate. Turning off decor fitting here is
        // what makes onApplyWindowInsets pad the notifications container.
        installSplashScreen()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // The update manager is created before any code that uses it. Its listener and the
        // update-info request are attached last, after the layout exists.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        setContentView(createContentView(savedInstanceState))

        // Each result posted under this key advances the startup sequence by one task, so every
        // step must post one result to let the next one run.
        supportFragmentManager.setFragmentResultListener("APP_STARTUP_SEQUENCE", this) { _, _ ->
            mainViewModel.appStartupSequence.runNextTask()
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info -> handleAppUpdateInfo(info) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest launch intent, not
        // the one that first created the activity.
        setIntent(intent)
    }

    private fun handleAppUpdateInfo(info: AppUpdateInfo) {
        // A missing staleness value becomes -1 and fails the check, so only builds known to be at
        // least 28 days old qualify.
        val compatibleVersion = (info.clientVersionStalenessDays() ?: -1) >= 28
        val updateAvailable =
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                    info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        if (updateAvailable && compatibleVersion) {
            // When both update types are allowed, the flexible one wins because it is tested
            // first.
            when {
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    maybeShowUpdatePrompt(info, AppUpdateType.FLEXIBLE)
                }

                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    maybeShowUpdatePrompt(info, AppUpdateType.IMMEDIATE)
                }

                else -> Unit
            }
        }
    }

    private fun maybeShowUpdatePrompt(info: AppUpdateInfo, type: Int) {
        try {
            // The stored value is read as epoch seconds and converted in the device's zone.
            val update = keyValueDao.lastInAppUpdatePromptShown.get() as Long
            val lastPrompt =
                ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(update),
                    ZoneId.systemDefault()
                )

            // A stored zero means no prompt has been recorded yet: its instant lies more than 28
            // days back, so a fresh install is due as well.
            if (update >= 0) {
                // Example: a last prompt 30 days ago lies before now minus 28 days, so the flow
                // starts; one 10 days ago does not. The analytics event is sent just before the
                // flow starts.
                val doPromptUpdate = ZonedDateTime.now().minusDays(28).isAfter(lastPrompt)
                if (doPromptUpdate) {
                    analytics.event("in_app_update_prompt").category("update").send()
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        type,
                        this,
                        REQUEST_CODE_IN_APP_UPDATE
                    )
                }
            }
        } catch (e: IntentSender.SendIntentException) {
            // A failed launch of the update intent is only printed; no prompt time is stored
            // because onActivityResult never fires.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        consentSession?.dismiss()

        // Pairs with the registration in onCreate so the update manager holds no listener for a
        // destroyed activity.
        appUpdateManager.unregisterListener(installStateListener)
    }

    private fun onInstallStateChanged(state: InstallState) {
        // Order matters: a downloaded state shows the install dialog before the error code is
        // looked at, and an error is logged before the installed state is considered.
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                // The dialog cannot be cancelled, so only its two buttons close it. Install calls
                // completeUpdate to apply the downloaded update.
                AlertDialog.Builder(dialogContext)
                    .setTitle(StringRes.update_ready_headline)
                    .setMessage(StringRes.update_ready_description)
                    .setPositiveButton(StringRes.action_install) { _, _ ->
                        appUpdateManager.completeUpdate()
                    }
                    .setNegativeButton(StringRes.action_later) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener { }
                    .setCancelable(false)
                    .create().also { alertDialog ->
                        alertDialog.setOnShowListener {
                            // Buttons exist only once the dialog is shown, so the negative button
                            // is recoloured in the show listener.
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                .setTextColor(ContextCompat.getColor(this@MainActivity, ColorRes.banner_action_text))
                        }
                        alertDialog.show()
                    }
            }

            state.installErrorCode() != InstallErrorCode.NO_ERROR -> {
                analytics.event("in_app_update_failed").category("update").send()
            }

            state.installStatus() == InstallStatus.INSTALLED -> {
                analytics.event("in_app_update_success").category("update").send()
            }

            else -> Unit
        }
    }

    /**
     * Built during construction, so it already exists when onCreate registers it. The same
     * instance is later passed to unregister.
     */
    private val installStateListener = InstallStateUpdatedListener { onInstallStateChanged(it) }

    companion object {
        /**
         * Ties startUpdateFlowForResult to the check in onActivityResult; any other request code
         * leaves the stored prompt time unchanged.
         */
        private const val REQUEST_CODE_IN_APP_UPDATE = 1
    }
}
