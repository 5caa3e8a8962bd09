/*
 * Builds the welcome step's view model by hand from the application's Dagger component and shows
 * the Compose welcome screen with a fixed onboarding list. The view model gets the app
 * preferences, a branding provider, the step's consents, a consent updater and a back callback,
 * all resolved when the model is first created. The view itself is a ComposeView whose content is
 * themed and given its own action dispatcher through a composition local.
 */
package welcome

import action.ActionName
import action.IntentAction
import action.dispatch.ActionDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.consent.sync.UpdateConsentList
import app.di2.DaggerAppComponent
import app.fragment.FragmentParcelable
import app.resources.R
import app.resources2.StringResourceIds
import app.ticketing.plainText
import app.ticketing.textRes
import app.ticketing.toImage
import app.ui.compose.AppTheme
import app.ui.locals.LocalActionDispatcher
import at.mobility.tutorial.flows.TutorialFlows
import at.mobility.ui.widget.findSheetFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.collections.immutable.persistentListOf
import tutorial.welcome.BaseScreen
import tutorial.welcome.OnboardingStep
import tutorial.welcome.OnboardingStepItem
import tutorial.welcome.WelcomeBrandingProvider
import tutorial.welcome.WelcomeScreen

/**
 * The screen of TutorialFlows.WelcomeStep, which hands it the step through withDestination: the welcome screen
 * ([WelcomeScreen]) with its onboarding, whose finish answers the step's consents and moves the start-up's flow on.
 */
class WelcomeFragment : Fragment() {
    /**
     * Read from the arguments on every access; with no entry under "KEY_FLOW_STEP" the cast of
     * null to the non-null step type throws.
     */
    private val step: TutorialFlows.WelcomeStep
        get() = requireArguments().getParcelable<FragmentParcelable>("KEY_FLOW_STEP") as TutorialFlows.WelcomeStep

    /**
     * The factory is only used while this fragment's store holds no BaseScreen, so its
     * dependencies are resolved once per model rather than once per view.
     */
    private val viewModel: BaseScreen by viewModels {
        // Requires the application to be the Hilt-generated component manager whose component is
        // AppComponentImpl; otherwise either cast throws.
        val component = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent()
            as DaggerAppComponent.AppComponentImpl
        object : ViewModelProvider.Factory {
            /**
             * create ignores modelClass and always builds a BaseScreen, so the unchecked cast
             * holds only because viewModels requests BaseScreen.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BaseScreen(
                component.appPreferencesProvider.get(),
                WelcomeBrandingProvider(component.brandingZonesManagerProvider.get()),
                step.tutorialConsents,
                UpdateConsentList(component.processingContractProvider.get(), component.rxBus),
            ) { findSheetFragment()?.onFlowBack() } as T
        }
    }

    /**
     * Each created view gets a new ActionDispatcher, which the screen's composables reach through
     * LocalActionDispatcher.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dispatcher = ActionDispatcher()
        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme {
                    CompositionLocalProvider(LocalActionDispatcher provides dispatcher) {
                        // The screen is given the companion's steps, so every instance shows the
                        // same onboarding.
                        WelcomeScreen(viewModel, steps, Modifier.fillMaxSize())
                    }
                }
            }
        }
    }

    /**
     * Built once when the companion is first loaded and shared by every fragment instance.
     */
    companion object {
        /** The onboarding's step: the location permission, asked for by its primary action, with its animation. */
        val steps = persistentListOf(
            OnboardingStep(
                animationRes = R.raw.animation_location,
                title = textRes(StringResourceIds.nearby_widget_location_permission_title),
                items = persistentListOf(
                    OnboardingStepItem(
                        icon = R.drawable.artwork_result_gps.toImage(),
                        title = textRes(StringResourceIds.nearby_widget_location_permission_subtitle),
                        subtitle = plainText(""),
                    )
                ),
                secondaryAction = IntentAction(ActionName.SKIP.value, textRes(StringResourceIds.action_skip)),
                primaryAction = IntentAction(ActionName.REQUEST_LOCATION_PERMISSION.value,
                    textRes(StringResourceIds.nearby_widget_location_permission_button)),
            )
        )
    }
}
