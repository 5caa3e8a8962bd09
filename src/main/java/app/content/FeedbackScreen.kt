/*
 * Builds a form view model that collects an email and a free-text message, then either submits
 * feedback or runs a user-deletion request, depending on the step's type. Text watchers write
 * typed input into state fields. The actions block runs validateForm, which returns whether the
 * primary button is enabled and also stores emailError; buildModels then reads that error when
 * drawing the form. In init, the session user is loaded to prefill the email and decide whether to
 * show the email field. Each action launches a flow whose outcome either pushes a new screen,
 * finishes the flow or shows an error.
 */
package app.content

import app.chips.emailInput
import app.chips.textArea
import app.device.util.EmailValidator
import app.device.util.removeWhitespace
import app.feedback.Feedback
import app.feedback.FeedbackService
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.flow5.sendSteps
import app.flow5.showError
import app.loading.Optional2
import app.loading.launchAction
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.Text
import app.ticketing.plainText
import app.ticketing.resourceText
import app.ticketing.setPrimaryAction
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.compose.ButtonStyle
import app.ui.compose.bannerModel
import app.ui.compose.mapStyle
import app.ui.models.TextChangeListener
import app.ui.models.stateDelegate
import app.user.model.User
import com.airbnb.epoxy.EpoxyController
import error.ui.GenericUiData
import logging.Logger
import partner.PartnerActionExecutor
import rx.disposedBy
import screens.flows.FeedbackStep
import screens.flows.ScreenListScreen

/**
 * A screen for entering feedback data
 */
class FeedbackScreen constructor(
    analytics: Analytics,
    private val userDataSource: UserSessionApi,
    private val feedbackService: FeedbackService,
    private val step: FeedbackStep,
    private val partnerActionExecutor: PartnerActionExecutor,
    private val feedbackUtils: SupportRequestBuilder
) : BaseScreenViewModel(analytics) {

    /**
     * userEmail and userFeedback hold the latest text from the two watchers; both requests are
     * built from these two values.
     */
    private var userEmail by stateDelegate("")
    private var userFeedback by stateDelegate("")

    private var showEmailInput by stateDelegate(true)
    private var triedSubmit by stateDelegate(false)
    /**
     * This field is written only by validateForm, so buildModels shows the error from the most
     * recent time the actions were computed.
     */
    private var emailError: Text? = null

    override val trackingContext: TrackingData? = null

    private val emailTextWatcher: TextChangeListener = TextChangeListener {
        // The email is stored with its whitespace removed, so validation and the request both use
        // that stripped form.
        userEmail = it.toString().removeWhitespace()
    }

    private val feedbackTextWatcher: TextChangeListener = TextChangeListener {
        userFeedback = it.toString()
    }

    /**
     * The response body is wrapped in Optional2, so an empty body still counts as success. A body
     * that is present opens a ScreenListScreen showing that data; a missing body finishes the
     * flow.
     */
    private val sendFeedbackFlow = launchAction<Feedback, Optional2<GenericUiData>>(
        action = { Optional2.of(feedbackService.submitFeedback(it).body()) })
        .onFinished {
            val data = it.getOrNull()
            if (data != null) {
                sendSteps(ScreenListScreen(listOf(data)))
            } else {
                handleEvent(FlowEvent.Finish)
            }
        }
        .onError {
            Logger.e(it, "Could not send a feedback")
            showError(it)
        }

    /**
     * The result is a User, but only success or failure matters here: success finishes the flow,
     * and failure is logged and shown.
     */
    private val deleteUserFlow = launchAction<Feedback, User>(
        action = { userDataSource.executeRequest(it) }
    ).onFinished {
        handleEvent(FlowEvent.Finish)
    }.onError {
        Logger.e(it, "Could not delete a user")
        showError(it)
    }

    init {
        updateUiErrorText(
            if (step.type == FeedbackStepType.FEEDBACK) step.title ?: resourceText(StringResourceIds.feedback_pagetitle)
            else resourceText(StringResourceIds.feedback_top_bar)
        )
        // The request bypasses the cache. If the user already has an email, the field is hidden
        // and the stored address is used; if not, the field starts empty and is shown.
        userDataSource.createRequest(bypassCache = true).subscribe {
            showEmailInput = it.email.isNullOrEmpty()
            userEmail = it.email ?: ""
        } disposedBy disposables
    }

    override val actions by actions {
        val isFormValid = validateForm()

        when (step.type) {
            FeedbackStepType.FEEDBACK -> setPrimaryAction(
                step.actionLabel ?: resourceText(StringResourceIds.action_send_feedback),
                enabled = isFormValid,
                action = sendFeedbackFlow.stateValue
            ) {
                // the email error is shown only once the user pressed the "send feedback" button
                if (userEmail.isNotEmpty() || step.isEmailRequired && userEmail.isEmpty()) {
                    // triedSubmit stays false when the email is optional and left empty, so no
                    // email banner appears in that case.
                    triedSubmit = true
                }

                // Pressing the button while the form is invalid only reveals the error; no request
                // is sent.
                if (isFormValid) {
                    val feedback = feedbackUtils.buildRequest(
                        step.endpoint, userEmail, userFeedback, step.extras
                    )
                    sendFeedbackFlow.launchCondition(feedback)
                }
            }
            // The delete button shows only with the footer, once a reason is typed (hasFooter).
            FeedbackStepType.DELETE_USER -> if (hasFooter()) setPrimaryAction(
                if (step.isPersonalData == true) {
                    resourceText(StringResourceIds.action_delete_personal_data)
                } else resourceText(StringResourceIds.action_delete_account),
                action = deleteUserFlow.stateValue
            ) {
                // making sure that by pressing "delete account" button the user will be
                // immediately notified about an email validity
                if (userEmail.isNotEmpty()) {
                    // Unlike feedback, deletion launches without checking validateForm's result.
                    triedSubmit = true
                }
                val feedback = feedbackUtils.buildRequest(
                    step.endpoint, userEmail, userFeedback, step.extras
                )
                deleteUserFlow.launchCondition(feedback)
            }
        }
    }

    /**
     * Whitespace-only text does not count, so it neither shows the delete button nor passes
     * validation.
     */
    override fun hasFooter() = userFeedback.isNotBlank()

    private fun validateForm(): Boolean {
        val isEmailValid = EmailValidator.isValid(userEmail)
        // For example, with an empty email that is not required, no error is set; a required email
        // that the validator rejects sets the syntax error.
        val emailData = if (isEmailValid || (userEmail.isEmpty() && !step.isEmailRequired)
        ) null else resourceText(StringResourceIds.prerequisite_email_error_invalid_syntax)

        emailError = emailData

        // With an empty optional email, only the message matters: for example, "hi" returns true.
        // Once any email is typed, it must also be valid.
        return if (step.isEmailRequired or userEmail.isNotEmpty()) {
            isEmailValid && userFeedback.isNotBlank()
        } else userFeedback.isNotBlank()
    }

    override fun EpoxyController.buildModels() {
        // rendering an error, if one exists
        val error = emailError
        // Errors are drawn only after a submit attempt, so the user does not see an invalid-email
        // banner while still typing.
        if (triedSubmit) {
            if (error != null) {
                bannerModel(this, "error", ButtonStyle.Type.ERROR, error)
            }
        }

        // The index keeps the Epoxy model ids unique across the top messages.
        step.messages?.topMessages?.forEachIndexed { index, message ->
            bannerModel(
                this, "top_message_$index", mapStyle(message.style), message.text,
                message.action?.let { partnerActionExecutor.createAction(it) }
            )
        }

        if (showEmailInput) {
            // The email field is never drawn for DELETE_USER, even when the session has no email.
            if (step.type != FeedbackStepType.DELETE_USER) {
                emailInput {
                    // configuring an email field
                    text(plainText(userEmail))
                    hint(
                        if (step.isEmailRequired) {
                            resourceText(StringResourceIds.prerequisite_email_placeholder)
                        } else resourceText(StringResourceIds.prerequisite_email_placeholder_optional)
                    )
                    textWatcher(emailTextWatcher)
                    enabled(true)
                }
            }
        }

        textArea {
            // A delete step always uses the fixed placeholder; other steps prefer the step's body
            // text.
            val placeholder = when (step.type) {
                FeedbackStepType.DELETE_USER -> resourceText(StringResourceIds.delete_account_placeholder)
                else -> step.body ?: resourceText(StringResourceIds.feedback_body_placeholder)
            }

            hint(placeholder)
            textWatcher(feedbackTextWatcher)
            enabled(true)
        }
    }

    /**
     * The default overload casts stepData to FeedbackStep, so passing any other StepData throws
     * ClassCastException.
     */
    interface FeedbackScreenFactory {
        fun create(
            step: FeedbackStep,
            partnerActionExecutor: PartnerActionExecutor
        ): FeedbackScreen

        /** The form the content fragment calls: the feedback step and the screen's partner-action executor. */
        fun create(stepData: app.flow.StepData, lifetime: PartnerActionExecutor): FeedbackScreen =
            create(stepData as FeedbackStep, lifetime)
    }
}
