/*
 * Drives one help step of the ticketing flow: it lists a top spacer, an optional error banner and
 * the step's markup, and offers up to two buttons that post the step's result and then Finish. At
 * construction it registers an OPEN_DOOR_SCANNER handler with the partner executor, whose buttons
 * are disabled while actionFlow is busy. When a partner result arrives, handleContainerResult
 * reads the container's current screen. For a scan screen with a fresh station timestamp it
 * submits the station id through actionFlow; otherwise it shows a new scan step.
 */
package app.ticketing3

import app.screens.Help
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.FlowProvider
import app.flow5.PartnerActionExecutor
import app.flow5.SheetState
import app.flow5.FlowHelpers.showError
import app.flow5.showStepsWidgetDefaults
import app.ticketing.screens.ScanScreenModel
import app.prefs.AppPreferences
import app.resources.R
import app.ui.compose.Banner
import app.ui.compose.BannerCompose
import app.ui.models.SpaceModel
import app.ui.models.TopSpacerModel
import app.markup2.MarkupEpoxyBuilder
import app.result.ParcelableResult
import action.ActionButtonConfiguration
import action.IntentAction
import action.ActionName as Action
import action.buildButtonConfiguration
import at.mobility.resources.util.Actions
import at.mobility.resources.util.Primary
import at.mobility.resources.util.Secondary
import at.mobility.resources.util.toText
import at.mobility.ticketing_flow.TicketingFlowPresenter
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import at.mobility.ticketing_flow.getFlowModel
import action.copy

class StepViewModel @AssistedInject constructor(
    @Assisted private val step: Help,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
    @Assisted private val containerViewModel: TicketingFlowPresenter,
    private val flowProvider: FlowProvider,
    private val keyValueDao: AppPreferences
) : BaseScreenViewModel() {
    private var state: SheetState? = null
    override val trackingContext: SheetState?
        get() = state

    /**
     * Submits the station id to the container presenter with forceShowBusy set to false; a failure
     * is routed to onError, which shows it through showError.
     */
    private val actionFlow = action(forceShowBusy = false) { stationId: String ->
        containerViewModel.submitStationId(stationId)
    }.onError(::onError)

    init {
        updateUiErrorText(step.getTitle())

        // Registered once in init, so every OPEN_DOOR_SCANNER action that reaches the executor,
        // including those from the markup built below, gets its buttons from createScreenState.
        partnerActionExecutor.setActionHandler(Action.OPEN_DOOR_SCANNER) { it: IntentAction ->
            createScreenState(this, it)
        }
    }

    override val actions: Actions by actionsProvider { addActions(it) }

    // Steps offering a close-to-entrypoint action finish the flow with that result instead of going back.
    override fun onRetry() {
        // Either button carrying the value is enough, and ResultEvent is posted before Finish, in
        // the same order the button handlers use.
        if (step.secondaryAction?.getValue() == Action.CLOSE_TO_ENTRYPOINT.value || step.primaryAction?.getValue() == Action.CLOSE_TO_ENTRYPOINT.value) {
            postEvent(FlowEvent.ResultEvent(null, Action.CLOSE_TO_ENTRYPOINT.value))
            postEvent(FlowEvent.Finish)
        } else
            super.onRetry()
    }

    override fun EpoxyController.buildModels() {
        TopSpacerModel().apply {
            id("help_info_top_spacer")
        }.let(this::add)

        // The spacer and banner appear only when the step has error text; otherwise the markup
        // follows the top spacer directly.
        step.errorText?.let {
            SpaceModel().apply {
                id("top_space_error")
                heightRes(R.dimen.space_border_16)
            }.let(this::add)
            BannerCompose("error_banner", style = Banner.Style.ERROR, text = it)
        }

        // Markup comes last so it sits below any banner; passing partnerActionExecutor lets its
        // actions reach the handler registered in init.
        MarkupEpoxyBuilder.buildMarkupModels(this, step.help, partnerActionExecutor)
    }

	/**
	 * The step's secondaryAction is shown as the Primary button and its primaryAction as the
	 * Secondary one; either is skipped when null, so a step may show zero, one or two buttons.
	 */
	private fun addActions(actions: Actions) {
		val secondaryAction = step.secondaryAction
		if (secondaryAction != null) {
			actions.Primary(
				secondaryAction.text.toText(),
				onClick = { emitPrimaryAction(secondaryAction, this) }
			)
		}
		val primaryAction = step.primaryAction
		if (primaryAction != null) {
			actions.Secondary(
				primaryAction.text.toText(),
				onClick = { emitSecondaryAction(this, primaryAction) }
			)
		}
	}

    /**
     * Finish is posted even when the action has no value, so such a button just closes the step
     * without a result.
     */
    private fun emitPrimaryAction(it: ParcelableResult, da: StepViewModel) {
        if (it.getValue() != null) {
            da.postEvent(FlowEvent.ResultEvent(null, it.getValue()))
        }
        da.postEvent(
            FlowEvent.Finish
        )
    }

    private fun emitSecondaryAction(da: StepViewModel, it: ParcelableResult) {
        // The result, when there is one, is posted before Finish, as in emitPrimaryAction.
        if (it.getValue() != null) {
            da.postEvent(
                FlowEvent.ResultEvent(null, it.getValue())
            )
        }
        da.postEvent(
            FlowEvent.Finish
        )
    }

	/**
	 * Dagger supplies flowProvider and keyValueDao; the help step, executor and presenter are
	 * given per instance by the caller.
	 */
	@AssistedFactory
	interface StepViewModelFactory {
		fun create(
			help: app.screens.Help,
			partnerActionExecutor: PartnerActionExecutor,
			containerViewModel: TicketingFlowPresenter
		): StepViewModel
	}

    private fun createScreenState(da: StepViewModel, it: IntentAction): ActionButtonConfiguration {
        val actionButtonConfiguration = buildButtonConfiguration(
            it,
            onPartnerResult = { da.handleContainerResult() }
        )

        // buttonsEnabled is read from isBusy when the configuration is built and does not update
        // afterwards; for example, a configuration built mid-submit stays disabled.
        return actionButtonConfiguration.copy(
            buttonsEnabled = !da.actionFlow.isBusy
        )
    }

    private fun onError(it: Throwable) = showError(it)

    private fun handleContainerResult() {
        // Returns without effect when there is no flow model or current screen; a non-scan screen
        // or a null scanner also does nothing.
        val button = containerViewModel.getFlowModel()?.currentScreen()?: return
        (button as? ScanScreenModel)?.scanner?.let {
            // With a stale timestamp, a fresh scan step is built from the same scanner and the
            // screen's help.
            if (keyValueDao.isStationTimestampFresh(it.getStationId())) {
                actionFlow.launchCondition(it.getStationId())
            } else {
                showStepsWidgetDefaults(flowProvider.createScanStep(it, button.help))
            }
        }
    }
}
