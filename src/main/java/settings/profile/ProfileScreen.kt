/*
 * Draws the signed-in user's profile as a column of settings rows and redraws whenever the session
 * flow emits. Most rows ask the LocalNavigator to show a step built from the user's current data;
 * revoking a pending deletion and logging out go through the flow's view model instead. With no
 * session, only the title header is shown.
 */
package settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.account.ui.deleteAccountWithCallbacksState
import app.account.ui.showDeleteAccountDialog
import app.changepassword.ChangePassword
import app.flow5.FlowEvent
import app.flow5.flowViewModel
import app.flow5.sendEvent
import app.flow5.showSteps
import app.model.EditEmailFactory
import app.resources2.StringResourceIds
import app.settings.flows.AddressFlowStep
import app.settings.flows.OriginFlow
import app.settings.flows.PhoneNumberFlow
import app.settings.flows.ScreenFlow
import app.settings.flows.UserName
import app.settings.flows.VerifyEmailFlow
import app.steps.LocalNavigator
import app.ticketing.Text
import app.user.model.UserStatus
import kotlinx.coroutines.launch
import settings.ui.SettingsMenuItem

/**
 * The profile screen that ProfileFlow shows: its title header (ProfileScreenComposables) on top, then the signed-in
 * user's data, each row opening the step that changes it, and the account's delete (or revoke) and logout.
 */
@Composable
fun ProfileScreen(modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    // The view model supplies the session repository, the logout data source and the event channel
    // that the rows below use.
    val viewModel = flowViewModel<ProfileFlowViewModel>()
    // A null session gives a null user, which stops the column after the header.
    val session by viewModel.userSessionManager.getSessionFlow().collectAsState()
    val user = session?.user
    val navigator = LocalNavigator.current
    // Keyed on the view model, so the revoke state is built once rather than on every
    // recomposition; onSuccess adds nothing after a revoke.
    val revokeDeletion = remember(viewModel) {
        viewModel.deleteAccountWithCallbacksState(viewModel.logout.userDataSource, onSuccess = {})
    }
    Column(modifier) {
        ProfileScreenComposables.profileTitleLambda.invoke(currentComposer, 0)
        // Every row below reads user fields, so none of them is drawn without a user.
        if (user == null) return@Column
        // First "A" and last "B" give "A B"; only "A" gives "A"; both null join to "", which
        // ifBlank turns into null, so the placeholder resource is shown.
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ").ifBlank { null }
        // The step starts from the name as currently stored.
        SettingsMenuItem(
            title = name?.let { Text.Raw(it) } ?: Text.Resource(StringResourceIds.profile_personal_data_name_placeholder),
            onClick = { navigator.showSteps(UserName(user.firstName, user.lastName)) }
        )
        // Shows the stored number, or the phone page's title when none is set.
        SettingsMenuItem(
            title = user.phoneNumber?.let { Text.Raw(it) } ?: Text.Resource(StringResourceIds.phonenumber_page_title),
            onClick = { navigator.showSteps(PhoneNumberFlow(false, false, true, true)) }
        )
        SettingsMenuItem(
            title = user.email?.let { Text.Raw(it) } ?: Text.Resource(StringResourceIds.profile_personal_data_email_placeholder),
            // As the settings' account link does (SettingsViewModel.navigateToFlow): the address is confirmed by a code.
            onClick = { navigator.showSteps(VerifyEmailFlow(EditEmailFactory.createEmail(user.email, true), user, true)) }
        )
        SettingsMenuItem(
            title = Text.Resource(StringResourceIds.edit_password_change_password),
            onClick = { navigator.showSteps(ChangePassword(user)) }
        )
        SettingsMenuItem(
            title = Text.Resource(StringResourceIds.profile_address),
            onClick = { navigator.showSteps(AddressFlowStep(user.address)) }
        )
        SettingsMenuItem(
            title = Text.Resource(StringResourceIds.settings_label_travel_preferences),
            onClick = { navigator.showSteps(ScreenFlow.instance) }
        )
        // A deletion already pending offers its revoke dialog; otherwise the row starts the
        // deletion flow with the origin "settings".
        if (user.status == UserStatus.PENDING_DELETION) {
            SettingsMenuItem(
                title = Text.Resource(StringResourceIds.delete_account_pending),
                onClick = { viewModel.showDeleteAccountDialog(revokeDeletion) }
            )
        } else {
            SettingsMenuItem(
                title = Text.Resource(StringResourceIds.action_delete_account),
                onClick = { navigator.showSteps(OriginFlow("settings")) }
            )
        }
        // The steps run in order inside the view model's scope. The flow finishes only after
        // getUser returns, and if getUser throws, the coroutine ends before the finish event or
        // onDismiss.
        SettingsMenuItem(
            title = Text.Resource(StringResourceIds.settings_logout),
            onClick = {
                viewModel.viewModelScope.launch {
                    // The session's logout (UserDataRepository.getUser ends the session with this id)
                    viewModel.logout.getUser(user.id)
                    viewModel.sendEvent(FlowEvent.Finish.INSTANCE)
                    // Null when the caller gave no dismiss callback; then only the finish event
                    // closes the screen.
                    onDismiss?.invoke()
                }
            }
        )
    }
}
