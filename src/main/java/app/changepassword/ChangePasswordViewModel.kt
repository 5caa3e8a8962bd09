/*
 * Keeps a change-password form's state (old, new and repeated password, the error text and whether
 * a submit was tried) in the SavedStateHandle. submit() checks the new password against four fixed
 * rules plus a match with the repeat, stores the result in currentError, and sends a
 * PasswordChangeRequest through submitResult only when no error is found. That action's finish
 * block sends a Finish flow event, and its error handler picks the message to show. On creation it
 * reads the first remote config for the reset-password link, which openForgotPasswordUrl opens
 * with the user's email appended. Errors appear only after the first submit, and from then on
 * validate() recomputes them after each edit.
 */
package app.changepassword

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import app.device.util.launchBlock
import app.flow5.BaseFlowFragment
import app.flow5.FlowEvent
import app.flow5.FlowHelpers
import app.loading.ActionViewModel
import app.loading.createAction
import app.flow5.sendEvent
import logging.Logger
import app.remoteconfig.RemoteConfigRepository
import app.resources2.StringResourceIds
import app.session.UserSessionApi
import app.ticketing.Text
import app.ticketing.resourceText
import app.ui.compose.viewModelDelegate
import app.user.api.PasswordChangeRequest
import app.user.model.User
import at.mobility.core.network.data.HttpException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import ui.compose.input.PasswordRule

class ChangePasswordViewModel @AssistedInject constructor(
    @Assisted private val user: User,
    userDataSource: UserSessionApi,
    loadRemoteConfig: RemoteConfigRepository,
    savedStateHandle: SavedStateHandle,
) : BaseFlowFragment() {

    /**
     * Stays null until init reads the config, and getForgotPasswordAction returns null while it
     * is.
     */
    var forgotPasswordUrl: String? by savedStateHandle.viewModelDelegate { mutableStateOf<String?>(null) }
    var currentError: Text? by savedStateHandle.viewModelDelegate { mutableStateOf<Text?>(null) }
    /**
     * Set true by the first submit and never reset here, so errors keep showing from then on.
     */
    var hasAttemptedSubmit by savedStateHandle.saveable { mutableStateOf(false) }

    var oldPassword by savedStateHandle.saveable { mutableStateOf("") }
    var newPassword by savedStateHandle.saveable { mutableStateOf("") }
    var newPasswordRep by savedStateHandle.saveable { mutableStateOf("") }

    /**
     * The match rule is left out because it depends on the current repeat, so
     * getRulesForNewPassword adds it on each call.
     */
    private val passwordRules: ImmutableSet<PasswordRule> = persistentSetOf(
        PasswordRule.PasswordMinLength.INSTANCE,
        PasswordRule.HasUppercase.INSTANCE,
        PasswordRule.HasNumber.INSTANCE,
        PasswordRule.HasSymbol.INSTANCE,
    )

    val submitResult = createAction { request: PasswordChangeRequest ->
        userDataSource.refreshSession(request)
    }.onFinished {
        sendEvent(FlowEvent.Finish.INSTANCE)
    }.onError { exception ->
        currentError = (exception as? HttpException)?.takeIf { it.statusCode == 403 }
            ?.let { resourceText(StringResourceIds.edit_password_error_wrong_password) }
            ?: resourceText(StringResourceIds.error_change_password_message)
    }

    init {
        viewModelScope.launch {
            launchBlock {
                // first() takes only the first emitted config, so later config updates do not
                // change the link.
                val config = loadRemoteConfig.observeConfig().first()
                forgotPasswordUrl = config.linksValue?.resetPassword
            }
        }
    }

    /**
     * Checks lengths only, not the rules: an old password "abc123" (6 characters) with an
     * 8-character new password and repeat passes.
     */
    fun isFormValid() =
        oldPassword.length >= 6 &&
            newPassword.length >= 8 &&
            newPasswordRep.length >= 8

    fun allPasswordRulesValid(): Boolean =
        getRulesForNewPassword().all { it.validate(newPassword) == PasswordRule.ValidationResult.VALID }

    fun getRulesForNewPassword(): ImmutableSet<PasswordRule> =
        (passwordRules + PasswordRule.ValuesMatch(newPasswordRep)).toImmutableSet()

    fun openForgotPasswordUrl() {
        // Without a loaded link it logs and returns, and nothing opens.
        var url = forgotPasswordUrl ?: return Logger.d(NullPointerException("Forgot password URL is NULL"))

        // add escaped email address to url
        if (!user.email.isNullOrEmpty() && url.isNotEmpty()) {
            try {
                url += "?email=" + URLEncoder.encode(user.email, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        FlowHelpers.openUrl(this, url)
    }

    /**
     * Only one message at a time, and a rule failure is reported before a mismatch.
     */
    private fun validatePasswords(): Text? = when {
        !allPasswordRulesValid() -> resourceText(StringResourceIds.error_invalid_password)
        newPasswordRep != newPassword -> resourceText(StringResourceIds.edit_password_error_passwords_dont_match)
        else -> null
    }

    /**
     * Returns true when there is no error, and it always overwrites currentError, so a stale error
     * is cleared.
     */
    fun validateAndShowErrors(): Boolean = validatePasswords()
        .also { currentError = it } == null

    fun submit() {
        hasAttemptedSubmit = true
        currentError = validatePasswords()
        if (currentError != null) return

        // newPasswordRep equals newPassword here, because validatePasswords rejects a mismatch.
        submitResult(PasswordChangeRequest(oldPassword, newPasswordRep))
    }

    /** The current password, as the change-password screen edits it ([oldPassword]). */
    var currentPassword: String
        get() = oldPassword
        set(value) {
            oldPassword = value
        }

    /** The new password repeated, as the change-password screen edits it ([newPasswordRep]). */
    var repeatPassword: String
        get() = newPasswordRep
        set(value) {
            newPasswordRep = value
        }

    /** The errors show once the user has tried to save ([hasAttemptedSubmit]). */
    fun isValidationVisible(): Boolean = hasAttemptedSubmit

    /** The error the screen's banner shows ([currentError]). */
    fun getCurrentError3(): Text? = currentError

    /** After an edit: once the errors show, they follow what the user types. */
    fun validate() {
        // Edits made before the first submit never set an error.
        if (hasAttemptedSubmit) validateAndShowErrors()
    }

    /** The rules the new password must meet, the repeat matching it among them ([getRulesForNewPassword]). */
    fun getPasswordRequirements(): PersistentSet<PasswordRule> = getRulesForNewPassword().toPersistentSet()

    /** The "forgot password" link's action, once the link's address is loaded. */
    fun getForgotPasswordAction(): (() -> Unit)? = forgotPasswordUrl?.let { { openForgotPasswordUrl() } }

    fun onForgotPasswordClick() = openForgotPasswordUrl()
}
