package app.otp

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import app.chips.TextInputModel_
import app.flow5.BaseScreenViewModel
import app.flow5.sendResult
import app.flow5.sendSteps
import app.resources2.StringResourceIds as res
import app.ticketing.Text
import app.ticketing.choiceButtons
import app.ticketing.plainText
import app.ticketing.resourceText
import app.tracking.Analytics
import app.tracking.TrackingData
import app.ui.models.AfterTextChangedWatcher
import app.ui.models.stateDelegate
import com.airbnb.epoxy.ModelCollector

/**
 * The phone-number step's view model: the number typed is saved through [phoneRepository] (which sends the
 * SMS code), then the step's phone flow (the code entry) follows. A step that only asks for the number
 * ([PhoneActivityComponent.isPhoneFlowActive]) ends with it instead; one that allows an empty number
 * ([PhoneActivityComponent.isEditable]) takes an empty field.
 */
class PhoneFragment(
    analytics: Analytics?,
    private val phoneRepository: PhoneRepository,
    private val step: PhoneActivityComponent,
) : BaseScreenViewModel(analytics) {

    interface Factory {
        fun create(phoneRepository: PhoneRepository, step: PhoneActivityComponent): PhoneFragment
    }

    /** True while the number is being saved. */
    val loading = MutableLiveData(false)

    /** The number typed. */
    var phoneNumber by stateDelegate("")

    private val textWatcher = AfterTextChangedWatcher { editable: Editable ->
        phoneNumber = editable.toString()
        applyErrorText(if (isStarted() && !isValidNumber(phoneNumber)) Text.ResourceTitle(res.phonenumber_notification_invalid_number) else null)
    }

    private val saver = launchAction(false) { number: String ->
        loading.value = true
        try {
            phoneRepository.savePhone(number, null)
        } finally {
            loading.value = false
        }
        number
    }
        .onFinished { sendSteps(step.phoneFlow) }
        .onError { showError(it) }

    init {
        updateUiErrorText(resourceText(res.phonenumber_page_title))
    }

    override val actions by actionsProvider { with(it) {
        choiceButtons(text = Text.ResourceTitle(res.action_continue), enable = isValidNumber(phoneNumber), buttonsEnabled = saver.value,
            onClick = { submit() })
    } }

    override val trackingContext: TrackingData get() = step.screen

    /** A number has 6 to 15 digits, optionally after a "+" (spaces, dashes and slashes aside); an empty one only where the step allows it. */
    fun isValidNumber(number: String): Boolean {
        val digits = normalized(number)
        return if (digits.isEmpty()) step.isEditable else PHONE_NUMBER.matches(digits)
    }

    /** Sends a valid number on; an invalid one shows why. */
    fun submit() {
        markStarted(true)
        if (!isValidNumber(phoneNumber)) {
            applyErrorText(Text.ResourceTitle(res.phonenumber_notification_invalid_number))
        } else if (step.isPhoneFlowActive) {
            sendResult(step, normalized(phoneNumber))
        } else {
            saver.launchCondition(normalized(phoneNumber))
        }
    }

    override fun buildModels(controller: ModelCollector) = with(controller) {
        add(TextInputModel_().apply {
            id("phone_input")
            text(this@PhoneFragment.phoneNumber.plainText())
            title(Text.ResourceTitle(res.phonenumber_description))
            onTextChanged(this@PhoneFragment.textWatcher)
            showKeyboard(true)
        })
    }

    private fun normalized(number: String) = number.filterNot { it == ' ' || it == '-' || it == '/' }

    private companion object {
        val PHONE_NUMBER = Regex("\\+?[0-9]{6,15}")
    }
}
