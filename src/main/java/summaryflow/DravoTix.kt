/*
 * Shows the summary's offer picker as a compose step. Screen builds the AlertAction view model
 * from the item, the hosting fragment's ticketing component and any analytics. It then forwards
 * the view model's navigation events to the step's navigator and draws DravoTixScreen.
 */
package summaryflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.product.Item
import app.quicklinks3.navigate
import app.steps.AnalyticsOwner
import app.steps.StepCompositionLocals
import at.mobility.ticketing_flow.ticketingFlowComponent
import dravoTix.AlertAction
import dravoTix.DravoTixScreenKt
import kotlinx.parcelize.Parcelize
import stepui.ComposeStep
import stepui.LocalFragment
import stepui.LocalNavigator
import ticketing.summary.navigationEvents

/**
 * The summary's offer picker (SummarySubFlowFactory's BUNDLE_PICKER): the offers of the summary's [item] to choose
 * one from ([DravoTixScreenKt.DravoTixScreen] over its view model [AlertAction]).
 */
@Parcelize
data class DravoTix(val item: Item) : ComposeStep {

    @Composable
    override fun Screen() {
        // Throws when the composition has no hosting fragment.
        val fragment = requireNotNull(LocalFragment.current)
        val component = ticketingFlowComponent(fragment)
        // Analytics stay null unless the local deeplink value is an AnalyticsOwner.
        val analytics = (StepCompositionLocals.getLocalDeeplink().current as? AnalyticsOwner)?.analytics
        // The factory runs only when no AlertAction exists yet for this owner; recompositions
        // reuse it.
        val stepViewModel = viewModel { AlertAction(item, component, analytics) }
        val navigator = LocalNavigator.current
        // Collection restarts if the view model or navigator changes, and stops when the screen
        // leaves composition.
        LaunchedEffect(stepViewModel, navigator) {
            stepViewModel.navigationEvents.collect { event -> navigator.navigate(event) }
        }
        DravoTixScreenKt.DravoTixScreen(stepViewModel, null, currentComposer, 0, 2)
    }
}
