/*
 * Keeps one ticketing flow model for a screen and moves it through its steps via
 * TicketingFlowRepo. The model either comes in with the arguments or is started from a JSON
 * payload. Edits from the UI (consent, comment, discounts, payment, option selection) each read
 * the current model and require a step of a given type. They build an edited copy and save it
 * through storeFlow, whose result is published. Submits, changes and refreshes follow the same
 * pattern and publish the returned model. On failure they re-publish lastFlow, which is the model
 * most recently passed to publishFlow. Success and exit steps are not submitted; they emit an
 * end-of-flow event.
 */
package at.mobility.ticketing_flow

import at.mobility.core.network.data.HttpException
import booking.PriceInfo
import flowcache.FlowChange
import checkout.PaymentSelectionHandler
import app.address.ComponentProvider
import dialogs.Dialog
import editor.Editor
import editor.UserDiscounts
import errors.ErrorScreenHandler
import app.product.FlowModel
import flowmodel.errorFlow
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import livedata.Outcome
import app.loading.SingleEventLiveData
import loader.FlowLoader
import app.priremex.MessageHandler
import app.tracking.Analytics
import navargs.FlowArguments
import navigation.Destination
import app.onboarding.StepNavigator
import payment.CardPaymentOption
import payment.PaymentOption
import payment.SavedPaymentOption
import payment.isPaymentSetupRequired
import paymentdata.PaymentOptionsDataSource
import paymentoptions.PaymentOptionsHandler
import paymentscreen.PaymentOptionsDestination
import prerequisites.Prerequisite
import redeem.RedeemCodeHandler
import repository.TicketingFlowRepo
import steps.ExitStep
import steps.SelectionStep
import steps.Step
import steps.SuccessStep
import steps.SummaryStep
import steps.toSelectedPayment
import app.ticketing.Text
import text.textOf
import tracking.TrackedScreen
import tutorial.TutorialHandler
import ui.UiPayload
import ui.UiState
import app.device.util.JsonPayload
import util.delayAtLeast
import util.ignoreErrors
import util.subscribeOnIo
import util.withMinimumDuration
import error.ui.toErrorUiData
import viewmodel.BaseViewModel

class TicketingFlowPresenter(
    private val arguments: FlowArguments,
    private val ticketingFlowRepo: TicketingFlowRepo,
    private val analytics: Analytics,
    private val paymentOptionsDataSource: PaymentOptionsDataSource,
    private val userDiscountsEditorFactory: Editor.InterceptorFactory
) :
    BaseViewModel(),
    UserDiscounts.Interceptor,
    Editor,
    ComponentProvider,
    TrackedScreen,
    FlowLoader.Host,
    PaymentSelectionHandler,
    ErrorScreenHandler,
    TutorialHandler,
    PaymentOptionsHandler,
    MessageHandler,
    RedeemCodeHandler,
    StepNavigator.Listener {

    /**
     * Restore point: the model most recently given to publishFlow. restoreLastFlow re-publishes it
     * after a failed save, submit, change or refresh, and retry checks its id to decide between
     * reload and full initialization.
     */
    private var lastFlow: FlowModel? = null
    /**
     * Set to true by refreshOn before it starts a refresh and reset by a callback on that refresh;
     * refreshOn lets a trigger through only while both this and isLoading are false.
     */
    private var refreshing = false
    /**
     * Set around the save in storeFlow, which resets it in finally, and by callbacks on the
     * commitFlowUpdate and applyChange chains; it can only be changed from inside the class.
     */
    var isLoading = false
        private set
    /**
     * Set to true by markFlowFinished; the setter is public, so other code may change it too.
     */
    var isFlowFinished = false

    /**
     * Holds the flow model observers render; publishFlow and republishFlow are the only writers,
     * and currentFlow, getCurrentFlow, refreshFlow and trackFlowEvent read it through z1.
     */
    private val flowState: Pg.a_2<FlowModel> = Pg.a_2.x1()
    /**
     * Fed by continueFlow when the flow is at a SuccessStep or ExitStep, and by endFlow; Completed
     * marks success and Default covers every other ending.
     */
    private val endFlowEvents = SingleEventLiveData<EndFlowParam>()
    /**
     * applyPaymentSection publishes here before it saves, and only for a non-null section, so
     * observers get the section even if the save later fails.
     */
    private val paymentSectionEvents = SingleEventLiveData<SummaryStep.PaymentSection>()
    /**
     * Fed by requestPrerequisitesStart; each value sends a summary update for the flow, as
     * subscribed in init.
     */
    private val prerequisitesTrigger: Pg.b_2<Unit> = Pg.b_2.x1()
    /**
     * Fed by retry when lastFlow has an id; each value runs reloadFlow.
     */
    private val reloadTrigger: Pg.b_2<Unit> = Pg.b_2.x1()

    /**
     * The flow is loaded or started before the trigger subscriptions are set up; every
     * subscription is added to disposables().
     */
    init {
        initializeFlow()
        Ng.a_2.a(
            prerequisitesTrigger.Z {
                // Resulting body: {"summary":{"prerequisites_started":true}}; it is sent with the
                // id of the flow obtained from flowState.
                val json = buildJsonObject {
                    put("summary", buildJsonObject { put("prerequisites_started", true) })
                }
                flowState.g1(1L).g0 { flow ->
                    Hh.m_2.c {
                        // a failed summary update is ignored
                        try {
                            ticketingFlowRepo.updateSummary(flow.id, json)
                        } catch (e: Throwable) {
                            Unit
                        }
                    }
                }
            }.V0(),
            disposables()
        )
        // reloadFlow only delegates to refreshFlow, so a retry refreshes the existing flow by id
        // instead of starting a new one.
        Ng.a_2.a(reloadTrigger.Z { reloadFlow() }.V0(), disposables())
    }

    override fun editorFactory(): Editor.InterceptorFactory = userDiscountsEditorFactory

    /**
     * The presenter gives itself as the discounts interceptor, so discount edits arrive at
     * updateUserDiscounts below.
     */
    override fun interceptor(): UserDiscounts.Interceptor = this

    /**
     * Existing arguments publish the given model at once without a repository call. New arguments
     * start a flow from the payload JSON. On failure, the error handler supplies a model built by
     * errorFlow(error) in place of the result; the success callback passes the model to
     * publishFlow.
     */
    fun initializeFlow() {
        when (val arguments = arguments) {
            is FlowArguments.Existing -> publishFlow(arguments.flowModel)

            is FlowArguments.New -> {
                val disposable = Hh.i_2.c { send(ticketingFlowRepo.start(arguments.payload.json)) }
                    .y0(qg.a_2.a())
                    .B0 { error -> og.m_2.r0(errorFlow(error)) }
                    .O { flow -> publishFlow(flow) }
                    .V0()
                Ng.a_2.a(disposable, disposables())
            }
        }
    }

    /**
     * Same lookup as currentFlow.
     */
    fun getCurrentFlow(): FlowModel? {
        return flowState.z1()
    }

    fun getFlowState(): Pg.a_2<FlowModel> {
        return flowState
    }

    fun getPaymentSectionEvents(): SingleEventLiveData<SummaryStep.PaymentSection> {
        return paymentSectionEvents
    }

    fun getEndFlowEvents(): SingleEventLiveData<EndFlowParam> {
        return endFlowEvents
    }

    fun markFlowFinished() {
        isFlowFinished = true
    }

    fun trackCloseFlowClicked() {
        trackFlowEvent("close flow clicked")
    }

    fun trackContinueClicked() {
        trackFlowEvent("continue flow clicked")
    }

    /**
     * componentName defaults to the current flow's trackingName. It fills any format specifiers in
     * eventName and is also sent as the label. The names used in this class contain no specifiers,
     * so "close flow clicked" is sent unchanged. With no flow, both product and label are null.
     */
    fun trackFlowEvent(eventName: String, componentName: String? = flowState.z1()?.trackingName) {
        analytics
            .event(String.format(eventName, componentName))
            .product(flowState.z1()?.analyticsProduct)
            .category("ticket")
            .label(componentName)
            .send()
    }

    /**
     * A missing title falls back to empty plain text; showing and dismissing the dialog are each
     * tracked.
     */
    fun showErrorPopup(error: Throwable) {
        trackFlowEvent("error popup shown")
        val uiData = error.toErrorUiData()
        showDialog {
            Dialog.Message(
                title = uiData.title ?: Text.Plain(""),
                message = uiData.message,
                onDismiss = {
                    trackFlowEvent("error popup dismissed")
                }
            )
        }
    }

    /**
     * The message becomes the dialog title and no body is set; it is tracked under the same event
     * names as error popups.
     */
    fun showMessagePopup(message: Text) {
        trackFlowEvent("error popup shown")
        showDialog {
            Dialog.Message(
                title = message,
                onDismiss = {
                    trackFlowEvent("error popup dismissed")
                }
            )
        }
    }

    /**
     * Closing an error screen goes back to the last published model.
     */
    override fun onErrorClosed() {
        restoreFlow()
    }

    override fun onDetached() {}

    /**
     * Republishing a copy on resume makes observers render the flow again.
     */
    override fun onScreenResumed() {
        republishFlow()
    }

    /**
     * The given state is returned unchanged; a refreshed model reaches observers through
     * publishFlow inside refreshFlow.
     */
    override suspend fun refreshWith(state: UiState): UiState {
        return Hh.b_2.a(refreshFlow().Y().B { state })
    }

    /**
     * False when there is no flow, the current step is not a SummaryStep, or the step has no
     * consent.
     */
    override fun isConsentAccepted(): Boolean {
        return (currentFlow()?.currentStep as? SummaryStep)?.consent?.isAccepted == true
    }

    /**
     * Like the other editors below: requires a flow and a step of the expected type, otherwise
     * throws IllegalArgumentException. It then saves through storeFlow with showErrors false, so a
     * failure restores lastFlow and rethrows without a popup.
     */
    override suspend fun updateComment(comment: String) {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? SummaryStep) {
            "Expected currentStep to be of type ${SummaryStep::class.java}"
        }
        // When bookingInfo is null it stays null, so the comment is dropped.
        storeFlow(flow.withStep(step.copy(bookingInfo = step.bookingInfo?.copy(comment = comment))), false)
    }

    /**
     * Saves the summary step unchanged, so whatever the repository returns for it replaces the
     * current model.
     */
    override suspend fun resubmitSummary() {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? SummaryStep) {
            "Expected currentStep to be of type ${SummaryStep::class.java}"
        }
        storeFlow(flow.withStep(step), false)
    }

    override suspend fun redeemCode(code: String): Any? {
        return null
    }

    /**
     * The map's values, in iteration order, become the current user's discount list, and the keys
     * are dropped. For example, {a=d1, b=d2} gives [d1, d2]. Without a group or traveller list,
     * the step is saved unchanged.
     */
    override suspend fun updateUserDiscounts(discounts: Map<*, *>) {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        var step = requireNotNull(flow.currentStep as? SummaryStep) {
            "Expected currentStep to be of type ${SummaryStep::class.java}"
        }
        val group = step.travellers.group
        if (group != null) {
            val travellers = group.travellers
            if (travellers != null) {
                // only the current user's entry receives the new discounts
                val updatedTravellers = travellers.map { traveller ->
                    if (traveller.isCurrentUser) {
                        traveller.copy(discounts = discounts.values.toList())
                    } else {
                        traveller
                    }
                }
                step = step.copy(travellers = step.travellers.withGroup(group.copy(travellers = updatedTravellers)))
            }
        }
        storeFlow(flow.withStep(step), false)
    }

    /**
     * The outcome is returned only after the save succeeds; a failed save throws first. A null
     * payload gives Outcome.None.
     */
    override suspend fun submitForm(formId: String, payload: UiPayload?): Any {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? Step) {
            "Expected currentStep to be of type ${Step::class.java}"
        }
        storeFlow(flow.withStep(step), false)
        return if (payload == null) Outcome.None else Outcome.of(payload)
    }

    /**
     * Saves the current step as it is, publishing the repository's returned model.
     */
    override suspend fun saveCurrentStep() {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? Step) {
            "Expected currentStep to be of type ${Step::class.java}"
        }
        storeFlow(flow.withStep(step), false)
    }

    /**
     * A step without consent keeps null, so nothing is marked accepted.
     */
    override suspend fun acceptConsent() {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? SummaryStep) {
            "Expected currentStep to be of type ${SummaryStep::class.java}"
        }
        val consent = step.consent
        storeFlow(flow.withStep(step.copy(consent = consent?.copy(isAccepted = true))), false)
    }

    /**
     * Loads payment options (argument true) and takes the first saved option flagged preferred.
     * Only when both it and a selected option exist does the preferred option's id become the
     * selected paymentMethodId; otherwise the step is saved unchanged.
     */
    override suspend fun onPaymentMethodAdded(reference: String, result: String): Any? {
        val preferredOption = paymentOptionsDataSource.loadPaymentOptions(true)
            .filterIsInstance<SavedPaymentOption>()
            .firstOrNull { it.isPreferred }
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? SummaryStep) {
            "Expected currentStep to be of type ${SummaryStep::class.java}"
        }
        val selectedOption = step.payment?.selectedOption
        val updatedFlow = flow.withStep(
            if (preferredOption != null && selectedOption != null) {
                step.copy(
                    payment = step.payment!!.copy(
                        selectedOption = selectedOption.copy(paymentMethodId = preferredOption.id)
                    )
                )
            } else {
                step
            }
        )
        storeFlow(updatedFlow, false)
        return null
    }

    override suspend fun selectOption(optionId: String) {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? Step) {
            "Expected currentStep to be of type ${Step::class.java}"
        }
        // Only a SelectionStep can take a selection; any other step type fails with "Invalid flow
        // state".
        require(step is SelectionStep) { "Invalid flow state" }
        storeFlow(flow.withStep(step.select(optionId)), false)
    }

    override fun priceInfo(): PriceInfo? {
        return currentFlow()?.summaryStep?.priceInfo
    }

    /**
     * Gives "flow/" followed by the flow id, or just "flow/" when there is no flow.
     */
    override fun screenId(): String {
        return "flow/" + (currentFlow()?.id ?: "")
    }

    override suspend fun saveStep(value: String) {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        val step = requireNotNull(flow.currentStep as? Step) {
            "Expected currentStep to be of type ${Step::class.java}"
        }
        storeFlow(flow.withStep(step), false)
    }

    /**
     * Does nothing unless the summary carries a reloadPayload. Otherwise it starts a new flow from
     * that payload through loadFlow, which publishes the result.
     */
    override suspend fun reloadFromSummary() {
        val payload = currentFlow()?.summaryStep?.reloadPayload
        if (payload != null) {
            Hh.b_2.b(loadFlow(payload))
        }
    }

    /**
     * With keepSection, the existing section is kept and only its pendingOption changes. The
     * section is null when there is no summary or payment, so payment stays null. Otherwise a
     * fresh section is built, whose second argument is true only for a card option that requires
     * verification.
     */
    override suspend fun onPaymentOptionSelected(option: PaymentOption, keepSection: Boolean) {
        val section = if (keepSection) {
            currentFlow()?.summaryStep?.payment?.copy(pendingOption = option.toSelectedPayment())
        } else {
            SummaryStep.PaymentSection(
                false,
                (option as? CardPaymentOption)?.requiresVerification == true,
                false,
                textOf(""),
                option.toSelectedPayment(),
                null
            )
        }
        applyPaymentSection(section)
    }

    /**
     * With a token, pending prerequisites are checked in order REGISTRATION, NAME, VERIFY_EMAIL,
     * VERIFY_PHONE_NUMBER, and payment is not checked. Without one, only registration and email
     * are checked, then payment setup. For example, pending {NAME, VERIFY_EMAIL} gives the NAME
     * destination with a token, and VerifyEmail without one.
     */
    override suspend fun nextDestination(id: String, token: String?): Any? {
        val summary = requireNotNull(currentFlow()?.summaryStep) { "Summary screen should not be null" }
        if (token != null) {
            if (summary.pendingPrerequisites.contains(Prerequisite.REGISTRATION)) {
                return Destination.Registration(id)
            }
            if (summary.pendingPrerequisites.contains(Prerequisite.NAME)) {
                return Destination.forPrerequisite(summary, null, Prerequisite.NAME)
            }
            if (summary.pendingPrerequisites.contains(Prerequisite.VERIFY_EMAIL)) {
                return Destination.VerifyEmail(summary.emailAddress)
            }
            if (summary.pendingPrerequisites.contains(Prerequisite.VERIFY_PHONE_NUMBER)) {
                return Destination.forPrerequisite(summary, null, Prerequisite.VERIFY_PHONE_NUMBER)
            }
            return null
        }
        // Payment options are loaded before the checks, so this load happens even when a
        // prerequisite decides the result.
        val paymentSetupRequired = isPaymentSetupRequired(paymentOptionsDataSource.loadPaymentOptions())
        return when {
            summary.pendingPrerequisites.contains(Prerequisite.REGISTRATION) -> Destination.Registration(id)
            summary.pendingPrerequisites.contains(Prerequisite.VERIFY_EMAIL) -> Destination.VerifyEmail(summary.emailAddress)
            paymentSetupRequired -> PaymentOptionsDestination()
            else -> null
        }
    }

    fun continueFlow() {
        continueFlow(flowState.z1())
    }

    /**
     * Submits any step other than SuccessStep or ExitStep, and the success callback publishes the
     * returned model. A recoverable HttpException is published as an error model. Any other error
     * restores the last model and shows a popup. The two end steps skip the request and emit the
     * end event.
     */
    fun continueFlow(flow: FlowModel?) {
        if (flow == null) return
        if (flow.currentStep !is SuccessStep && flow.currentStep !is ExitStep) {
            val disposable = Hh.i_2.c { send(ticketingFlowRepo.submit(flow)) }
                .delayAtLeast(1000L)
                .y0(qg.a_2.a())
                .y0(qg.a_2.a())
                .O { newFlow -> publishFlow(newFlow) }
                .M { error ->
                    if (error is HttpException && error.isRecoverable) {
                        publishFlow(errorFlow(error))
                    } else {
                        restoreLastFlow()
                        showErrorPopup(error)
                    }
                }
                .V0()
            Ng.a_2.a(disposable, disposables())
            return
        }
        endFlowEvents.emit(if (flow.currentStep is SuccessStep) EndFlowParam.Completed else EndFlowParam.Default)
    }

    /**
     * The continue click is tracked first, even when flow is null. A SuccessStep ends the flow as
     * Completed and an ExitStep as Default, with no submit. Otherwise doBeforeCommitValue runs
     * after the submit returns, and its value is replaced by the submitted model before
     * publishing.
     */
    fun commitFlowUpdate(
        flow: FlowModel?,
        showErrors: Boolean,
        doBeforeCommitValue: () -> og.m_2<Unit>
    ): og.m_2<Unit> {
        trackContinueClicked()
        if (flow == null) {
            return og.m_2.U(Throwable("current step is null"))
        }
        if (flow.currentStep is SuccessStep) {
            endFlow(EndFlowParam.Completed)
            return og.m_2.r0(Unit)
        }
        if (flow.currentStep is ExitStep) {
            endFlow()
            return og.m_2.r0(Unit)
        }
        return Hh.i_2.c { send(ticketingFlowRepo.submit(flow)) }
            .delayAtLeast(1000L)
            .Z { submittedFlow -> doBeforeCommitValue().s0 { submittedFlow } }
            .y0(qg.a_2.a())
            .I { isLoading = false }
            .P { isLoading = true }
            .O { newFlow -> publishFlow(newFlow) }
            .M { error ->
                restoreLastFlow()
                // Whatever showErrors is, a failure has already restored the last model.
                if (showErrors) {
                    showErrorPopup(error)
                }
            }
            .s0 { Unit }
    }

    /**
     * A transform returning null skips the save. Exceptions, including a missing flow, are turned
     * into an error result instead of being thrown.
     */
    fun updateFlow(showErrors: Boolean, transform: (FlowModel) -> FlowModel?): og.m_2<Unit> {
        return try {
            val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
            val updatedFlow = transform(flow) ?: return og.m_2.r0(Unit)
            saveFlow(updatedFlow, showErrors)
        } catch (e: Exception) {
            og.m_2.U(e)
        }
    }

    /**
     * Forwards showErrors to storeFlow, so a failed save there also restores lastFlow.
     */
    fun saveFlow(flow: FlowModel, showErrors: Boolean): og.m_2<Unit> {
        return Hh.i_2.c {
            storeFlow(flow, showErrors)
            send(Unit)
        }
    }

    /**
     * Unlike updateFlow, a missing flow throws straight away here. A failed change restores the
     * last model without a popup.
     */
    fun applyChange(change: FlowChange): og.m_2<Unit> {
        val flow = requireNotNull(currentFlow()) { "no ticketing-flow model to update" }
        return Hh.i_2.c { send(ticketingFlowRepo.applyChange(flow.id, change)) }
            .delayAtLeast(1000L)
            .y0(qg.a_2.a())
            .O { newFlow -> publishFlow(newFlow) }
            .I { isLoading = false }
            .P { isLoading = true }
            .s0 { Unit }
            .M { restoreLastFlow() }
    }

    /**
     * Throws when no flow exists. A flow without summaryStep keeps it null, so the section is
     * lost. This is the only storeFlow call in the class with showErrors true.
     */
    suspend fun applyPaymentSection(section: SummaryStep.PaymentSection?) {
        val flow = currentFlow() ?: throw Throwable("null flow model")
        val updatedFlow = flow.copy(summaryStep = flow.summaryStep?.copy(payment = section))
        if (section != null) {
            paymentSectionEvents.publish(section)
        }
        storeFlow(updatedFlow, true)
    }

    fun reloadFlow(): og.m_2<Pair<FlowModel?, TicketingFlowRepo.Status>> {
        return refreshFlow()
    }

    /**
     * Starts a flow from the payload, as the New branch of initializeFlow does, but returns the
     * chain to the caller instead of adding it to disposables().
     */
    fun loadFlow(json: JsonPayload): og.m_2<FlowModel> {
        return Hh.i_2.c { send(ticketingFlowRepo.start(json.json)) }
            .y0(qg.a_2.a())
            .B0 { error -> og.m_2.r0(errorFlow(error)) }
            .O { flow -> publishFlow(flow) }
    }

    /**
     * Requires a non-null flow. isLoading stays true for the whole save, and a successful save
     * publishes the repository's returned model. On failure it restores lastFlow, shows a popup
     * when asked, and rethrows so callers see the error; finally resets isLoading either way.
     */
    suspend fun storeFlow(flow: FlowModel?, showErrors: Boolean) {
        requireNotNull(flow) { "null flow model" }
        isLoading = true
        try {
            val savedFlow = withMinimumDuration(1.seconds) { ticketingFlowRepo.save(flow) }
            publishFlow(savedFlow)
        } catch (e: Throwable) {
            restoreLastFlow()
            if (showErrors) {
                showErrorPopup(e)
            }
            throw e
        } finally {
            isLoading = false
        }
    }

    /**
     * A last model with a non-empty id is reloaded through reloadTrigger. A missing or empty id,
     * or no last model, runs initializeFlow again.
     */
    fun retry() {
        if (!lastFlow?.id.isNullOrEmpty()) {
            reloadTrigger.d(Unit)
            return
        }
        initializeFlow()
    }

    fun restoreLastFlow() {
        lastFlow?.let { publishFlow(it) }
    }

    fun requestPrerequisitesStart() {
        prerequisitesTrigger.d(Unit)
    }

    /**
     * Every published model, error models included, becomes the restore point used by
     * restoreLastFlow.
     */
    fun publishFlow(flow: FlowModel) {
        flowState.d(flow)
        lastFlow = flow
    }

    // re-emits a copy of the current flow so that observers render it again
    fun republishFlow() {
        val flow = flowState.z1()
        if (flow != null) {
            flowState.d(flow.copy())
        }
    }

    /**
     * Triggers arriving while a refresh or a save runs are dropped. stateListener receives true
     * only for a SUCCESS status, and false for any other status or an error; errors of the inner
     * refresh are passed to ignoreErrors.
     */
    fun refreshOn(
        trigger: og.m_2<Unit>,
        stateListener: (Boolean) -> Unit = {}
    ): og.m_2<Pair<FlowModel?, TicketingFlowRepo.Status>> {
        return trigger.subscribeOnIo()
            .W { !refreshing && !isLoading }
            .e1 {
                refreshing = true
                Fi.a_2.a.a("Refreshing Flow")
                refreshFlow().subscribeOnIo()
                    .I { refreshing = false }
                    .M { stateListener(false) }
                    .O { (_, status) -> stateListener(status == TicketingFlowRepo.Status.SUCCESS) }
                    .ignoreErrors()
            }
    }

    /**
     * Fails with IllegalStateException when there is no flow or no current step. The extra commit
     * action adds nothing beyond an immediate Unit.
     */
    fun submitCurrentStep(showErrors: Boolean = true): og.t_2<Unit> {
        val doBeforeCommit: () -> og.m_2<Unit> = { og.m_2.r0(Unit) }
        val flow = currentFlow()
            ?: return og.t_2.u(IllegalStateException("No Flow to Update"))
        val step = currentFlow()?.currentStep
            ?: return og.t_2.u(IllegalStateException("No Step to Update"))
        return commitFlowUpdate(flow.withStep(step), showErrors, doBeforeCommit).Y()
    }

    fun restoreFlow() {
        restoreLastFlow()
    }

    /**
     * The close is tracked before the event is emitted.
     */
    fun endFlow(endFlowParam: EndFlowParam = EndFlowParam.Default) {
        trackCloseFlowClicked()
        endFlowEvents.emit(endFlowParam)
    }

    fun currentFlow(): FlowModel? {
        return flowState.z1()
    }

    /**
     * Refreshes the current flow by id. The model is published only for SUCCESS with a non-null
     * model; any other result re-publishes the last model. Without a flow it returns an error
     * "null flow model".
     */
    fun refreshFlow(): og.m_2<Pair<FlowModel?, TicketingFlowRepo.Status>> {
        val flow = flowState.z1()
        if (flow != null) {
            return Hh.i_2.c { send(ticketingFlowRepo.refresh(flow.id)) }
                .delayAtLeast(1000L)
                .y0(qg.a_2.a())
                .O { (refreshedFlow, status) ->
                    if (status == TicketingFlowRepo.Status.SUCCESS && refreshedFlow != null) {
                        publishFlow(refreshedFlow)
                    } else {
                        restoreLastFlow()
                    }
                }
        }
        return og.m_2.U(Throwable("null flow model"))
    }

    /**
     * Builds a presenter for the given arguments.
     */
    interface Factory {
        fun create(arguments: FlowArguments): TicketingFlowPresenter
    }
}
