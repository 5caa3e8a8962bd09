/*
 * Routes each incoming Action to a UI reaction: opening apps or links, showing dialogs and screen
 * lists, starting multi-step flows, starting a route search, or handing the action to caller
 * callbacks. Most branches build a view event and pass it to the single-argument handleEvent,
 * while ride events are posted onto a private event bus exposed through getSnapshot. FlowAction
 * prerequisites are resolved through an Rx chain kept in a CompositeDisposable, and cancellation
 * reloads run in a coroutine scope on the main dispatcher. close tears both down, and
 * currentAction records which FlowAction is waiting on its prerequisite flow.
 */
package app.flow.di

import action.Action
import action.ActionName
import action.AlertAction
import action.CancellationAction
import action.EmailAction
import action.EventHandler
import action.ExtendRentalAction
import action.Feedback
import action.FlowAction
import action.GenericUIAction
import action.IntentAction
import action.LinkAction
import action.LocationPicker
import action.MarkupAction
import action.NoopAction
import action.PartnerActionPrerequisite
import action.RentalAction
import action.Report
import action.RequestAction
import action.ReservationAction
import action.RoutingAction
import action.ScanAction
import action.SeparatorAction
import action.TutorialAction
import android.content.Context
import at.mobility.totalbs.SheetEvent
import app.nav.args.EvvaNiaArgs
import app.deeplink.DeeplinkHandler
import app.deeplink.RouteDestination
import app.device.ActiveRideSource
import app.device.EventSink
import error.ui.GenericUiData
import errors.toGenericUiData
import app.flow5.FlowEvent
import app.flow5.FlowHelpers
import app.flow5.ViewEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import keys.RequestKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.listener.SelectionListener
import app.locationpicker.LocationPickerFragment
import logging.Logger
import app.model.Location2
import app.model.RouteSearchParameters
import app.model.SearchPoint
import app.model.Target
import picker.LocationPickerArgs
import app.prefs.AppPreferences
import provider.FlowProvider
import provider.LocationSource
import provider.RegistrationPrerequisite
import app.resources2.StringResourceIds
import app.scanner.steps.QrScannerStep
import screens.PageListScreen
import screens.flows.ScreenListScreen
import screens.flows.TitledScreen
import app.session.UserSessionApi
import steps.BaseScreen
import app.fragment.FragmentParcelable as FlowStep
import app.ticketing.Text
import app.ticketing.resourceText
import app.tickets.repo.TicketsRepository
import app.device.util.CoroutineScopeWrapper
import app.device.util.EmailContent
import app.device.util.EventBus
import java.time.ZonedDateTime

/**
 * keyValueDao is only read for the mockTicketingFlow flag, and flowManager only receives a
 * FlowAction's data once that action has no prerequisite steps left.
 */
class TicketingFlowController(
    private val context: Context,
    private val flowManager: SelectionListener,
    private val keyValueDao: AppPreferences,
    private val userDataSource: UserSessionApi,
    private val deeplinkHandler: DeeplinkHandler,
    private val ticketsRepository: TicketsRepository,
    private val flowProvider: FlowProvider,
    private val registrationPrerequisite: RegistrationPrerequisite,
) : EventHandler, EventSink {

    /**
     * Set to the FlowAction whose prerequisite flow has started, and reset to null when an action
     * needs no prerequisites; callers read it back through getCurrentAction.
     */
    private var currentAction: Action? = null
    /**
     * Holds every prerequisite subscription so that close can dispose of them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed reload from cancelling the whole scope, and Main.immediate
     * runs launched work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScopeWrapper(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Created once per controller, so getSnapshot hands every caller the same bus.
     */
    private val eventBus = EventBus.create()

    // mock the prerequisites
    private val prerequisites = emptyList<PartnerActionPrerequisite>()

    /**
     * Always returns the same instance, so anything posted through handleEvent(ActiveRideSource)
     * reaches subscribers of this bus.
     */
    override fun getSnapshot(): EventBus = eventBus

    /**
     * Picks the reaction from the concrete Action subtype. scanResultContract hosts the QR scanner
     * and showReservationCancellationContract hosts the cancellation result. When onRequest or
     * onReservation is null, RequestAction or ReservationAction has no effect.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun handleEvent(
        action: Action,
        scanResultContract: BaseScreen,
        showReservationCancellationContract: BaseScreen,
        onRequest: ((Action) -> Unit)?,
        onReservation: ((Action) -> Unit)?
    ) {
        // Feedback and Report each build a single step from flowProvider and show it through
        // FlowHelpers.showStepsWidget. Report always passes the fixed origin "route".
        when (action) {
            is LinkAction -> openAttachments(action)

            is EmailAction -> handleEvent(ViewEvent.ShowContent(
                EmailContent(
                    to = action.address,
                    subject = Text.Literal(action.subject),
                    body = Text.Literal(action.body)
                )
            ))

            is MarkupAction -> showInfoDialog(action)

            is IntentAction -> {
                // ignored
            }

            is ScanAction -> launchScanResult(scanResultContract, action)

            is GenericUIAction -> showTicketList(action.screens)

            is FlowAction -> checkPrerequisites(action)

            is AlertAction -> handleEvent(ViewEvent.ShowMessageDialog(
                message = Text.Literal(action.alertMessage),
                buttonText = Text.ResourceTitle(StringResourceIds.action_ok),
                headline = action.alertTitle
            ))

            is TutorialAction -> showResultList(action)

            is RentalAction -> loadTicketList(action)

            is RoutingAction -> navigateToBooking(action)

            is ReservationAction -> onReservation?.invoke(action)

            is NoopAction -> Logger.debug("Noop Action triggered")

            is ExtendRentalAction -> evvaNia(action)

            is CancellationAction -> showConfirmation(action, showReservationCancellationContract)

            is RequestAction -> onRequest?.invoke(action)

            is LocationPicker -> openScreen(action)

            is SeparatorAction -> {
                // ignored
            }

            is Feedback -> FlowHelpers.showStepsWidget(this, arrayOf(flowProvider.buildFeedback(
                queryOrigin = action.origin,
                isMailRequired = action.requestEmail,
                headerText = action.messages,
                placeHolderText = action.placeholderText,
                submitText = action.submitText,
                navTitle = action.pageTitle,
                deviceContext = action.context,
            )))

            is Report -> FlowHelpers.showStepsWidget(this, arrayOf(flowProvider.buildReport(
                navTitle = action.displayTitle,
                provider = action.provider,
                providerId = action.providerId,
                existingDamages = action.existingDamages,
                deviceContext = action.context,
                origin = "route",
            )))
        }
    }

    /**
     * Forwards the ride event onto the bus returned by getSnapshot.
     */
    override fun handleEvent(event: ActiveRideSource) {
        getSnapshot().post(event)
    }

    /**
     * Only records the action and starts no work; checkPrerequisites uses it to set or clear the
     * pending FlowAction.
     */
    override fun dispatch(action: Action?) {
        currentAction = action
    }

    override fun getCurrentAction() = currentAction

    /**
     * Walks the targets in order and stops at the first one that can be handled. A package target
     * is skipped when it has no launch intent, while URL and phone targets always end the walk.
     * Example: [package without launch intent, url] opens the url. If no target succeeds, nothing
     * happens.
     */
    private fun openAttachments(action: LinkAction) {
        action.targets.forEach { link ->
            when (link) {
                is Target.TargetPackage -> {
                    // The package manager returns null when the package has no launchable
                    // activity, and the loop then moves on to the next target.
                    val intent = context.packageManager.getLaunchIntentForPackage(link.packageName)
                    if (intent != null) {
                        context.startActivity(intent)
                        return
                    }
                }

                is Target.TargetUrl -> {
                    // The check ignores case, so ".PDF" also goes to OpenWebLink; every other URL
                    // goes through FlowHelpers.openUrl.
                    if (link.url.endsWith(".pdf", ignoreCase = true)) {
                        handleEvent(ViewEvent.OpenWebLink(link.url))
                    } else {
                        FlowHelpers.openUrl(this, link.url)
                    }
                    // forEach is inline, so this return leaves openAttachments itself and not just
                    // the lambda.
                    return
                }

                is Target.TargetPhoneNumber -> {
                    handleEvent(ViewEvent.DialPhone(phoneNumber = link.phoneNumber))
                    return
                }
            }
        }
    }

    /**
     * Collects the prerequisite steps for the action. With no steps, the action's data goes
     * straight to flowManager; otherwise a flow is started and the action is kept as current.
     */
    private fun checkPrerequisites(action: FlowAction) {
        val prereq = when{
            // The mock list is empty, so with the flag on, the action is always selected directly.
            // Comparing with == true treats a null flag as off.
            keyValueDao.mockTicketingFlow.get() == true -> prerequisites
            else -> action.prerequisites
        }

        // toList emits exactly once, even for an empty prerequisite list, so onNext still runs
        // with an empty list and the action is selected directly.
        Observable
            .fromIterable(prereq)
            .flatMap {
                when (it) {
                    // UNKNOWN is the only case handled here. It shows a toast and fails the
                    // stream, so onError only logs, and neither dispatch nor onSelected runs.
                    PartnerActionPrerequisite.UNKNOWN -> {
                        Logger.warn("Encountered Unknown Prerequisite")
                        handleEvent(
                            ViewEvent.ShowToast(resourceText(StringResourceIds.error_unknown_be_issue))
                        )
                        Observable.error<List<FlowStep>>(IllegalArgumentException("Unknown Prerequisite"))
                    }
                }
            }
            .toList()
            .map { steps ->
                steps.flatten()
            }
            .toObservable()
            .subscribeBy(
                onError = { Logger.error(it, "Error Handling Prerequisites") },
                onNext = {
                    if (it.isEmpty()) {
                        // Clearing currentAction here means no stale FlowAction is left over from
                        // an earlier run.
                        dispatch(null)
                        flowManager.onSelected(action.data)
                    } else {
                        // Keeps the action readable through getCurrentAction while the
                        // prerequisite flow runs under the given request key.
                        dispatch(action)
                        val event = ViewEvent.StartFlow(
                            *it.toTypedArray(),
                            fragmentKey = RequestKey.TICKETING_FLOW_PREREQUISITES_FINISHED_REQUEST_KEY,
                        )
                        handleEvent(event)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * The action's url is passed as the navigation title, and the markup is shown under pageTitle.
     */
    private fun showInfoDialog(action: MarkupAction) {
        val screen = TitledScreen(
            title = Text.Literal(action.pageTitle),
            navigationTitle = action.url,
            markup = action.markup
        )
        handleEvent(ViewEvent.StartFlow(screen))
    }

    /**
     * The scanner step is shown directly on the supplied screen rather than through a view event.
     */
    private fun launchScanResult(screen: BaseScreen, action: ScanAction) {
        screen.show(
            QrScannerStep(
                action.context,
                action.title,
                action.subtitle,
                action.url,
                action.acceptedCodes
            )
        )
    }

    private fun showResultList(action: TutorialAction) =
        handleEvent(ViewEvent.StartFlow(PageListScreen(action.pages)))

    /**
     * The generic UI data is shown as a single list screen inside a new flow.
     */
    private fun showTicketList(screens: List<GenericUiData>) =
        handleEvent(ViewEvent.StartFlow(ScreenListScreen(screens)))

    /**
     * Opens the location picker as a sheet fragment seeded with the action's start and
     * destination, with isReturnFlow set to true.
     */
    private fun openScreen(action: LocationPicker) =
        handleEvent(
            SheetEvent.ShowFragmentEvent(
                LocationPickerFragment.FACTORY.newInstance(
                    LocationPickerArgs(
                        action.startLocation,
                        action.destinationLocation,
                        isReturnFlow = true
                    ),
                    false
                )
            )
        )

    /**
     * predefinedLocationsUrl takes priority over location. With a url and a location,
     * PredefinedUrl is used; with only a location, Known is used; with neither, source is null.
     */
    private fun loadTicketList(action: RentalAction) {
        // determine location resolution strategy
        val source = action.predefinedLocationsUrl?.let { LocationSource.PredefinedUrl(it) }
            ?: action.location?.let { LocationSource.Known(it) }

        // No tariff or stations are supplied, so the steps are built from the location source,
        // device context and date picker alone.
        val steps = flowProvider.buildRentalSteps(
            tariff = null,
            availableStations = null,
            locationSource = source,
            deviceContext = action.data,
            datePicker = action.datePicker
        )

        // Every built step is spread into one StartFlow event, in the order flowProvider returned
        // them.
        handleEvent(ViewEvent.StartFlow(*steps.toTypedArray()))
    }

    /**
     * External locations open an address navigation at once, labelled with the location name or an
     * empty string when the name is null.
     */
    private fun navigateToBooking(action: RoutingAction) {
        when  {
            action.isExternal -> handleEvent(
                ViewEvent.NavigateToAddress(
                    label = action.location.name.orEmpty(),
                    location = action.location,
                    immediate = true
                )
            )
            // otherwise run a route search from the current position to the location
            else -> deeplinkHandler.navigate(
                RouteDestination.RouteSearchDestination(
                    RouteSearchParameters(
                        startPoint = SearchPoint(null, true, null),
                        endPoint =  SearchPoint(
                            action.location.coordinate,
                            false,
                            Location2(
                                id = action.location.externalId,
                                name = action.location.name,
                                type = action.location.type,
                                coordinate = action.location.coordinate
                            )
                        ),
                        timeMode = RouteSearchParameters.TimeMode.DEPARTURE,
                        dateTime = ZonedDateTime.now()
                    ),
                    true, "deeplink"
                )
            )
        }
    }

    /**
     * With an alert, the reload waits for the dialog's confirm callback, and the cancel callback
     * does nothing. Missing confirm or cancel texts fall back to string resources. Without an
     * alert, the reload starts immediately.
     */
    private fun showConfirmation(action: CancellationAction, screen: BaseScreen) {
        action.alert?.let { alert ->
            val showEvent = FlowEvent.ShowDialog(
                alert.title,
                alert.text,
                alert.confirmText ?: Text.ResourceTitle(StringResourceIds.action_cancellation),
                alert.cancelText ?: Text.ResourceTitle(StringResourceIds.action_back),
                { handlePrerequisites(screen, action) }, null,
            )

            handleEvent(showEvent)
        } ?: handlePrerequisites(screen, action)
    }

    private fun handlePrerequisites(screen: BaseScreen, action: CancellationAction) {
        scope.launch {
            try {
                // The inner try makes sure the flag is switched off again when reloadTicket fails,
                // before the error reaches the outer handler.
                val result = try {
                    handleEvent(ViewEvent.ToggleFlag(isEnabled = true))

                    ticketsRepository.reloadTicket(action.url)
                } catch (ex: Throwable) {
                    handleEvent(ViewEvent.ToggleFlag(isEnabled = false))
                    throw ex
                }

                // Switched off on success as well, so the flag stays on only while reloadTicket
                // runs.
                handleEvent(ViewEvent.ToggleFlag(isEnabled = false))

                // A result with a null value shows nothing.
                result.value?.let { ticket ->
                    screen.show(
                        ScreenListScreen(
                            listOf(ticket)
                        )
                    )
                }
            } catch (ex: Throwable) {
                // Rethrown so that cancelling the scope in close ends the coroutine quietly
                // instead of being shown as an error.
                if (ex is CancellationException) throw ex
                val errorData = ex.toGenericUiData(
                    buttonText = resourceText(StringResourceIds.action_back),
                    goBack = ActionName.BACK
                )

                // Errors without content go to the generic error display. Errors with content are
                // shown as a list screen on the host screen, with a back button.
                if (errorData.content == null) {
                    FlowHelpers.showGenericError(
                        this@TicketingFlowController,
                        errorData
                    )
                } else {
                    screen.show(
                        ScreenListScreen(
                            listOf(errorData)
                        )
                    )
                }
            }
        }
    }

    /**
     * Extension is refused when fewer than 15 minutes remain before the maximum. Current 10:00
     * with maximum 10:10 gives 10:15, which is after the maximum, so the dialog is shown. Current
     * 10:00 with maximum 10:15 is not after it, so the widget opens.
     */
    private fun evvaNia(action: ExtendRentalAction) =
        if (action.currentDateTime.plusMinutes(15).isAfter(action.maximumDateTime))
            handleEvent(
                ViewEvent.ShowMessageDialog(
                    message = Text.ResourceTitle(StringResourceIds.error_extend_booking_failed),
                    buttonText = Text.ResourceTitle(StringResourceIds.action_ok)
                )
            )
        else FlowHelpers.showStepsWidget(
            this,
            arrayOf(
                EvvaNiaArgs(
                    currentTime = action.currentDateTime,
                    maxEndTime = action.maximumDateTime,
                    navTitle = action.url
                )
            )
        )

    /**
     * Cancelling the scope stops any reload still running, and after dispose any subscription
     * added to the same CompositeDisposable is disposed immediately.
     */
    override fun close() {
        scope.cancel()
        disposables.dispose()
    }
}
