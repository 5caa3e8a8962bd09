/*
 * Drives the summary step of a ticket booking flow. It mirrors the container flow's current
 * summary screen and builds the list of toolbar, messages, ticket option, banners, route,
 * passengers and partner actions. It also exposes one bottom button that either moves to the next
 * step or completes the booking. Each flow-state change refreshes the payment display data, while
 * discount, consent and reload signals trigger list rebuilds. The button and the partner CONTINUE
 * trigger share onContinueClicked, which chooses its path by whether subsequentSteps is empty, and
 * every navigation path is blocked while isLoading reports a running operation.
 */
package ticketing.summary

import account.accountRestoreOperation
import account.showPendingDeletion
import app.tracking.Analytics
import analytics.AnalyticsScreen
import analytics.ScreenName
import android.app.Application
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import at.mobility.core.action.Action
import at.mobility.core.action.ActionBadge
import at.mobility.core.action.ActionPlacement
import at.mobility.core.action.ActionTrigger
import at.mobility.core.action.FlowAction
import at.mobility.core.action.InfoAction
import at.mobility.core.action.SeparatorAction
import at.mobility.core.action.SubflowAction
import at.mobility.core.action.toDisplay
import app.user.model.User
import app.user.model.UserStatus
import at.mobility.resources.util.Actions
import at.mobility.resources.util.ButtonState
import at.mobility.core.support.Image
import app.ticketing.Text
import at.mobility.resources.util.addButton
import at.mobility.resources.util.asIcon
import app.ticketing.TextViewKt.plainText
import app.ticketing.TextViewKt.resourceText
import at.mobility.ticketing_flow.TicketingFlowEvent
import at.mobility.ticketing_flow.TicketingFlowViewModel
import at.mobility.ticketing_flow.model.screens.SummaryBanner
import app.ticketing.screens.SummaryScreen
import at.mobility.ui.widget.flowRecognizer
import base.BaseViewModel
import base.DialogEvent
import base.NavigationEvent
import base.navigate
import app.flow5.FlowHelpers.showError
import buttons.ButtonConfig
import components.SpaceSpec
import components.bannerItem
import components.clickableWithFeedback
import components.disabledAppearance
import components.headerItem
import components.headerItemWithTrailing
import components.listItem
import components.messageItem
import components.messageStyle
import components.routeInfoItem
import components.spaceItem
import components.ticketOptionItem
import components.toolbarItem
import consent.ConsentsDataSource
import content.HeaderTrailing
import app.model.Message
import content.TrailingIcon
import core.SpaceModel_
import core.savedState
import core.stateOf
import design.R as DesignR
import discountmodel.Discount
import discounts.GetDiscounts
import flow.FlowProvider
import flow.RegistrationPrerequisite
import flowmodel.PassengerRow
import flowmodel.Passengers
import flowmodel.TicketOption
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import navigation.Destination
import navigation.FlowRecognizer
import partneraction.PartnerActionExecutor
import passengers.PassengerDestinations
import payment.CardBrands
import payment.PaymentMethodInfo
import payment.ticketFlowsIconRes
import recognize.RecognizeResponse
import resources.R
import route.Route
import rxutils.changes
import rxutils.mapNotNull
import screenhelpers.bannerIcon
import screenhelpers.nextDestinations
import steps.FlowStep
import system.SystemProvider
import theme.AppColors
import theme.TextAppearance
import user.UserDataSource
import viewstate.LiveEvent
import viewstate.PriceInfo
import viewstate.operation
import viewstate.suspendOperation

class SummaryViewModel(
    analytics: Analytics,
    getDiscounts: GetDiscounts,
    val containerViewModel: TicketingFlowViewModel,
    private val partnerActionExecutor: PartnerActionExecutor,
    val systemProvider: SystemProvider,
    private val flowProvider: FlowProvider,
    private val userDataSource: UserDataSource,
    private val application: Application,
    private val registrationPrerequisite: RegistrationPrerequisite,
    val consentsDataSource: ConsentsDataSource,
) : BaseViewModel(analytics) {
    /**
     * Follows the container's flow states, skipping states without a summary screen. The initial
     * value requires the current state to already hold one, so creating this view model outside
     * the summary step throws from requireNotNull.
     */
    val summaryScreen: SummaryScreen by stateOf(
        containerViewModel.flowStates().mapNotNull { it.summaryScreen },
        requireNotNull(containerViewModel.currentFlowState()?.summaryScreen) { "Flow not in \"summary\" step" },
    )

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen(ScreenName.summary, "ticket")

    /**
     * Recognized flows, such as those started from flow banners, end up in onFlowRecognized.
     */
    val recognizer: FlowRecognizer = flowRecognizer { onFlowRecognized(it) }

    /**
     * Lookup used by passengers.rows to resolve discounts; it stays empty until getDiscounts first
     * emits and survives in saved state.
     */
    private var idToDiscount: Map<String, Discount> by savedState(emptyMap())

    val priceInfo = LiveEvent<PriceInfo>()

    val ticketOptionInfo = LiveEvent<TicketOption.Info>()

    /**
     * Pairs the disclaimer with the callback the UI invokes once it is accepted; that callback
     * re-enters complete with disclaimerAccepted = true.
     */
    val disclaimerEvent = LiveEvent<Pair<SummaryScreen.Disclaimer, () -> Unit>>()

    private val paymentUiDataState = MutableStateFlow<PaymentUIData?>(null)
    /**
     * Read-only view of paymentUiDataState; it stays null until the first updatePaymentData call.
     */
    val paymentUiData: StateFlow<PaymentUIData?> = paymentUiDataState.asStateFlow()

    // The first section gets a plain space on top, every later one a divider.
    private var isFirstComponent = true

    /**
     * Completes the booking with argument false; on success continueIfReady only moves on when the
     * screen continues automatically and steps remain.
     */
    private val completeOperation =
        operation { containerViewModel.completeBooking(false).toObservable() }
            .onError {
                Fi.a_2.a.d(it)
                showError(it)
            }.onSuccess { continueIfReady() }

    /**
     * Held in saved state; set by userLoader and by restoreOperation, and read for the
     * pending-deletion checks.
     */
    var currentUser: User? by savedState(null)

    /**
     * Consents are refreshed before waiting for the first user emission; while this runs, the
     * bottom button is disabled and isLoading is true.
     */
    private val userLoader =
        suspendOperation {
            consentsDataSource.refresh()
            userDataSource.observeUser(true).awaitFirst()
        }.onSuccess {
            currentUser = it
            // Called after currentUser is set, so an automatic continue sees the loaded user.
            continueIfReady()
        }

    /**
     * Expects the response's action to be a FlowAction and asks the container to execute that flow
     * id.
     */
    private val recognizeOperation =
        operation { recognizeResponse: RecognizeResponse ->
            containerViewModel.executeFlow((recognizeResponse.action as FlowAction).flowId)
        }.onError { showError(it) }

    init {
        // Each emission replaces the whole map; groups are flattened and associateBy keeps the
        // last discount per id, so a duplicate id in a later group wins.
        getDiscounts
            .observe()
            .subscribe { groups -> idToDiscount = groups.flatMap { it.discounts }.associateBy { it.id } }
            .addTo(disposables)
        // Loading starts at construction, so the button stays disabled until the user arrives.
        userLoader.execute(Unit)
        // Flow-state changes only refresh payment data here; list rebuilds come from the other
        // sources.
        containerViewModel
            .flowStates()
            .changes()
            .subscribe { onFlowChanged() }
            .addTo(disposables)
        preloadTutorialImages()
        // The inner launch runs the consent collection as a child of viewModelScope, so it ends
        // when the view model is cleared.
        viewModelScope.launch {
            launch {
                // Rebuild the list whenever the consent choices change
                Ch.h_2.s(Ch.h_2.l(consentsDataSource.consents.map { it.choices })).collect {
                    modelRebuilds.tryEmit(Unit)
                }
            }
        }
        // Lets partner actions with the CONTINUE trigger take the same path as the bottom button.
        partnerActionExecutor.register(ActionTrigger.CONTINUE) { onContinueClicked() }
    }

    /**
     * Two button shapes. With steps left, Continue is enabled when the screen is bookable and the
     * user is loaded. Otherwise the complete button also needs a ticket option and no running
     * recognition, and it shows completeOperation's state.
     */
    override val actions: Actions by actionsProvider {
        if (subsequentSteps().isNotEmpty()) {
            addButton(
                resourceText(R.string.action_continue),
                summaryScreen.isBookable && !userLoader.isRunning(),
                onClick = { onContinueClicked() },
            )
        } else {
            addButton(
                plainText(summaryScreen.completeButtonText),
                canComplete() && !recognizeOperation.isRunning() && !userLoader.isRunning(),
                state = completeOperation.state,
                style = ButtonConfig.Style.Filled,
                fullWidth = true,
                onClick = { onContinueClicked() },
            )
        }
    }

    /**
     * A restored account replaces currentUser, which lifts the pending-deletion block.
     */
    private val restoreOperation = accountRestoreOperation(userDataSource, { currentUser = it })

    private fun canComplete(): Boolean = summaryScreen.ticketOption != null && summaryScreen.isBookable

    /**
     * The pending-deletion check here only guards navigation; complete does its own check before
     * booking.
     */
    private fun onContinueClicked() {
        if (subsequentSteps().isNotEmpty()) {
            if (currentUser?.status == UserStatus.PENDING_DELETION) {
                showPendingDeletion(restoreOperation)
            } else {
                navigateToNextStep()
            }
        } else {
            complete(false)
        }
    }

    /**
     * A clicked SubflowAction is mapped to a flow step by removing every "prerequisite_" and
     * "subflow_" occurrence, e.g. "subflow_X" becomes "X". When no step matches, the outer action,
     * not the clicked one, is sent as a navigation event.
     */
    private fun onPartnerActionClicked(
        action: Action,
        clicked: Action,
    ) {
        val stepId = (clicked as? SubflowAction)?.stepId
        val step =
            FlowStep.fromId(
                (stepId ?: "").replace("prerequisite_", "").replace("subflow_", ""),
            )
        if (step != null) {
            openStep(step)
        } else {
            send(NavigationEvent.PerformAction(action))
        }
    }

    private fun trackContinue() {
        trackEvent("continue flow clicked")
    }

    /**
     * Recomputed from the current summaryScreen on every call, so results follow state updates.
     */
    fun subsequentSteps(): List<Destination> = nextDestinations(summaryScreen, this)

    fun navigateToNextStep() {
        // The container is told the step is complete before the guards, so this happens even when
        // nothing is navigated.
        containerViewModel.onStepCompleted()
        if (subsequentSteps().isEmpty()) {
            return
        }
        if (isLoading()) {
            return
        }
        // Only the first remaining destination is opened, in Next mode.
        navigate(subsequentSteps().first(), strategy = Navigation.Mode.Next)
    }

    fun onLegalLinkClicked() {
        trackEvent("legal link clicked")
    }

    fun onBannerClicked(banner: SummaryBanner) {
        when (banner) {
            is SummaryBanner.Flow -> {
                // Flow banners are resolved through the recognizer, which then reaches
                // onFlowRecognized.
                recognizer.recognize(
                    flowProvider.flowRequest(flowId = banner.flowId, parameters = banner.parameters, origin = null),
                )
            }

            is SummaryBanner.Step -> {
                // A step id FlowStep does not know makes the click a no-op.
                val step = FlowStep.fromId(banner.stepId) ?: return
                openStep(step)
            }
        }
    }

    fun onFlowChanged() {
        updatePaymentData()
    }

    /**
     * True while booking, flow recognition or user loading runs; navigation helpers and complete
     * bail out on it.
     */
    override fun isLoading(): Boolean =
        completeOperation.isRunning() || recognizeOperation.isRunning() || userLoader.isRunning()

    fun editPassengers() {
        // Screens without a passenger destination ignore the request.
        val destination = PassengerDestinations.forScreen(summaryScreen) ?: return
        navigate(destination)
    }

    fun showTicketOptionInfo(info: TicketOption.Info?) {
        if (info != null) {
            ticketOptionInfo.postValue(info)
        }
    }

    fun openDravoTix() {
        // Opens the bundle picker step.
        openStep(FlowStep.BUNDLE_PICKER)
    }

    fun preloadTutorialImages() {
        val tutorial = summaryScreen.tutorial
        // && binds tighter than ||, so this returns when the tutorial was already shown or when
        // TUTORIAL is not among the steps. A null tutorial with a TUTORIAL step falls through, and
        // the loop below then does nothing.
        if (tutorial != null && tutorial.wasShown || !summaryScreen.steps.contains(FlowStep.TUTORIAL)) {
            return
        }
        val imageLoader = hb.a_2.a(application)
        summaryScreen.tutorial?.images?.forEach { image ->
            if (!image.url.isNullOrEmpty()) {
                imageLoader.c(tb.h_2.a_2(application).d(image.url).a())
            }
        }
    }

    fun onFlowRecognized(recognizeResponse: RecognizeResponse) {
        // Id of the first selected option, or null when none is selected.
        val selectedId = summaryScreen.ticketOptions?.options?.firstOrNull { it.isSelected }?.id
        // Re-selecting the current option does nothing; with no selection and a null
        // ticketOptionId, null equals null and the call also returns.
        if (selectedId == recognizeResponse.ticketOptionId) {
            return
        }
        // A recognition that is not in the DEFAULT state blocks new ones, so overlapping flow
        // executions are not started.
        if (recognizeOperation.state != ButtonState.DEFAULT) {
            return
        }
        recognizeOperation.execute(recognizeResponse)
    }

    fun addSeparator(
        collector: com.airbnb.epoxy.K_2,
        id: String,
    ) {
        // The first call after buildModels resets the flag emits nothing and only clears it; every
        // later call adds a divider.
        if (isFirstComponent) {
            isFirstComponent = false
            return
        }
        collector.spaceItem(id, SpaceSpec.divider.copy(color = AppColors.divider))
    }

    fun showDismissDialog() {
        val description = resourceText(R.string.dismiss_summary_description)
        val headline = resourceText(R.string.dismiss_summary_headline)
        val leaveText = resourceText(R.string.action_leave_summary)
        val stayText = resourceText(R.string.action_go_to_summary)
        // Confirming hides the summary on the container before closing the flow.
        send(
            DialogEvent.Confirm(description, leaveText, headline, stayText, onConfirm = {
                containerViewModel.setSummaryVisible(false)
                closeFlow()
            }),
        )
    }

    fun continueIfReady() {
        // Both conditions are needed; a screen that continues automatically but has no steps left
        // stays put.
        if (summaryScreen.continuesAutomatically && subsequentSteps().isNotEmpty()) {
            navigateToNextStep()
        }
    }

    fun addBottomMessages(
        collector: com.airbnb.epoxy.K_2,
        controller: com.airbnb.epoxy.r_2,
        messages: List<Message>?,
    ) {
        // Each bottom message is preceded by addSeparator, so the first one gets a divider only if
        // an earlier section consumed the flag; ids include the index so two messages of the same
        // type stay distinct.
        messages?.forEachIndexed { index, message ->
            addSeparator(collector, "bottom_message_${index}_top_separator")
            controller.messageItem(
                "${message.type.name}_${index}_bottom",
                messageStyle(message.type),
                message.text,
                message.action?.let { partnerActionExecutor.clickHandler(it) },
            )
        }
    }

    fun openStep(step: FlowStep) {
        // Uses cachedUser from the data source rather than currentUser, and unknown destinations
        // are ignored.
        val destination = StepDestinations.destinationFor(summaryScreen, cachedUser(), step) ?: return
        navigateIfIdle(destination)
    }

    fun navigateIfIdle(vararg destinations: Destination) {
        if (isLoading()) {
            return
        }
        navigate(*destinations)
    }

    fun updatePaymentData() {
        // Price info is pushed on every flow change, before the payment fields are derived.
        priceInfo.value = PriceInfo.from(summaryScreen.price)
        val payment = summaryScreen.payment
        // Credit cards use their brand's resource; other types use the type's icon. 0 stands for
        // no image, including when there is no payment or the brand has no resources.
        val primaryImage =
            when (payment?.primaryMethod?.type) {
                PaymentMethodInfo.Type.CREDIT_CARD -> CardBrands.resourcesFor(payment.primaryMethod.brand)?.ticketFlowsRes
                else -> payment?.primaryMethod?.type?.let { ticketFlowsIconRes(it) }
            } ?: 0
        val subtitle: Text?
        val primaryName: Text?
        when (payment?.primaryMethod?.type) {
            PaymentMethodInfo.Type.CREDIT_CARD -> {
                subtitle = payment.primaryMethod.name
                primaryName = plainText(payment.primaryMethod.brand.displayName)
            }

            else -> {
                subtitle = payment?.subtitle
                primaryName = payment?.primaryMethod?.name
            }
        }
        val fallbackImage =
            payment?.fallbackMethod?.brand?.let { CardBrands.resourcesFor(it)?.ticketFlowsRes } ?: 0
        val fallbackName = payment?.fallbackMethod?.name
        // Without payment data no error is shown.
        val isError = payment != null && payment.isError
        paymentUiDataState.value =
            PaymentUIData(primaryImage, primaryName, fallbackImage, fallbackName, subtitle, isError) {
                // isEditable is read when clicked, so the current screen decides, not the one at
                // build time.
                if (summaryScreen.isEditable) {
                    openStep(FlowStep.SELECT_PAYMENT)
                    trackEvent("edit payment clicked")
                }
            }
    }

    fun routeTitle(route: Route?): String {
        // Null routes give an empty title.
        if (route == null) {
            return ""
        }
        return route.title
    }

    override fun reload() {
        // Reload only rebuilds the list from the state already held.
        modelRebuilds.tryEmit(Unit)
    }

    override fun com.airbnb.epoxy.r_2.buildModels() {
        // The screen is read once so the whole build uses one consistent state; the flag reset
        // lets addSeparator skip the first divider again.
        val screen = summaryScreen
        isFirstComponent = true
        // The count shows only when the registration prerequisite is enabled, e.g. 2 of 3
        // passengers selected gives "2"; a null count also hides the right icon.
        val passengerCountText =
            if (registrationPrerequisite.isEnabled()) {
                countSelectedPassengers(screen.passengers)?.toString()?.let { plainText(it) }
            } else {
                null
            }
        val title = screen.title?.let { Text.Plain(it) } ?: Text.Resource(R.string.ticketing_flow_summary_title)
        val rightIcon = if (passengerCountText != null) R.drawable.tertiary_user.asIcon() else null
        toolbarItem(
            "summary_title",
            R.drawable.back.asIcon(),
            rightIcon,
            passengerCountText,
            {
                // Back and passenger edits in the toolbar do nothing when the screen is not
                // editable.
                if (screen.isEditable) {
                    closeFlow()
                }
            },
            {
                if (screen.isEditable) {
                    trackEvent("edit passengers toolbar clicked")
                    editPassengers()
                }
            },
            title,
        )

        // Top messages get a border space between them but not before the first one.
        screen.messages?.top?.forEachIndexed { index, message ->
            if (index != 0) {
                val separator = SpaceModel_()
                separator.id("top_message_${index}_top_separator")
                separator.heightRes(DesignR.dimen.space_border_16)
                add(separator)
            }
            messageItem(
                "${message.type.name}_${index}_top",
                messageStyle(message.type),
                message.text,
                message.action?.let { partnerActionExecutor.clickHandler(it) },
            )
        }
        // Without top messages a medium space takes their place above the ticket option.
        if (screen.messages?.top.isNullOrEmpty()) {
            spaceItem("summary_ticket_options_top_space", SpaceSpec.medium)
        }

        // All click callbacks are null when the screen is not editable, so the item renders
        // without those interactions.
        screen.ticketOption?.let { option ->
            ticketOptionItem(
                plainText(option.name),
                plainText(option.description),
                option.info?.text?.let { plainText(it) },
                option.tagGroup?.tags ?: emptyList(),
                screen.ticketOption?.subtitle?.let { plainText(it) },
                option.imageUrl?.let { Image.Url(it) },
                option.hasDetails,
                onInfoClick =
                    if (option.info != null && screen.isEditable) {
                        { showTicketOptionInfo(option.info) }
                    } else {
                        null
                    },
                onDetailsClick =
                    if (option.hasDetails && screen.isEditable) {
                        { openStep(FlowStep.BUNDLE_DETAILS) }
                    } else {
                        null
                    },
                onOptionsClick =
                    if ((screen.ticketOptions?.options?.size ?: 0) > 1 && screen.isEditable) {
                        {
                            trackEvent("ticket options clicked")
                            openDravoTix()
                        }
                    } else {
                        null
                    },
                images = screen.ticketOption?.imageUrls?.map { Image.Url(it) } ?: emptyList(),
            )
        }

        // Step banners are keyed by stepId and flow banners by id; colors that are missing fall
        // back to the theme's banner colors.
        screen.ticketOptions?.banners?.forEach { banner ->
            when (banner) {
                is SummaryBanner.Step -> {
                    bannerItem(
                        "banner_${banner.stepId}",
                        plainText(banner.text),
                        banner.backgroundColor?.let { AppColors.parse(it) } ?: AppColors.bannerBackground,
                        banner.textColor?.let { AppColors.parse(it) } ?: AppColors.bannerText,
                        bannerIcon(banner),
                        clickable = screen.isEditable,
                        onClick = { onBannerClicked(banner) },
                    )
                }

                is SummaryBanner.Flow -> {
                    bannerItem(
                        "banner_${banner.id}",
                        plainText(banner.text),
                        banner.backgroundColor?.let { AppColors.parse(it) } ?: AppColors.bannerBackground,
                        banner.textColor?.let { AppColors.parse(it) } ?: AppColors.bannerText,
                        bannerIcon(banner),
                        clickable = screen.isEditable,
                        onClick = { onBannerClicked(banner) },
                    )
                }
            }
        }

        // The route section adds its own spacing and clears the flag directly, so the next
        // section's addSeparator draws a divider.
        screen.route?.let { route ->
            spaceItem("header_route_info_space", SpaceSpec.medium)
            headerItem(
                "header_route_info",
                Text.Plain(routeTitle(screen.route)),
                null,
                modifier = Modifier.padding(vertical = 8.dp),
            )
            routeInfoItem("route_info", route)
            spaceItem("header_route_info_space_bottom", SpaceSpec.medium)
            isFirstComponent = false
        }

        // Shown only with passenger details and the registration prerequisite enabled. As the
        // first section it gets a medium space, and the following addSeparator then only clears
        // the flag.
        if (screen.passengers.details != null && registrationPrerequisite.isEnabled()) {
            if (isFirstComponent) {
                spaceItem("passengers_top_separator_for_first_item", SpaceSpec.medium)
            }
            addSeparator(this, "passengers_top_separator")
            headerItemWithTrailing(
                "header_passengers",
                Text.Resource(R.string.ticketing_flow_summary_passengers_header),
                HeaderTrailing(Text.Plain(""), TrailingIcon.ARROW),
                modifier =
                    Modifier
                        .clickableWithFeedback(onClick = {
                            trackEvent("edit passengers clicked")
                            editPassengers()
                        }).padding(vertical = 8.dp),
            )
            // Copied to a mutable list so an extra-info row can be appended last.
            val rows = screen.passengers.rows(idToDiscount).toMutableList()
            val extraInfo = screen.passengers.details?.extraInfo
            if (extraInfo != null) {
                rows.add(
                    PassengerRow(
                        resourceText(R.string.extra_info_title),
                        extraInfo,
                        true,
                        R.drawable.tertiary_info.asIcon(),
                    ),
                )
            }
            // The id template keeps its braces, e.g. index 0 gives "passengers_data_{0}". The
            // extra-info row may wrap, while the other rows are limited to one line.
            rows.forEachIndexed { index, row ->
                listItem(
                    "passengers_data_{$index}",
                    row.title,
                    modifier = Modifier.disabledAppearance(!screen.isEditable),
                    subtitle = row.value,
                    icon = row.icon,
                    badge = ActionBadge.NONE,
                    textStyle =
                        if (row.isExtraInfo) {
                            TextAppearance.body
                        } else {
                            TextAppearance.body.copy(overflow = w1.t_2.a.b(), maxLines = 1)
                        },
                    onClick =
                        if (!screen.isEditable) {
                            null
                        } else {
                            {
                                trackEvent("edit passengers clicked")
                                editPassengers()
                            }
                        },
                )
            }
        }

        screen.partnerActions.forEachIndexed { index, action ->
            if (index == 0) {
                if (isFirstComponent) {
                    spaceItem("top_action_separator", SpaceSpec.medium)
                    isFirstComponent = false
                } else {
                    addSeparator(this, "top_action_separator")
                }
            }
            // FINAL_SUMMARY actions appear only when no steps remain; other placements always
            // show.
            if (action.placement != ActionPlacement.FINAL_SUMMARY || subsequentSteps().isEmpty()) {
                if (action is SeparatorAction) {
                    addSeparator(this, "action_separator_$index")
                } else {
                    val display = action.toDisplay { onPartnerActionClicked(action, it) }
                    listItem(
                        "partner_action_{$index}",
                        display.title,
                        modifier = Modifier.disabledAppearance(!screen.isEditable),
                        subtitle = display.subtitle,
                        icon = display.icon,
                        trailingText = display.trailingText,
                        badge = display.badge,
                        onClick = if (action !is InfoAction && screen.isEditable) display.onClick else null,
                    )
                }
            }
        }
        // The receiver serves as both parameters.
        addBottomMessages(this, this, screen.messages?.bottom)
    }

    fun complete(disclaimerAccepted: Boolean) {
        // The guards run in order: busy, not completable, pending deletion, then steps remaining.
        // With steps remaining the call only rebuilds the list.
        if (isLoading()) {
            return
        }
        if (!canComplete()) {
            return
        }
        if (currentUser?.status == UserStatus.PENDING_DELETION) {
            showPendingDeletion(restoreOperation)
            return
        }
        if (subsequentSteps().isNotEmpty()) {
            modelRebuilds.tryEmit(Unit)
            return
        }
        val disclaimer = summaryScreen.disclaimer
        // The first call with a disclaimer only posts it; its callback tracks and re-enters with
        // true, so every guard runs again before booking.
        if (disclaimer != null && !disclaimerAccepted) {
            disclaimerEvent.value =
                Pair(disclaimer, {
                    trackContinue()
                    complete(true)
                })
        } else {
            trackContinue()
            completeOperation.execute(Unit)
        }
    }

    fun closeFlow() {
        trackEvent("close flow clicked")
        // Closing is delegated to the container through a Close event.
        containerViewModel.events().postValue(TicketingFlowEvent.Close)
    }

    fun cachedUser(): User? = userDataSource.currentUser()

    /**
     * Null when the passengers have no details, which hides the toolbar count.
     */
    fun countSelectedPassengers(passengers: Passengers): Int? =
        passengers.details?.passengers?.count { it.isSelected }

    /**
     * Creates the view model for a given container and partner action executor.
     */
    interface Factory {
        fun create(
            containerViewModel: TicketingFlowViewModel,
            partnerActionExecutor: PartnerActionExecutor,
        ): SummaryViewModel
    }

    /**
     * Render data for the payment row; image values of 0 mean no image, and onClick opens payment
     * selection only on editable screens.
     */
    data class PaymentUIData(
        val primaryImage: Int,
        val primaryName: Text?,
        val fallbackImage: Int,
        val fallbackName: Text?,
        val subtitle: Text?,
        val isError: Boolean,
        val onClick: () -> Unit,
    )
}
