/*
 * Collects and saves the passenger's birthday within the ticketing flow. On creation it loads the
 * user's stored birthday as both the initial and the selected date. Picks from the date picker go
 * through updateSelectedDate, which checks the date against the screen's maximum date. The primary
 * action opens the picker while no date is set, and otherwise submits only if that check passes.
 * Submitting saves the birthday on the user, re-applies the current BirthdayStep to the flow model
 * and sends Next; on failure it shows the error as a banner. buildModels renders errorBanner and
 * selectedDate.
 */
package ticketing.birthday

import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import at.mobility.resources.util.Actions
import app.ticketing.Text as UIText
import app.ticketing.TextViewKt.plainText
import at.mobility.resources.util.primaryAction
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ui.widget.pickDate
import com.airbnb.epoxy.EpoxyController
import app.device.util.MobilityError
import app.device.util.TimeFormats
import common.toUIText
import screens.flows.DateSelectionScreen
import app.ticketing.screens.Birthday
import flowmodel.BirthdayStep
import input.textInput
import io.reactivex.rxkotlin.addTo
import app.ui.compose.Banner
import app.ui.compose.banner
import app.fragment.ResponseRelay
import resources.R
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import state.field
import ticketing.summary.SummarySubFlowFactory
import app.session.UserSessionApi
import app.loading.asyncAction
import java.time.LocalDate
import java.time.format.DateTimeFormatter

public class BirthdayStepViewModel(
    public val step: SummarySubFlowFactory.PassengerDetailsStep,
    private val containerViewModel: TicketingFlowPresenter,
    analytics: Analytics,
    private val userDataSource: UserSessionApi,
) : BaseScreenViewModel(analytics) {

    public val ticketScreen: Birthday? = step.details

    public val dateFormatter: DateTimeFormatter =
        TimeFormats.instance.getDateDotFormatter()

    public val datePickerRelay: ResponseRelay =
        pickDate { updateSelectedDate(it) }

    override val trackingData: TrackingData = TrackingData(Screens.flowSummaryBirthday, "ticket")

    private var errorBanner: UIText? by field(null)

    public var initialDate: LocalDate? by field(null)

    public var selectedDate: LocalDate? by field(null)

    init {
        setTitle(
            UIText.ResourceTitle(R.string.user_profile_birthday)
        )
        // The subscription is added to disposables, so it ends with the view model.
        userDataSource.requestToken(true)
            .subscribe { user ->
                initialDate = user.birthday
                // Going through updateSelectedDate checks the loaded birthday at once, so an
                // out-of-range stored date shows its error before any action.
                updateSelectedDate(user.birthday)
            }.addTo(disposables)
    }

    // Stores the birthday on the user, then re-applies the current step to the flow model.
    private val submit =
        asyncAction {
            userDataSource.updateUserData { birthday = selectedDate }
            val model = containerViewModel.flowModel
            // The flow model is touched only after the user update returns; a missing model or a
            // current step other than BirthdayStep throws instead of updating.
            require(model != null) { "no ticketing-flow model to update" }
            val currentStep = model.currentStep as? BirthdayStep
            require(currentStep != null) { "Expected currentStep to be of type ${BirthdayStep::class.java}" }
            containerViewModel.updateFlowModel(model.withCurrentStep(currentStep), false)
        }.onSuccess {
            sendEvent(FlowEvent.Next)
        }.onError { t ->
            errorBanner = MobilityError.from(t).toUIText()
        }

    override val actions: Actions by actions {
        // The button shows loading for as long as submit runs.
        primaryAction(isLoading = submit.isRunning) {
            validateAndSubmit()
        }
    }

    /**
     * Returns null when no date is selected or there is no ticketScreen. Only a date strictly
     * after maximumDate fails: with a maximum of 2006-01-01, 2006-01-02 yields errorString, while
     * 2006-01-01 passes.
     */
    private fun buildDateError(): UIText? {
        val selected = selectedDate ?: return null
        if (ticketScreen != null && ticketScreen.maximumDate.isBefore(selected)) {
            return plainText(ticketScreen.errorString)
        }
        return null
    }

    public fun openDatePicker() {
        datePickerRelay.postRequest(DateSelectionScreen(selectedDate))
    }

    public fun updateSelectedDate(date: LocalDate?) {
        selectedDate = date
        errorBanner = buildDateError()
    }

    private fun validateAndSubmit() {
        // With no date chosen, pressing the action opens the picker instead of submitting.
        if (selectedDate == null) {
            openDatePicker()
            return
        }

        // The check runs again here so that submit never starts while the date breaks the limit.
        errorBanner = buildDateError()
        if (errorBanner == null) {
            submit.execute(Unit)
        }
    }

    override fun EpoxyController.buildModels() {

        errorBanner?.let { eb ->
            banner("error_banner", Banner.Style.NONE, eb)
        }

        textInput {
            id("edit_birthday")
            text(
                plainText(selectedDate?.format(dateFormatter) ?: "")
            )
            hint(UIText.ResourceTitle(R.string.prerequisite_birthday_placeholder))
            disabled(false)
            visible(false)
            onClick { _ ->
                openDatePicker()
            }
        }
    }

    /**
     * BirthdayStepFragment calls this with its flow-step argument and the ticketing flow
     * presenter.
     */
    public interface Factory {
        public fun create(step: SummarySubFlowFactory.PassengerDetailsStep, containerViewModel: TicketingFlowPresenter): BirthdayStepViewModel

    }
}
