/*
 * Shows the authentication step of the settings flow as a Compose screen driven by an
 * AuthViewModel. The view model comes from the current ViewModelStoreOwner through a Hilt assisted
 * factory, which gets a StepNavigator found by walking up from the host fragment. Back and dismiss
 * requests go through two DismissHandlers that ask the view model. Events the view model queues
 * are passed to the event sink from LocalDismissOptions.
 */
package app.settings.flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.steps.LocalDismissOptions as LocalEventSink
import app.fragment.RideStepFragmentable
import app.flow5.DiscardDialog
import app.steps.ComposeStepHost
import app.steps.LocalHostFragment
import app.device.util.collect
import app.onboarding.StepHost
import app.onboarding.StepNavigator
import app.ui.compose.DismissHandler
import at.mobility.settings.authentication.AuthenticationMode
import authentication.AuthViewModel
import authentication.AuthenticationScreen
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.parcelize.Parcelize

@Parcelize
data class Authentication(
    val mode: AuthenticationMode,
    val asMembershipUser: Boolean
) : ComposeStepHost, RideStepFragmentable {

    /** Both parents give a fragment; the step's is the compose host's. */
    override fun getFragment(): Fragment = super<ComposeStepHost>.getFragment()

    @Composable
    override fun Screen() {
        // This may be null; then findNavigator returns null and the factory gets no navigator.
        val fragment = LocalHostFragment.current
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners that supply default creation extras pass them on, so the callback is added to
        // them; any other owner starts from empty extras.
        val defaultExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        // The navigator is looked up only when the view model gets created.
        val viewModel = viewModel<AuthViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            extras = defaultExtras.withCreationCallback<AuthViewModel.Factory> { factory ->
                factory.create(findNavigator(fragment))
            },
        )

        val eventSink = LocalEventSink.current

        // The first handler has no dialog and depends on canGoBack; the second passes the default
        // discard dialog and depends on isBackAllowed.
        DismissHandler(canDismiss = { !viewModel.canGoBack() }, dialog = null)
        DismissHandler(canDismiss = { !viewModel.isBackAllowed }, dialog = DiscardDialog.getDefault())

        // Keyed on both values, so collection restarts when either changes and stops when Screen
        // leaves the composition.
        LaunchedEffect(viewModel, eventSink) {
            viewModel.eventQueue.collect(eventSink::handleEvent)
        }

        AuthenticationScreen(viewModel)
    }

    /**
     * Starts at the fragment itself and goes up through its parents; the first one that is a
     * StepHost wins. If none is found, the activity is used when it is a StepHost. Example: a
     * fragment whose parent is a StepHost returns that parent's navigator.
     */
    private fun findNavigator(fragment: Fragment?): StepNavigator? {
        return fragment?.run {
            val stepHost = generateSequence(fragment, ParentFragmentMapper)
                .filter(SettingsProviderFilter)
                .map { it as StepHost }
                .firstOrNull() ?: requireActivity() as? StepHost

            stepHost?.navigator
        }
    }
}

/**
 * The sequence ends at the first fragment with no parent.
 */
private object ParentFragmentMapper : (Fragment) -> Fragment? {
    override fun invoke(fragment: Fragment): Fragment? = fragment.parentFragment
}

private object SettingsProviderFilter : (Any?) -> Boolean {
    override fun invoke(host: Any?): Boolean = host is StepHost
}
