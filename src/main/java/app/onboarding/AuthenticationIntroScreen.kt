/*
 * Shows a bottom sheet that offers login or registration, backed by a RegistrationViewModel. Only
 * the default view model gets two dismiss guards and has its event queue forwarded to the current
 * dismiss options. Step results from the view model are delivered as text to a TextCallback found
 * through the host fragment's hierarchy, and fragment results are bound to the view model's
 * router. Each footer button records a tracking event and then exchanges the router's flow for a
 * login or registration flow.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.util.collect
import app.flow5.DiscardDialog
import app.steps.LocalDismissOptions
import app.steps.LocalHostFragment
import app.steps.rememberTrackingHandler
import app.resources2.StringResourceIds
import app.ticketing.resourceText
import app.ui.compose.BottomSheetFooter
import app.ui.compose.BottomSheetTitleHeader
import app.ui.compose.DismissHandler
import app.ui.compose.FragmentResults
import app.ui.compose.GenericUi
import app.ui.compose.PrimaryButton
import app.ui.compose.SecondaryButton
import app.ui.compose.SheetScaffold
import app.ui.result.PermissionFlow
import ui.callback.TextCallback
import kotlinx.coroutines.launch

@Composable
fun AuthenticationIntroScreen(
    modifier: Modifier = Modifier,
    // The dismiss handlers and event collection are only set up for the default view model
    viewModel: RegistrationViewModel = viewModel<RegistrationViewModel>().also { screenViewModel ->
        val browser = LocalDismissOptions.current

        // Dismissal is permitted only once the view model can no longer go back, and no dialog is
        // attached to this guard.
        DismissHandler(
            canDismiss = { !screenViewModel.canGoBack() },
            dialog = null
        )

        // Dismissal without the default discard dialog is permitted only while
        // canDiscardWithoutConfirmation is true.
        DismissHandler(
            canDismiss = { !screenViewModel.canDiscardWithoutConfirmation },
            dialog = DiscardDialog.getDefault()
        )

        // Keyed on both the view model and the dismiss options, so collection restarts whenever
        // either of them changes.
        LaunchedEffect(screenViewModel, browser) {
            with(screenViewModel) { eventQueue.collect { browser.handleEvent(it) } }
        }
    }
) {
    // rememberUpdatedState lets the long-lived effect below read the current host fragment instead
    // of the one captured at the first composition.
    val host = rememberUpdatedState(LocalHostFragment.current)

    FragmentResults {
        handleFragmentResults(viewModel, this)
    }

    // Keyed on Unit, so it starts once per composition; a result that arrives while the host
    // fragment is null is dropped.
    LaunchedEffect(Unit) {
        this.launch {
            viewModel.stepResults.collectEvents {
                val fragment = host.value
                if (fragment != null) {
                    // Walks up the fragment hierarchy looking for a text callback
                    val navChain = generateSequence(fragment) {
                        it.parentFragment
                    }

                    // The nearest fragment in the chain that implements TextCallback wins; the activity is
                    // tried only when none does, and the text is dropped if that fails too.
                    val f = navChain.firstNotNullOfOrNull {
                        it as? TextCallback
                    }

                    (f ?: fragment.activity as? TextCallback)?.onText(it as String)
                }
            }
        }
    }

    SheetScaffold(
        viewModel.authenticationFlow,
        title = { BottomSheetTitleHeader(viewModel.flowStep.navigationParams.title, onClose = null) },
        content = { GenericUi(viewModel.flowStep.navigationParams) },
        footer = {
            val handler = rememberTrackingHandler()

            BottomSheetFooter {
                SecondaryButton(resourceText(StringResourceIds.account_secondary_btn)) {
                    handler.trackEvent("login_selected")
                    viewModel.router.exchange(viewModel.flowProvider.loginFlow(isChange = false))
                }

                PrimaryButton(resourceText(StringResourceIds.account_primary_btn)) {
                    handler.trackEvent("registration_selected")
                    viewModel.router.exchange(viewModel.flowProvider.registrationFlow(isChange = false))
                }
            }
        },
        modifier = modifier,
    )
}

/**
 * The router is passed through a lambda rather than directly, so PermissionFlow decides when it is
 * read.
 */
private fun handleFragmentResults(
    viewModel: RegistrationViewModel,
    result: PermissionFlow
) {
    result.bindRouter { viewModel.getStateHolder() }
}

private fun RegistrationViewModel.getStateHolder() = router
