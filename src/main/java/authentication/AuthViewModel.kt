/*
 * Holds the state of an email and password screen that switches between login and register modes,
 * backed by the saved state handle. submit marks an attempt, runs validateInput, and launches
 * submitAction with an AuthCredentials snapshot. That action calls the register or login
 * collaborator and then the navigator; on finish it sends the result, and on error it maps the
 * failure into currentError. At construction it loads the forgot-password URL from the first
 * remote config emission and prefills email from the users the session source emits.
 */
package authentication

import app.device.util.EmailValidator
import app.device.util.launchBlock as launchIn
import app.flow5.BaseFlowFragment
import app.flow5.openUrl
import app.flow5.sendResult
import app.loading.AsyncActionHandler
import app.loading.createAction
import app.onboarding.StepNavigator
import app.preferences.UserDataRemover
import app.preferences.UserDataUpdater
import app.remoteconfig.RemoteConfigRepository
import app.resources2.R
import app.session.UserSessionApi
import app.settings.flows.Authentication
import app.ticketing.Text
import app.ticketing.resourceText
import app.ui.compose.viewModelDelegate
import app.user.model.User
import at.mobility.core.network.data.HttpException
import at.mobility.settings.authentication.AuthenticationMode
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import error.ui.GenericUiData
import error.ui.toGenericUiData
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.first
import ui.compose.input.PasswordRule
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@OptIn(SavedStateHandleSaveableApi::class)
internal class AuthViewModel(
    val navigator: StepNavigator?,
    userDataSource: UserSessionApi,
    loadRemoteConfig: RemoteConfigRepository,
    private val login: UserDataUpdater,
    private val register: UserDataRemover,
    savedStateHandle: SavedStateHandle,
) : BaseFlowFragment() {

    val submitAction: AsyncActionHandler<AuthCredentials>

    /**
     * requireNotNull throws IllegalArgumentException when saved state lacks this key, so the
     * caller must put it there before construction.
     */
    val flowStep: Authentication =
        requireNotNull(savedStateHandle.get<Authentication>("KEY_FLOW_STEP"))

    var forgotPasswordUrl: String? by viewModelDelegate(savedStateHandle) { mutableStateOf<String?>(null) }

    var currentError: Text? by viewModelDelegate(savedStateHandle) { mutableStateOf<Text?>(null) }

    /**
     * Only submit sets this, before validation, so it stays true even when validation fails.
     */
    var hasAttemptedSubmit: Boolean by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * flowStep supplies only the initial value; after recreation, saveable restores the toggled
     * mode instead.
     */
    var mode: AuthenticationMode by savedStateHandle.saveable { mutableStateOf(flowStep.mode) }

    var email: String by savedStateHandle.saveable { mutableStateOf("") }

    var password: String by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * arePasswordRulesMet needs every rule to report VALID, and validateInput applies that check
     * only in REGISTER mode.
     */
    val passwordValidators: PersistentSet<PasswordRule> =
        persistentSetOf(
            PasswordRule.PasswordMinLength.INSTANCE,
            PasswordRule.HasUppercase.INSTANCE,
            PasswordRule.HasNumber.INSTANCE,
            PasswordRule.HasSymbol.INSTANCE,
        )

    init {
        // The destructured values come from the credentials passed to launchCondition and shadow
        // the fields, so edits made after submit don't affect this run.
        submitAction = createAction<AuthCredentials, Unit> { (mode, email, password) ->
            when (mode) {
                AuthenticationMode.REGISTER -> {
                    register.removeUserDataSafely(email, password)
                    navigator?.onStepResult()
                }

                AuthenticationMode.LOGIN -> {
                    login.updateUserDataSafely(email, password)
                    navigator?.onStepRequest()
                }
            }
        }
            .onFinished { sendResult(flowStep, email) }
            .onError { handleSubmitError(it) }

        viewModelScope.launch {
            launchIn {
                // Only the first emission is read; a null links value leaves the URL null, and
                // openForgotPasswordPage then does nothing.
                loadRemoteConfig.observeConfig().first().let {
                    forgotPasswordUrl = it.linksValue?.resetPassword
                }
            }
            launchIn {
                // Each emitted user with a non-null email overwrites the email field, including
                // text the user already typed.
                userDataSource.createRequest()
                    .asFlow()
                    .collect(EmailCollector(this@AuthViewModel))
            }
        }
    }

    private class EmailCollector(
        private val viewModel: AuthViewModel,
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            value.email?.let { viewModel.email = it }
        }
    }

    /**
     * Status 400 or 403 gives wrong-password text, and any other status or non-HTTP error gives
     * unknown-error text; that text goes in through a GenericUiData, and the resulting message is
     * stored.
     */
    private fun handleSubmitError(e: Throwable) {
        val errorMessage = when (e) {
            is HttpException -> {
                when (e.statusCode) {
                    403, 400 -> {
                        R.string.login_wrong_password.resourceText()
                    }

                    else -> R.string.error_unknown.resourceText()
                }
            }

            else -> R.string.error_unknown.resourceText()
        }

        currentError = e.toGenericUiData(
            currentGenericUiData = GenericUiData(null, null, errorMessage, null, null, null)
        ).message
    }

    /**
     * Validates user input.
     * Returns a translatable [Text] if invalid, or null if valid.
     */
    private fun validateInput(): Text? {
        // Email is checked first, so an invalid email hides any password error; in LOGIN mode the
        // password isn't checked here.
        return when {
            // 1. Email Validation
            !EmailValidator.isValid(email) -> {
                R.string.prerequisite_email_error_invalid_syntax.resourceText()
            }

            // 2. Password Validation
            mode == AuthenticationMode.REGISTER && !arePasswordRulesMet() -> {
                R.string.error_invalid_password.resourceText()
            }

            else -> null
        }
    }

    /**
     * validateInput doesn't use this; for example, a 7-character password passes in LOGIN but
     * fails in REGISTER.
     */
    fun isPasswordLongEnough() =
        when (mode) {
            AuthenticationMode.REGISTER -> password.length >= 8
            AuthenticationMode.LOGIN -> password.length >= 6
        }

    fun arePasswordRulesMet() =
        passwordValidators.all { validator ->
            validator.validate(password) == PasswordRule.ValidationResult.VALID
        }

    fun openForgotPasswordPage() {
        // The local copy shadows the property, so appending the query leaves the stored URL
        // unchanged.
        var forgotPasswordUrl = forgotPasswordUrl ?: return
        try {
            forgotPasswordUrl +=
                "?email=" + URLEncoder.encode(email, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            // If encoding throws, the URL is opened without the email parameter.
            e.printStackTrace()
        }
        openUrl(forgotPasswordUrl)
    }

    /**
     * Toggles between Login and Register mode.
     */
    fun toggleMode() {
        mode = if (mode == AuthenticationMode.LOGIN) {
            AuthenticationMode.REGISTER
        } else {
            AuthenticationMode.LOGIN
        }
        // Clears the error so a message from the other mode isn't carried over.
        currentError = null
    }

    fun validateSubmission(): Boolean {
        val error = validateInput()
        // A valid input sets this to null, which also clears an earlier submit failure.
        currentError = error
        return error == null
    }

    fun submit() {
        hasAttemptedSubmit = true
        // When validation fails, nothing is launched and currentError holds the reason.
        if (!validateSubmission()) return

        submitAction.launchCondition(AuthCredentials(mode, email, password))
    }

    interface Factory {
        /**
         * The navigator may be null, in which case the submit action skips the navigation step.
         */
        fun create(navigator: StepNavigator?): AuthViewModel
    }
}
