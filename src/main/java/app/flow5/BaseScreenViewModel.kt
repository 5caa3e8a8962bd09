package app.flow5

import action.ActionButtonConfiguration
import action.ActionName
import action.IntentAction
import android.view.View
import androidx.lifecycle.viewModelScope
import app.actions.executePartnerActions
import app.chips.ContentLoader
import app.device.BaseIntentViewModel
import app.device.EventFlowSource
import app.loading.Emptyable
import app.loading.LoadState
import app.partner.PartnerActionExecutor
import app.resources.ColorRes
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.ticketing.DialogActions
import app.ticketing.DialogButton
import app.ticketing.Text
import app.ticketing.ViewClickListener
import app.ticketing.buildActions
import app.tracking.Analytics
import app.tracking.TrackingData
import app.tracking.TrackingKeys
import app.ui.compose.ButtonStyle
import app.ui.compose.errorBanner
import app.ui.models.ScreenCallbacks
import at.mobility.ui.widget.FooterData
import at.mobility.ui.widget.HeaderData
import com.airbnb.epoxy.EpoxyController
import error.ui.GenericUiData
import error.ui.toGenericUiData
import at.mobility.ui.widget.copy
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.device.ActiveRideSource
import app.intent.Intents
import com.airbnb.epoxy.ModelCollector

abstract class BaseScreenViewModel(
    val tracker: Analytics? = null
) : BaseIntentViewModel(), ScreenCallbacks, BusyListener {
    val uiStateFlow: MutableStateFlow<HeaderData> = MutableStateFlow(
        HeaderData(upNavigationClickListener = object : ViewClickListener {
            override fun onViewClicked() {
                // The up-navigation click is routed through onRetry, so subclasses overriding
                // onRetry also change what up navigation does.
                onRetry()
            }
        })
    )
    val contentStateFlow: MutableStateFlow<FooterData> = MutableStateFlow(FooterData())

    private var errorTextState: Text? = null
    private var backgroundColor: Int = ColorRes.white
    private var started: Boolean = false
    var isEnabled: Boolean = true

    private var contentState: FooterData = FooterData()
    val uiState: HeaderData
        get() = uiStateFlow.value
    open val errorText: Text?
        get() = uiState.title
    val bannerState: ToolbarAction?
        get() = uiState.action
    val retryClickListener: ViewClickListener?
        get() = uiState.upNavigationClickListener

    open val trackingContext: TrackingData? get() = trackingData

    /** The footer buttons; null leaves the footer's last buttons as they are. */
    open val actions: DialogActions?
        get() = null
    open val shouldShowContent: Boolean
        get() = hasRunningActions()

    open val isRefreshable: Boolean
        get() = true

    open fun onRetry() {
        handleEvent(FlowEvent.CancelStep)
    }

    override fun onStart() {
        super.onStart()
    }

    // Only the first call while not yet started takes effect.
    open fun markStarted(started: Boolean) {
        // Once started is true, later calls are ignored, so the flag can never be reset to false;
        // a false argument before that leaves it open for a later call.
        if (!this.started) {
            this.started = started
            // The emit runs only when the guard passed, so repeated calls do not trigger extra
            // footer rebuilds.
            scope.tryEmit(Unit)
        }
    }

    override fun EpoxyController.addErrorBanner(
        errorText: Text,
        clickAction: (() -> Unit)?
    ) {
        errorBanner(
            id = "implicit_error_banner",
            buttonStyle = ButtonStyle.ButtonError.INSTANCE,
            text = errorText,
            actionBtn = clickAction?.let { ActionButtonConfiguration.Companion().createRetry(it) }
        )
    }

    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
    }

    fun getBackgroundColor(): Int = backgroundColor

    fun setContentErrorText(text: Text?) {
        updateContentState(contentState.copy(specialText = text))
    }

    open fun setErrorText(text: Text?) {
        // Storing the text does not notify anything; applyErrorText and clearErrorText emit the
        // rebuild signal.
        this.errorTextState = text
    }

    fun updateLoading(isLoading: Boolean) {
        updateUiState(uiState.copy(isLoading = isLoading))
    }

    fun updateUiErrorText(text: Text?) {
        updateUiState(uiState.copy(title = text))
    }

    fun updateBanner(bannerState: ToolbarAction?) {
        updateUiState(uiState.copy(action = bannerState))
    }

    override fun isStarted(): Boolean {
        return started
    }

    fun updateRetryAction(listener: ViewClickListener?) {
        updateUiState(uiState.copy(upNavigationClickListener = listener))
    }

    fun applyErrorText(text: Text?) {
        // Equal text returns early, so repeated identical errors neither reassign the state nor
        // emit a rebuild signal.
        if (currentErrorText == text) return
        setErrorText(text)
        scope.tryEmit(Unit)
    }

    fun showError(throwable: Throwable) {
        showErrorUiData(throwable.toGenericUiData())
    }

    fun showErrorUiData(errorUiData: GenericUiData) {
        applyErrorText(errorUiData.message)
    }

    fun trackEvent(name: String, trackingProperties: Map<String, Any> = mapOf()) {
        // Events are dropped silently when there is no tracking context or tracker.
        val trackingData = trackingContext ?: return
        val tracker = tracker ?: return
        tracker.event(
            name,
            mapOf(TrackingKeys.SCREEN_NAME to trackingData.screen.name) + trackingData.defaultDimensions + trackingProperties
        )?.withLabel(trackingData.category)?.send()
    }

    private fun reportScreenView() {
        trackingContext?.let {
            tracker?.trackScreen(it.screen)
        }
    }

    override fun setBusy(busy: Boolean) {
        updateLoading(busy)
    }

    override val currentErrorText: Text?
        get() = errorTextState

    override fun EpoxyController.buildModels() {
        buildContent()
    }

    fun actionsProvider(
        fetchedContent: ContentLoader<*, *>? = null,
        partnerExecutor: PartnerActionExecutor? = null,
        loadingBuilder: ((DialogActions) -> Unit)? = null
    ): ReadOnlyProperty<Any?, DialogActions> {
        // Rebuild the footer buttons whenever the screen signals a change.
        // Collecting from the start: a step made inside a running coroutine (a sheet's step shown as a flow event
        // arrives) signals its footer as its view is made, before a dispatched collector would listen.
        viewModelScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            scope.collect { refreshButtonActions() }
        }
        return ReadOnlyProperty { _, _ ->
            buildActions {
                // While loading nothing is built, so the footer stays empty until the load leaves
                // LOADING.
                if (fetchedContent?.state != LoadState.LOADING) {
                    val errorActions = fetchedContent?.errorContent
                    if (errorActions != null) {
                        executePartnerActions(
                            errorActions,
                            partnerExecutor
                        ) { action ->
                            if (action is IntentAction && action.actionName == ActionName.RETRY) {
                                fetchedContent.retry()
                                true
                            } else {
                                false
                            }
                        }
                    }
                    // The loading builder runs only when there are no error actions, so an error
                    // list with at least one entry replaces the normal buttons.
                    if (errorActions.isNullOrEmpty()) {
                        loadingBuilder?.invoke(this)
                    }
                }
            }
        }
    }

    fun clearErrorText() {
        setErrorText(null)
        scope.tryEmit(Unit)
    }

    override fun dispatchIntents(intents: EventFlowSource): Disposable {
        // The screen view is reported each time intents are dispatched, and only when both
        // trackingContext and tracker are set.
        reportScreenView()
        return CompositeDisposable()
    }

    fun fetchedContentActionsProvider(
        fetchedContent: ContentLoader<*, *>,
        partnerActionExecutor: PartnerActionExecutor,
        builder: (DialogActions, Emptyable) -> Unit,
        loadingBuilder: (DialogActions) -> Unit = { },
        errorBuilder: ((DialogActions) -> Unit)? = null
    ): ReadOnlyProperty<Any?, DialogActions> {
        // Rebuild the footer buttons whenever the screen signals a change.
        viewModelScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            scope.collect { refreshButtonActions() }
        }
        return ReadOnlyProperty { _, _ ->
            buildActions {
                // The loader's value is cast to Emptyable, so any other non-null type fails here
                // with a cast exception.
                val content = fetchedContent.getValue() as Emptyable?
                when (fetchedContent.state) {
                    LoadState.LOADING -> {
                        // While reloading, content that is already present keeps being shown; the
                        // loading buttons appear only when there is nothing or an empty value.
                        if (content == null || content.isEmpty()) {
                            loadingBuilder(this)
                        } else {
                            builder(this, content)
                        }
                    }
                    LoadState.LOADED,
                    LoadState.EMPTY -> {
                        // LOADED or EMPTY with a null value builds no buttons at all.
                        if (content != null) {
                            builder(this, content)
                        }
                    }
                    LoadState.ERROR -> {
                        // Error buttons replace content only when there is nothing to show;
                        // non-empty earlier content stays visible through an error.
                        if (content == null || content.isEmpty()) {
                            // A supplied errorBuilder takes precedence over the loader's own error
                            // actions.
                            if (errorBuilder != null) {
                                errorBuilder(this)
                            } else {
                                val errorActions = fetchedContent.errorContent
                                if (errorActions != null) {
                                    executePartnerActions(
                                        errorActions,
                                        partnerActionExecutor
                                    ) { action ->
                                        if (action is IntentAction && action.actionName == ActionName.RETRY) {
                                            fetchedContent.retry()
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                }
                            }
                        } else {
                            builder(this, content)
                        }
                    }
                }
            }
        }
    }

    open fun hasFooter(): Boolean = false

    private fun updateContentState(value: FooterData) {
        // The private copy and the flow are set together so that later copy() calls start from the
        // value observers last received.
        contentState = value
        contentStateFlow.value = value
    }

    private fun updateUiState(value: HeaderData) {
        uiStateFlow.value = value
    }

    private fun setPrimaryAction(button: DialogButton) {
        updateContentState(contentState.copy(primaryAction = button))
    }

    private fun setSecondaryAction(button: DialogButton) {
        updateContentState(contentState.copy(secondaryAction = button))
    }

    // Missing buttons are replaced by hidden ones.
    private fun refreshButtonActions() {
        // Without a navigator the last buttons stay as they are.
        val actionsProvider = actions ?: return
        setPrimaryAction(
            actionsProvider.primaryAction
                ?: DialogButton(visibility = View.GONE)
        )
        setSecondaryAction(
            actionsProvider.secondaryAction
                ?: DialogButton(visibility = View.GONE)
        )
    }

    /** The screen's list content; [buildModels] builds it, by default with [buildModels] of a collector. */
    open fun EpoxyController.buildContent() {
        buildModels(this as ModelCollector)
        setUpEpoxyController(this)
    }

    /** The screen's list content as the Java screens build it. */
    open fun buildModels(controller: ModelCollector) {
    }

    /** Sends [event] to the screen's host: a view event (dialog, snackbar, loader) or a flow event. */
    fun sendEvent(event: ActiveRideSource) {
        handleEvent(event)
    }

    /** The header's title: a text, or a plain string (a B2B option's title). */
    fun setTitle(title: Any?) {
        updateUiErrorText(if (title is String) Text.Plain(title) else title as Text?)
    }

    /** Binds the host's intents each time the screen resumes (see [processIntents]). */
    open fun bindIntents(intents: Intents): Disposable = CompositeDisposable()

    override fun processIntents(intents: EventFlowSource): Disposable = bindIntents(intents)

    /** A typed action of this screen, run by [ScreenAction.execute]. */
    fun <I, O> launchAction(withCheckMarkAnimation: Boolean = false, action: suspend (I) -> O): ScreenAction<I, O> =
        ScreenAction(this, withCheckMarkAnimation, action)

    /** The footer buttons of a screen whose content is [fetchedContent]: its error actions once it failed. */
    fun createFetchedContentBuilder(
        fetchedContent: ContentLoader<*, *>,
        partnerActionExecutor: PartnerActionExecutor,
    ): ReadOnlyProperty<Any?, DialogActions> = actionsProvider(fetchedContent, partnerActionExecutor)

    /** [sendEvent] under the name the payment list calls it by. */
    fun postEvent(event: ActiveRideSource) = sendEvent(event)

    /** [fetchedContentActionsProvider] with its [builder] last, as the payment list passes it. */
    fun fetchedContentActionsProvider(
        fetchedContent: ContentLoader<*, *>,
        partnerActionExecutor: PartnerActionExecutor,
        builder: DialogActions.() -> Unit,
    ): ReadOnlyProperty<Any?, DialogActions> =
        fetchedContentActionsProvider(fetchedContent, partnerActionExecutor, { actions, _ -> actions.builder() })

    /** [createFetchedContentBuilder] under the name the markup screens call it by. */
    fun loadableActions(
        fetchedContent: ContentLoader<*, *>,
        partnerActionExecutor: PartnerActionExecutor,
    ): ReadOnlyProperty<Any?, DialogActions> = createFetchedContentBuilder(fetchedContent, partnerActionExecutor)

    /** [sendEvent] under the name the permission settings call it by. */
    fun fragmentEvent(event: ActiveRideSource) = sendEvent(event)

    companion object {
        /** [actionsProvider] with its default-argument mask, as the Java screens call it. */
        @JvmStatic
        @JvmName("createActionsBuilder\$default")
        fun createActionsBuilder(
            viewModel: BaseScreenViewModel,
            fetchedContent: ContentLoader<*, *>?,
            partnerExecutor: PartnerActionExecutor?,
            loadingBuilder: ((DialogActions) -> Unit)?,
            mask: Int,
            marker: Any?,
        ): ReadOnlyProperty<Any?, DialogActions> = viewModel.actionsProvider(
            if (mask and 1 != 0) null else fetchedContent,
            if (mask and 2 != 0) null else partnerExecutor,
            if (mask and 4 != 0) null else loadingBuilder,
        )

        /**
         * [trackEvent] with its default-argument mask (bit 2: no properties), under the name the decompiled
         * Java screens call it by; the Void marker keeps it apart from the compiler's own synthetic form.
         */
        @JvmStatic
        @JvmName("trackEvent\$default")
        fun trackEventDefault(viewModel: BaseScreenViewModel, name: String, trackingProperties: Map<String, Any>?, mask: Int, marker: Void?) =
            viewModel.trackEvent(name, if (mask and 2 != 0) mapOf() else trackingProperties.orEmpty())

        /** [createActionsBuilder] under the name the extend-booking step calls it by. */
        @JvmStatic
        @JvmName("createActionsDelegate\$default")
        fun createActionsDelegate(
            viewModel: BaseScreenViewModel,
            fetchedContent: ContentLoader<*, *>?,
            partnerExecutor: PartnerActionExecutor?,
            loadingBuilder: ((DialogActions) -> Unit)?,
            mask: Int,
            marker: Any?,
        ): ReadOnlyProperty<Any?, DialogActions> = createActionsBuilder(viewModel, fetchedContent, partnerExecutor, loadingBuilder, mask, marker)

        /** [createActionsBuilder] under the name the scanner step calls it by. */
        @JvmStatic
        @JvmName("createActionsProvider\$default")
        fun createActionsProvider(
            viewModel: BaseScreenViewModel,
            fetchedContent: ContentLoader<*, *>?,
            partnerExecutor: PartnerActionExecutor?,
            loadingBuilder: ((DialogActions) -> Unit)?,
            mask: Int,
            marker: Any?,
        ): ReadOnlyProperty<Any?, DialogActions> = createActionsBuilder(viewModel, fetchedContent, partnerExecutor, loadingBuilder, mask, marker)
    }

    /** [sendEvent] under the name the other-version screens send their flow events by. */
    override fun emit(event: ActiveRideSource) = sendEvent(event)

    /** The footer buttons [builder] makes, rebuilt each time the screen signals a change. */
    fun actions(builder: DialogActions.() -> Unit): ReadOnlyProperty<Any?, DialogActions> =
        actionsProvider(loadingBuilder = builder)

    /** The card scanner's name for [markStarted]: false leaves the screen not yet started. */
    fun setActive(active: Boolean) = markStarted(active)

    /** The screen's tracking data, under the name the other-version screens give it ([trackingContext] reads it). */
    open val trackingData: TrackingData?
        get() = null

    /** The screen's list content as the other-version screens build it, on the controller itself. */
    open fun setUpEpoxyController(controller: EpoxyController) {
    }

    /** [updateBanner] under the name the quick links list sets its header's action by. */
    fun updateUiToolbarAction(action: ToolbarAction?) = updateBanner(action)

    /** The header's current action (the quick links list's edit button), null while there is none. */
    fun getEditLocation(): ToolbarAction? = bannerState

    /** [sendEvent] under the name the discount search sends its scroll-to-top destination by. */
    fun dispatchAction(event: ActiveRideSource) = sendEvent(event)

    /** The signal that the screen changed (its list and buttons are built again), under the name the SMS-code screen emits it by. */
    val events: kotlinx.coroutines.flow.MutableSharedFlow<Unit>
        get() = scope

    /** The header's [title] ([updateUiErrorText]), as the SMS-code screen binds it. */
    fun bindHeader(title: Text?) = updateUiErrorText(title)

    /** Hides the soft keyboard of the screen ([ViewEvent.HideKeyboard]). */
    val hideKeyboard: ScreenTrigger<Unit> = ScreenTrigger { sendEvent(ViewEvent.HideKeyboard) }

    /** The footer buttons of a screen whose content is [fetchedContent] ([actionsProvider]), as the PDF screen names it. */
    fun createActionsDelegate(fetchedContent: ContentLoader<*, *>): ReadOnlyProperty<Any?, DialogActions> =
        actionsProvider(fetchedContent)

    /** The footer buttons ([actions]) under the name the PDF screen reads them by. */
    open fun getDialogActions(): DialogActions? = actions

    /** The header's title ([updateUiErrorText]), as the PDF screen shows it. */
    val uiErrorText: Text?
        get() = uiState.title

    /** The footer buttons [buildActions] makes, rebuilt each time the screen signals a change ([actions]). */
    fun actionsProvider(buildActions: (DialogActions) -> Unit): ReadOnlyProperty<Any?, DialogActions> =
        actionsProvider(loadingBuilder = buildActions)

    /** Shows [event] (a message dialog) on the screen's host ([sendEvent]). */
    fun showMessage(event: ActiveRideSource) = sendEvent(event)

    /** Whether the screen holds edits not yet applied (the seat reservation step's choices); none by default. */
    open fun hasChanges(): Boolean = false

    /** [trackEvent] of [name] without properties, under the name the success screen logs its clicks by. */
    fun logEvent(name: String) = trackEvent(name)

    /** The screen as analytics reports it; none by default (the route results name theirs). */
    open fun getScreenInfo(): app.analytics.ScreenInfo? = null

    /** Whether the screen's host shows its toolbar (the route results hide it). */
    var isToolbarVisible: Boolean = true

    /** Binds the screen's view intents ([core.ViewIntent]) while it resumes; the base binds none. */
    open fun bind(intent: core.ViewIntent): Disposable = CompositeDisposable()
}
