package settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.session.SessionRepository
import app.session.UserSession
import app.ticketing.plainText
import app.ui.compose.TertiaryAction
import kotlinx.coroutines.flow.StateFlow

/**
 * The dev settings' account manager (AccountsListFlowStep): the "Debug Settings" header
 * (DebugSettingsComposables) and a row for each account the app holds, its e-mail (or session id)
 * with its account type.
 */
@Composable
fun AccountsListScreen(modifier: Modifier = Modifier, viewModel: AccountsListViewModel = viewModel()) {
    val accounts by viewModel.accounts.collectAsState()
    Column(modifier) {
        DebugSettingsComposables.debugSettingsLambda.invoke(currentComposer, 0)
        accounts.forEach { (id, session) ->
            TertiaryAction(
                title = plainText(session.user.email ?: id),
                value = plainText(session.accountStatus.name),
            )
        }
    }
}

/** The accounts the app holds: its stored sessions by id. */
class AccountsListViewModel(sessions: SessionRepository) : ViewModel() {
    val accounts: StateFlow<Map<String, UserSession>> = sessions.getSessionsFlow()
}
