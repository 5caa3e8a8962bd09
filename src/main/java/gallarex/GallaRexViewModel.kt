/*
 * Shows the return-and-lock screen for a GallaRexScreen: a headline, formatted body and image, a
 * button that asks to dial the screen's phone number, and two bottom actions, retry locking and
 * confirm return. Both actions work on the flow held by the TicketingFlowPresenter. When either
 * fails, showError opens a Help screen through stepOutput and passes it that action's request key.
 * The key Help sends back reaches stepOutput's handler, which runs the matching action again.
 */
package gallarex

import app.loading.AsyncActionHandler
import app.ticketing.Text
import at.mobility.resources.util.primaryAction
import app.ticketing.resourceImage
import at.mobility.resources.util.secondaryAction
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ui.widget.createActionHandler
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import epoxymodels.ActionModel
import epoxymodels.ControllerModels
import app.device.util.MobilityError
import app.device.util.ErrorMessagesKt.resolveMessage
import genericui.addGenericUi
import help.ResultAction
import resources.R
import app.flow5.BaseScreenViewModel
import app.flow5.ViewEvent
import app.ticketing.screens.GallaRexScreen
import app.screens.Help
import app.tracking.Analytics
import app.tracking.TrackingData
import app.account.ui.FontFamily
import app.loading.createAction
import kotlinx.coroutines.rx2.awaitFirst
import timber.log.Timber

internal class GallaRexViewModel @AssistedInject constructor(
    analytics: Analytics,
    @Assisted private val gallaRex: GallaRexScreen,
    @Assisted val containerViewModel: TicketingFlowPresenter
) : BaseScreenViewModel(analytics), ControllerModels {

    override var trackingData: TrackingData? = null
        private set

    /**
     * Marks the current GallaRexScreen with returnLockRetryRequired and saves the flow; it
     * fails if there is no flow model or the current screen has another type.
     */
    private val retryLockAction: AsyncActionHandler<Unit> = createAction<Unit, Unit>(false) {
        val flowModel = containerViewModel.flowModel
            ?: throw IllegalArgumentException("no ticketing-flow model to update")

        // withStep gets a copy of the current screen in which only returnLockRetryRequired
        // changes, so every other screen field carries over into the saved flow.
        val newFlowModel = flowModel.withStep(
            ((flowModel.currentScreen as? GallaRexScreen)
                ?: throw IllegalArgumentException("Expected currentStep to be of type ${GallaRexScreen::class.java}"))
                .copy(returnLockRetryRequired = true)
        )
        containerViewModel.saveFlow(newFlowModel, false)
    }.onError { it.showError("req_retry_lock") }

    /**
     * Asks the presenter for a flow update and suspends until its first emission; a failure opens
     * Help with the key "req_retry".
     */
    private val confirmReturnAction = createAction {
        containerViewModel.buildFlowUpdate().toObservable().awaitFirst()
    }.onError { it.showError("req_retry") }

    /**
     * The keys here must match those passed to showError. For example, a failed confirm opens Help
     * with "req_retry", and tapping its retry runs confirmReturnAction again. Back has no key, so
     * it ends up in the else branch and only logs.
     */
    val stepOutput = createActionHandler {
        when (it) {
            "req_retry" -> confirmReturnAction.invoke(Unit)
            "req_retry_lock" -> retryLockAction.invoke(Unit)
            else -> Timber.w("Unhandled response $it from HelpScreen")
        }
    }

    override fun EpoxyController.buildModels() {
        addGenericUi(
            "generic_ui",
            headline = Text.Plain(gallaRex.headline),
            body = Text.Formatted(gallaRex.text),
            image = R.drawable.artwork_rail_and_drive_confirm_and_lock_again.resourceImage()
        )

        add(ActionModel().apply {
            id("verify_locked_special_action")
            title(Text.Resource(R.string.action_open_phone_app2))
            fontFamily(FontFamily.ROBOTO_SANS_MEDIUM)
            icon(R.drawable.accessory_external)
            hasExternalIcon(true)
            // Emits a view event with the phone number; the action itself does not dial.
            onClick { emit(ViewEvent.DialPhone(phoneNumber = gallaRex.phone)) }
        })
    }

    /**
     * Turns the failure into a message through MobilityError and shows it with the screen's help
     * content. The primary retry action carries requestKey back to stepOutput.
     */
    fun Throwable.showError(requestKey: String) {
        stepOutput exchange Help(
            null,
            errorText = MobilityError.from(this).resolveMessage(),
            help = gallaRex.help,
            primaryAction = ResultAction(Text.Resource(R.string.action_retry), requestKey),
            secondaryAction = ResultAction(Text.Resource(R.string.action_back))
        )
    }

    /**
     * Each button's enabled flag follows its own action's stateValue, so the two buttons switch on
     * and off independently.
     */
    override val actions by actionsProvider {
        it.secondaryAction(
            title = Text.Resource(R.string.action_retry_locking),
            enabled = retryLockAction.stateValue
        ) {
            retryLockAction.invoke(Unit)
        }

        it.primaryAction(
            title = Text.Resource(R.string.action_confirm_return),
            enabled = confirmReturnAction.stateValue
        ) {
            confirmReturnAction.invoke(Unit)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(gallaRex: GallaRexScreen, containerViewModel: TicketingFlowPresenter): GallaRexViewModel
    }
}
