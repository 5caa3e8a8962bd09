/*
 * Connects a BaseScreen's sheet fragment to ViewModel relays handed in as lambdas, so relay
 * emissions launch system screens, dialogs or navigation steps and their outcomes flow back.
 * Register methods create any ActivityResultLaunchers at once and defer relay subscriptions to
 * sheetEvent().whenReady, adding each subscription to the sheet's disposables. Launcher callbacks
 * and dialog buttons mostly report through onResponse on the relay. Navigation flows also use
 * fragment-result listeners keyed by nextRequestKey, with NavigationRegistration and
 * RouteInformation sharing the key. Because launchers are registered eagerly, these methods have
 * to run during fragment initialization, as AndroidX requires of registerForActivityResult.
 */
package app.ui.result

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import at.mobility.ui.widget.FlowStepProvider.FlowStepCreator
import at.mobility.ui.widget.ParentFragmentSelector
import at.mobility.ui.widget.SheetResultListener
import app.device.util.LocationRepository
import app.device.util.LocationUtils
import app.device.util.PermissionHelper
import kotlin.jvm.internal.Ref
import location.settings.LocationSettingsContract
import app.fragment.FragmentParcelable as NavigationStep
import app.fragment.ResponseRelay
import io.reactivex.rxkotlin.addTo

/**
 * Helper class encapsulating all Activity Result contract registrations and
 * related navigation logic for [BaseScreen].
 */
class PermissionFlow(val registryOwner: BaseScreen) {

    /**
     * Each value the relay emits becomes the input to contract, and the output is posted back into
     * the same relay, so the relay serves as both request stream and result sink.
     */
    fun <I : Any, O : Any> registerContractForResult(
        contract: ActivityResultContract<I, O>,
        viewModelContractProvider: () -> ResponseRelay
    ) {
        val sheetEvent = registryOwner.sheetEvent()

        // Prepare for launching activity results from this component's fragment
        val activityContract = sheetEvent.fragment()
            .registerForActivityResult(contract) { viewModelContractProvider.postActivityResult(it) }

        // Observe requests from the ViewModel which should launch an Activity contract
        sheetEvent.whenReady {
            viewModelContractProvider.observeActivityRequests(sheetEvent, activityContract)
        }
    }

    /**
     * Variant whose input is fixed at registration: the relay only signals with Unit, and every
     * signal launches contract again with the same value.
     */
    fun <I : Any, O : Any> launchContractWithValue(
        contract: ActivityResultContract<I, O>,
        value: I,
        viewModelContractProvider: () -> ResponseRelay
    ) {
        val sheetEvent = registryOwner.sheetEvent()

        // Prepare for launching activity results from this component's fragment
        val activityContract = sheetEvent.fragment()
            .registerForActivityResult(contract) { viewModelContractProvider.postContractResult(it) }

        // Observe requests from the ViewModel which should launch an Activity contract
        sheetEvent.whenReady {
            // Nothing launches until the ViewModel emits on the relay after the sheet is ready.
            viewModelContractProvider.launchWithValue(sheetEvent, activityContract, value)
        }
    }

    fun registerDefaultContract(viewModelContractProvider: () -> ResponseRelay) {
        // Default navigation: StepResultHandler parses results and no FlowStepCreator is given.
        registerNavigationContract(StepResultHandler(), null, viewModelContractProvider)
    }

    fun registerNavigationContract(
        contract: ResultHandler,
        creator: FlowStepCreator? = null,
        viewModelContractProvider: () -> ResponseRelay
    ) {
        val sheetEvent = registryOwner.sheetEvent()
        // Stays null until NavigationRegistration.run stores the key from nextRequestKey;
        // RouteInformation gets the same holder, so it sees the key only after that readiness
        // callback has run.
        val requestKeyHolder = Ref.ObjectRef<String>()
        val fragment = registryOwner.sheetEvent().fragment()
        val backListener = NavigationRegistration(
            requestKeyHolder = requestKeyHolder,
            host = registryOwner,
            handler = contract,
            fragment = fragment,
            provider = viewModelContractProvider
        )
        // Registered ahead of the request observer below; both run from whenReady, and only this
        // listener side fills requestKeyHolder.
        registryOwner.sheetEvent().whenReady(backListener)
        val stepNavigation = RouteInformation(
                launcher = contract,
                requestKeyHolder = requestKeyHolder,
                fragment = fragment,
                creator = creator
            )

        // Observe requests from the ViewModel which should launch the navigation contract
        sheetEvent.whenReady {
            viewModelContractProvider.observeNavigationRequest(sheetEvent, stepNavigation)
        }
    }

    fun registerLocationFlow(userLocationProvider: () -> LocationRepository) {
        // The permission flow is driven by the repository's systemStatus and the location-settings
        // flow by pendingStatus; the repository lambda is invoked anew whenever either relay is
        // needed.
        registerLocationPermissions { userLocationProvider.getPrimaryState() }

        registerNotificationPermission { userLocationProvider.getSecondaryState() }
    }

    /**
     * Register location permissions flow
     */
    fun registerLocationPermissions(viewModelContractProvider: () -> ResponseRelay) {
        val sheetEvent = registryOwner.sheetEvent()

        // Fine and coarse location are always requested together, and both result handlers inspect
        // both keys of the returned map.
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Request whose result is reported to the ViewModel
        val locationPermission = sheetEvent.fragment()
            .registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                viewModelContractProvider.onLocationPermissionResult(sheetEvent, result)
            }

        // Request that asks again when only coarse location was granted
        val repeatLocationPermission = sheetEvent.fragment()
            .registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                viewModelContractProvider.onLocationPermissionResultWithRetry(
                    locationPermission, permissions, sheetEvent, result
                )
            }

        sheetEvent.whenReady {
            // Each Unit emission checks the current grants: without fine but with coarse it
            // launches the final request; with neither, or with fine already granted, it launches
            // the retrying request. Example: a user who grants only approximate location in the
            // retrying prompt is asked once more through locationPermission, and a second
            // approximate-only answer yields false plus the message dialog.
            viewModelContractProvider.requestLocationPermissions(
                sheetEvent, locationPermission, permissions, repeatLocationPermission
            )
        }
    }

    /**
     * Register location settings flow
     */
    fun registerNotificationPermission(viewModelContractProvider: () -> ResponseRelay) {
        // Launches LocationSettingsContract on every Unit emission from the relay and answers with
        // whether location is enabled once the user returns.
        val sheetEvent = registryOwner.sheetEvent()

        val notificationPermission = sheetEvent.fragment()
            .registerForActivityResult(LocationSettingsContract()) { result ->
                viewModelContractProvider.postNotificationsEnabled(sheetEvent, result)
            }

        sheetEvent.whenReady {
            viewModelContractProvider.observeNotificationsRequest(
                sheetEvent, notificationPermission
            )
        }
    }

    /**
     * Register StackNavigator listener for result passing
     */
    fun registerStackNavigator(viewModelContractProvider: () -> ResponseRelay) {
        val sheetEvent = registryOwner.sheetEvent()
        // The fragment is captured now, while the listener setup, including the search for a
        // SheetResultListener, waits for whenReady.
        val fragment = sheetEvent.fragment()

        sheetEvent.whenReady {
            registerStackNavigatorListener(
                sheetEvent, viewModelContractProvider, fragment
            )
        }
    }

    /**
     * Setup Activity Result Contracts for app permissions
     */
    fun registerAppPermissions(viewModelContractProvider: () -> ResponseRelay) {
        // Three launchers feed one relay: a runtime notification permission, an app settings
        // screen whose return is re-checked, and a channel settings screen whose return always
        // counts as denied. handleNotificationSettings decides which one a request uses.
        val sheetEvent = registryOwner.sheetEvent()

        // Notification permission request
        val notificationPermissionRequest = sheetEvent.fragment()
            .registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { result ->
                viewModelContractProvider.onNotificationPermissionResult(sheetEvent, result)
            }

        // Settings screen request whose result is checked again
        val locationSettingsRequest = sheetEvent.fragment()
            .registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                viewModelContractProvider.onLocationSettingsResult(sheetEvent, result)
            }

        // Channel settings request, reported as denied on return
        val genericSettingsRequest = sheetEvent.fragment()
            .registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                viewModelContractProvider.onActivityResultDenied(result)
            }

        // Observe ViewModel requests
        sheetEvent.whenReady {
            viewModelContractProvider.launchPermissionFlow(
                sheetEvent,
                notificationPermissionRequest,
                locationSettingsRequest,
                genericSettingsRequest
            )
        }
    }

    fun launchSettingsWithValue(value: String, viewModelContractProvider: () -> ResponseRelay) {
        // The value is the permission name for RequestPermission; each Unit emission requests it
        // and the granted Boolean is posted back.
        launchContractWithValue(
            contract = ActivityResultContracts.RequestPermission(),
            value = value,
            viewModelContractProvider = viewModelContractProvider
        )
    }

    fun launchNavigationSettings(
        creator: FlowStepCreator? = null,
        viewModelContractProvider: () -> ResponseRelay
    ) {
        // Same as registerDefaultContract, but results are parsed with ListResultHandler and
        // creator is passed on.
        registerNavigationContract(
                contract = ListResultHandler(),
            creator = creator,
            viewModelContractProvider = viewModelContractProvider
        )
    }

    // region --- Activity Result Logic ---

    /**
     * Posts the activity result back to the ViewModel.
     */
    private fun (() -> ResponseRelay).postActivityResult(result: Any) {
        // The lambda is invoked per result, so whichever relay it returns at that moment receives
        // it.
        invoke().onResponse(result)
    }

    /**
     * Observes requests from the ViewModel's contract provider and launches the activity.
     */
    private fun <I : Any> (() -> ResponseRelay).observeActivityRequests(
        event: SheetEvent,
        activityContract: ActivityResultLauncher<I>
    ) {
        invoke()
            .subscribeWithHandler { contract: I -> activityContract.launch(contract) }
            .also { it.addTo(event.disposables()) }
    }

    /**
     * Handles the result from the secondary contract and forwards it back to the ViewModel.
     */
    private fun (() -> ResponseRelay).postContractResult(result: Any) {
        invoke().onResponse(result)
    }

    /**
     * Launches the secondary contract with a specific value.
     */
    private fun <I : Any> (() -> ResponseRelay).launchWithValue(
        event: SheetEvent,
        activityContract: ActivityResultLauncher<I>,
        value: I
    ) {
        // Emitted values carry nothing; the launch always uses the value captured at registration.
        invoke()
            .subscribeWithHandler { _: Unit -> activityContract.launch(value) }
            .also { it.addTo(event.disposables()) }
    }

    // endregion

    // region --- Navigation Contract Logic ---

    /**
     * Observes navigation requests from the ViewModel and launches the contract.
     */
    private fun (() -> ResponseRelay).observeNavigationRequest(
        event: SheetEvent,
        navigation: RouteInformation
    ) {
        // Every emitted object, whatever its type, is handed to RouteInformation.launch.
        invoke()
            .subscribeWithHandler { request: Any -> navigation.launch(request) }
            .also { it.addTo(event.disposables()) }
    }

    // endregion

    // region --- Location Logic ---

    private fun (() -> LocationRepository).getPrimaryState(): ResponseRelay {
        return invoke().systemStatus
    }

    private fun (() -> LocationRepository).getSecondaryState(): ResponseRelay {
        return invoke().pendingStatus
    }

    /**
     * Location permission result handler that reports to the ViewModel
     */
    private fun (() -> ResponseRelay).onLocationPermissionResult(
        event: SheetEvent,
        result: Map<String, Boolean>
    ) {
        // Only a map with both keys true reports true; anything else, including a missing key,
        // reports false and shows the message dialog.
        when {
            result[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                invoke().onResponse(true)
            }
            result[Manifest.permission.ACCESS_FINE_LOCATION] == false &&
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                invoke().onResponse(false)
                PermissionHelper.createMessageDialog(event.fragment().requireActivity()).show()
            }
            else -> {
                invoke().onResponse(false)
                PermissionHelper.createMessageDialog(event.fragment().requireActivity()).show()
            }
        }
    }

    /**
     * Location permission result handler that asks again when only coarse location was granted
     */
    private fun (() -> ResponseRelay).onLocationPermissionResultWithRetry(
        locationPermission: ActivityResultLauncher<Array<String>>,
        permissions: Array<String>,
        event: SheetEvent,
        result: Map<String, Boolean>
    ) {
        // Unlike the handler above, fine denied with coarse granted is not reported: it relaunches
        // the final request, whose own result is then reported. A missing key lands in the last
        // branch.
        when {
            result[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                invoke().onResponse(true)
            }
            result[Manifest.permission.ACCESS_FINE_LOCATION] == false &&
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                locationPermission.launch(permissions)
            }
            else -> {
                invoke().onResponse(false)
                PermissionHelper.createMessageDialog(event.fragment().requireActivity()).show()
            }
        }
    }

    /**
     * Request location permissions based on current permission state
     */
    private fun (() -> ResponseRelay).requestLocationPermissions(
        event: SheetEvent,
        mainLauncher: ActivityResultLauncher<Array<String>>,
        permissions: Array<String>,
        fallbackLauncher: ActivityResultLauncher<Array<String>>
    ) {
        invoke()
            .subscribeWithHandler { _: Unit ->
                val context = event.fragment().requireContext()

                if (!PermissionHelper.hasPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION, context
                    )
                ) {
                    val context = event.fragment().requireContext()
                    if (PermissionHelper.hasPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION, context
                        )
                    ) {
                        mainLauncher.launch(permissions)
                    } else {
                        fallbackLauncher.launch(permissions)
                    }
                } else {
                    // With fine already granted the retrying request is still launched, and its
                    // result then goes through the retry handler.
                    fallbackLauncher.launch(permissions)
                }
            }
            .also { it.addTo(event.disposables()) }
    }

    /**
     * Posts whether location is enabled back to the ViewModel.
     */
    private fun (() -> ResponseRelay).postNotificationsEnabled(
        event: SheetEvent,
        result: Unit
    ) {
        // The contract's Unit output is ignored; the device's location-enabled state is read after
        // return, so the relay gets the current state however the settings screen was left.
        invoke().onResponse(LocationUtils.isLocationEnabled(event.fragment().requireContext()))
    }

    /**
     * Observes requests from the ViewModel and launches the contract.
     */
    private fun (() -> ResponseRelay).observeNotificationsRequest(
        event: SheetEvent,
        contract: ActivityResultLauncher<Unit>
    ) {
        // Every Unit emission opens the location settings screen again.
        invoke()
            .subscribeWithHandler { _: Unit -> contract.launch(Unit) }
            .also { it.addTo(event.disposables()) }
    }

    // endregion

    // region --- Stack Navigator Logic ---

    /**
     * Registers a listener for navigation stack results from its child fragments.
     */
    private fun registerStackNavigatorListener(
        event: SheetEvent,
        resultHandler: () -> ResponseRelay,
        fragment: Fragment
    ) {
        // A new key per registration ties the parent's results to this fragment.
        val childRequest = event.nextRequestKey()
        val parentRequest = resultHandler()

        // Walks from fragment through the chain ParentFragmentSelector yields until it returns
        // null, taking the first SheetResultListener; failing that, the activity if it implements
        // the interface. Finding neither makes !! throw.
        val parentListener = (generateSequence(fragment, ParentFragmentSelector.INSTANCE as (Fragment) -> Fragment?)
            .filterIsInstance<SheetResultListener>()
            .firstOrNull() ?: fragment.activity as? SheetResultListener)!!

        // An activity listener passes the lookup but fails here with IllegalArgumentException,
        // since results are listened for on a Fragment's childFragmentManager.
        require(parentListener is Fragment) { "StackNavigator needs to be a Fragment" }

        timber.log.Timber.Forest.d("Registered NavigationStack $parentRequest Listener $childRequest")
        // Registered on the parent's child manager with fragment as lifecycle owner, so AndroidX
        // removes the listener when fragment is destroyed.
        parentListener.childFragmentManager.setFragmentResultListener(
            childRequest, fragment
        ) { _: String, bundle: Bundle ->
            try {
                // A missing entry makes the cast of null throw; that and any relay failure are
                // logged and the result is dropped.
                val value = bundle.get("KEY_FLOW_STEP_RESULT") as Any
                parentRequest.onResponse(value)
            } catch (e: Throwable) {
                timber.log.Timber.Forest.d(e, "Could not parse Result")
            }
        }

        // Each NavigationStep from the relay asks the parent to show it, tagged with childRequest,
        // the key the listener above waits on.
        parentRequest.subscribeWithHandler { request: NavigationStep ->
            parentListener.onSheetResult(request, childRequest)
        }.also { it.addTo(event.disposables()) }
    }

    // endregion

    // region --- App Permission Results ---

    /**
     * Handle notification permission result
     */
    private fun (() -> ResponseRelay).onNotificationPermissionResult(
        event: SheetEvent,
        isGranted: Boolean
    ) {
        // Granted reports true at once; denial shows a dialog whose confirm button hands
        // GlobalSettings to the relay through exchange and whose dismiss reports false.
        if (isGranted) {
            invoke().onResponse(true)
        } else {
            PermissionHelper.createNotificationDialog(
                event.fragment().requireActivity(),
                onPositiveClick = {
                    invoke().exchange(NotificationSettingsRequest.GlobalSettings)
                },
                onDismissClick = {
                    invoke().onResponse(false)
                }
            ).show()
        }
    }

    /**
     * Handle settings screen result
     */
    private fun (() -> ResponseRelay).onLocationSettingsResult(event: SheetEvent, result: Any?) {
        // The activity result is ignored; whether notifications are enabled now is read from the
        // system and reported.
        invoke().onResponse(PermissionHelper.areNotificationsEnabled(event.fragment().requireContext()))
    }

    /**
     * Handle generic activity result denial
     */
    private fun (() -> ResponseRelay).onActivityResultDenied(result: Any?) {
        // Whatever the channel settings screen returns, the relay receives false.
        invoke().onResponse(false)
    }

    /**
     * Start the permission flow triggered from ViewModel
     */
    private fun (() -> ResponseRelay).launchPermissionFlow(
        event: SheetEvent,
        notificationPermissionRequest: ActivityResultLauncher<String>,
        locationSettingsRequest: ActivityResultLauncher<Intent>,
        genericSettingsRequest: ActivityResultLauncher<Intent>
    ) {
        // Each NotificationSettingsRequest emission is routed; this, the relay lambda, is passed
        // on so dialog callbacks can report to the relay.
        invoke()
            .subscribeWithHandler { request: NotificationSettingsRequest ->
                handleNotificationSettings(
                    notificationPermissionRequest,
                    locationSettingsRequest,
                    genericSettingsRequest,
                    event,
                    this,
                    request
                )
            }
            .also { it.addTo(event.disposables()) }
    }

    /**
     * Handle different types of notification settings requests
     */
    private fun handleNotificationSettings(
        notificationPermissionRequest: ActivityResultLauncher<String>,
        locationSettingsRequest: ActivityResultLauncher<Intent>,
        genericSettingsRequest: ActivityResultLauncher<Intent>,
        event: SheetEvent,
        resultHandler: () -> ResponseRelay,
        notificationSettings: NotificationSettingsRequest
    ) {
        when (notificationSettings) {
            is NotificationSettingsRequest.GlobalSettings -> {
                // Opens the app's notification settings through the re-checking launcher, so the
                // return reports the actual enabled state.
                locationSettingsRequest.launch(
                    PermissionHelper.appNotificationSettingsIntent(
                        event.fragment().requireActivity()
                    )
                )
            }

            is NotificationSettingsRequest.ChannelSettings -> {
                // The channel screen opens only after the user confirms the dialog; dismissing
                // reports false, and returning from the screen also reports false via
                // genericSettingsRequest.
                PermissionHelper.createNotificationDialog(
                    event.fragment().requireActivity(),
                    onPositiveClick = {
                        genericSettingsRequest.launch(
                            PermissionHelper.channelSettingsIntent(
                                event.fragment().requireActivity(),
                                notificationSettings.channelId
                            )
                        )
                    },
                    onDismissClick = {
                        resultHandler().onResponse(false)
                    }
                ).show()
            }

            is NotificationSettingsRequest.Permission -> {
                when {
                    // POST_NOTIFICATIONS is a runtime permission from API 33; below that there is
                    // nothing to request, so the app notification settings open instead. Example:
                    // on API 31 a Permission request opens settings, and on return the relay
                    // receives areNotificationsEnabled.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }

                    else -> {
                        locationSettingsRequest.launch(
                            PermissionHelper.appNotificationSettingsIntent(
                                event.fragment().requireActivity()
                            )
                        )
                    }
                }
            }
        }
    }

    // endregion

    sealed class NotificationSettingsRequest {
        /**
         * Permission adapts to the platform level, GlobalSettings opens app notification settings,
         * and ChannelSettings carries the channel whose settings open after a confirm dialog.
         */
        data object Permission : NotificationSettingsRequest()
        data object GlobalSettings : NotificationSettingsRequest()
        data class ChannelSettings(val channelId: String) : NotificationSettingsRequest()
    }


    /** The [NotificationSettingsRequest]s under the names the consent screens send them by. */
    object Request {
        /**
         * Maps to GlobalSettings, so it skips the runtime permission request and opens settings
         * directly.
         */
        val NotificationSettings: NotificationSettingsRequest = NotificationSettingsRequest.GlobalSettings

        /**
         * A new instance per call; as a data class it still compares equal for an equal channelId.
         */
        fun ChannelSettings(channelId: String): NotificationSettingsRequest =
            NotificationSettingsRequest.ChannelSettings(channelId)
    }

    /** [registerLocationFlow] under the name the location search registers its location provider by. */
    fun registerNavigatorProvider(userLocationProvider: () -> LocationRepository) = registerLocationFlow(userLocationProvider)

    /** [registerLocationFlow] under the name the URL step registers its location provider by. */
    fun register(userLocationProvider: () -> LocationRepository) = registerLocationFlow(userLocationProvider)

    /**
     * In register, mask is tested only on its lowest bit: mask = 3 gives 3 and 1 = 1, so a new
     * StepResultHandler is used and contract is ignored; mask = 2 gives 0, so contract is used and
     * must be non-null or !! throws. No FlowStepCreator is ever passed.
     */
    companion object {
        /**
         * [registerNavigationContract] under the name the discounts overview registers its results by; bit 1
         * of [mask] takes the default [StepResultHandler] for [contract].
         */
        @JvmStatic
        fun register(flow: PermissionFlow, contract: ResultHandler?, viewModelContractProvider: () -> ResponseRelay, mask: Int, marker: Any?) =
            flow.registerNavigationContract(if (mask and 1 != 0) StepResultHandler() else contract!!, null, viewModelContractProvider)

        /** [register] under the name the payment picker registers its relay by. */
        @JvmStatic
        @JvmName("registerState\$default")
        fun registerState(flow: PermissionFlow, contract: ResultHandler?, viewModelContractProvider: () -> ResponseRelay, mask: Int, marker: Any?) =
            register(flow, contract, viewModelContractProvider, mask, marker)
    }

    /** [registerDefaultContract] under the name the SMS-code screen registers its number edit by. */
    fun registerViewModelContract(viewModelContractProvider: () -> ResponseRelay) = registerDefaultContract(viewModelContractProvider)

    /** [registerDefaultContract] under the name the membership create screen registers its relays by. */
    fun registerRelay(viewModelContractProvider: () -> ResponseRelay) = registerDefaultContract(viewModelContractProvider)

    /** A second navigation contract of the screen, for the steps the relay [viewModelContractProvider] gives ([registerDefaultContract]). */
    fun registerSecondaryContract(viewModelContractProvider: () -> ResponseRelay) {
        // Each call adds another default navigation registration, which draws its own key from
        // nextRequestKey.
        registerDefaultContract(viewModelContractProvider)
    }

    /**
     * Shows the dialogs the handler [viewModelContractProvider] gives asks for while the screen is ready; the action
     * of the button the user taps goes back to the handler.
     */
    fun registerFlowRouter(viewModelContractProvider: () -> app.fragment.DialogHandler) {
        val sheetEvent = registryOwner.sheetEvent()
        sheetEvent.whenReady {
            // The handler lambda is invoked once when ready; the subscription and both button
            // callbacks share that relay instance.
            val relay = viewModelContractProvider().relay
            relay.subscribeWithHandler { dialog: app.result.ErrorDialogModel ->
                val context = sheetEvent.fragment().requireContext()
                // A null title leaves the dialog untitled; each button sends its model action back
                // into the relay, while cancelling, where cancelable allows it, sends nothing.
                android.app.AlertDialog.Builder(context)
                    .setTitle(dialog.title?.toCharSequence(context))
                    .setMessage(dialog.message.toCharSequence(context))
                    .setPositiveButton(dialog.primaryButton.text.toCharSequence(context)) { _, _ -> relay.onResponse(dialog.primaryButton.action) }
                    .setNegativeButton(dialog.secondaryButton.text.toCharSequence(context)) { _, _ -> relay.onResponse(dialog.secondaryButton.action) }
                    .setCancelable(dialog.cancelable)
                    .show()
            }.also { it.addTo(sheetEvent.disposables()) }
        }
    }
}
