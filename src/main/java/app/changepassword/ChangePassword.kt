/*
 * Shows the change-password screen for the given user and routes the view model's events to the
 * hosting sheet. The view model comes from the current ViewModelStoreOwner, and Hilt's creation
 * callback hands `user` to its assisted factory. A launched effect collects the view model's event
 * queue into the local event sink for as long as the screen is composed.
 */
package app.changepassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.util.collect
import app.steps.ComposeStepHost
import app.steps.LocalDismissOptions as LocalEventSink
import app.user.model.User
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.parcelize.Parcelize

/**
 * The change-password step (the profile's password row): [ChangePasswordScreen] with its view model made for [user];
 * the view model's events (its Finish after a changed password) go to the hosting sheet.
 */
@Parcelize
data class ChangePassword(val user: User) : ComposeStepHost {

    @Composable
    override fun Screen() {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // An owner without a default factory contributes no extras, so the creation callback is
        // the only extra passed.
        val defaultExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // The view model is stored in the owner, so recompositions reuse the same instance and the
        // factory runs only on first creation.
        val viewModel = viewModel<ChangePasswordViewModel>(
            viewModelStoreOwner = owner,
            extras = defaultExtras.withCreationCallback<ChangePasswordViewModelFactory> { it.create(user) },
        )
        val eventSink = LocalEventSink.current
        // The effect restarts when the view model or the sink changes, which cancels the old
        // collector, so events always reach the current sink.
        LaunchedEffect(viewModel, eventSink) {
            viewModel.eventQueue.collect(eventSink::handleEvent)
        }
        ChangePasswordScreenKt.ChangePasswordScreen(viewModel, Modifier, currentComposer, 0, 0)
    }
}
