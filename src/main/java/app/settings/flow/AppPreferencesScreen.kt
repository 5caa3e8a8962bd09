/*
 * Builds a Compose settings sheet of six tinted menu items, each of which opens a further settings
 * flow when tapped. The default view model argument also registers two dismiss handlers and
 * collects the view model's event queue into the current event sink. Inside the screen body, the
 * same composition-local sink is passed to every launcher so that the opened steps report to it.
 * Four items start flows through the view model's step launcher, tagged with this screen's name.
 * The other two show a fragment route directly through FlowHelpers.
 */
package app.settings.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.resources.ColorRes
import app.resources2.DrawableIds
import app.fragment.FragmentParcelable
import app.resources2.StringResourceIds
import app.ticketing.TintMode
import app.ticketing.resourceText
import app.ticketing.tintedResourceImage
import app.tracking.Screens
import app.tracking.TrackingData
import app.tracking.TrackingEvent
import app.flow5.DiscardDialog
import app.ui.compose.DismissHandler
import app.flow5.FlowHelpers
import app.ui.compose.SheetScaffold
import app.settings.flows.EndRideSelectedStationRoute.INSTANCE as FragmentRouteB
import app.settings.flows.AssistedViewModelRoute.INSTANCE as FragmentRouteC
import app.settings.flows.ScreenFlow.instance as ScreenFlow
import app.settings.flows.ToggleFlow
import app.settings.flows.TransportFiltersFlow.instance as TransportFiltersFlow
import settings.ui.SettingsMenuItem
import app.device.EventSink
import app.device.ActiveRideSource
import app.steps.StepCompositionLocals
import app.tracking.Analytics

/**
 * The default argument runs inside composition, so its handlers and effect exist only when no view
 * model is passed in.
 */
@Composable
fun AppPreferencesScreen(
    modifier: Modifier = Modifier,
    // The default view model also wires back handling and forwards its events to the navigator.
    viewModel: RegistrationFlowViewModel = viewModel<RegistrationFlowViewModel>().also { flowViewModel ->
        val eventSink: EventSink = StepCompositionLocals.dismissOptions.current
        // The two handlers differ in their checks and dialogs: this one is based on canGoBack and
        // has no dialog, while the next is based on isBackAllowed and offers the default discard
        // dialog.
        DismissHandler(
            canDismiss = { !flowViewModel.canGoBack() },
            dialog = null,
        )
        DismissHandler(
            canDismiss = { !flowViewModel.isBackAllowed() },
            dialog = DiscardDialog.getDefault(),
        )
        // Keyed on both the view model and the sink, so collection restarts if either instance
        // changes.
        LaunchedEffect(flowViewModel, eventSink) {
            // Each event is cast to ActiveRideSource before forwarding, so any event of another
            // type throws here.
            flowViewModel.getEventQueue().collectEvents { eventSink.handleEvent(it as ActiveRideSource) }
        }
    },
) {
    // The sink captured in the default argument is local to that block, so the body reads the same
    // composition local again.
    val dismissOptions: EventSink = StepCompositionLocals.dismissOptions.current
    // The deeplink can be null, and then analytics is null too; only the search-preferences item
    // uses it, and it skips logging in that case.
    val deeplink = StepCompositionLocals.deeplink.current
    val analytics: Analytics? = deeplink?.analytics
    // The screen descriptor is the same one whose screen name each launcher passes as the origin
    // of the flow it starts.
    val context = TrackingData(
        Screens.INSTANCE.getSettingsAppPreferences(),
        "settings",
    )

    // The scaffold takes five positional arguments: the tracking data, an empty lambda, the
    // content lambda (which ignores its parameter), another empty lambda and the modifier.
    SheetScaffold(
        context,
        {},
        { _ ->
            Column {
                // Every item uses the same tint color and mode, so items differ only in their
                // text, drawable and click action.
                SettingsMenuItem(
                    title = resourceText(StringResourceIds.settings_label_mobility_profile),
                    icon = tintedResourceImage(
                        id = DrawableIds.profile_transport_filters,
                        color = ColorRes.colorAction,
                        mode = TintMode.TINT,
                    ),
                    onClick = {
                        viewModel
                            .stepLauncher()
                            .run(Screens.INSTANCE.getSettingsAppPreferences().getScreenName(), dismissOptions, TransportFiltersFlow)
                    },
                )
                SettingsMenuItem(
                    title = resourceText(StringResourceIds.settings_label_travel_preferences),
                    icon = tintedResourceImage(
                        id = DrawableIds.profile_travel_preferences,
                        color = ColorRes.colorAction,
                        mode = TintMode.TINT,
                    ),
                    onClick = {
                        viewModel
                            .stepLauncher()
                            .run(Screens.INSTANCE.getSettingsAppPreferences().getScreenName(), dismissOptions, ScreenFlow)
                    },
                )
                // The step is built by the view model's step factory on each click rather than
                // taken from a shared instance.
                SettingsMenuItem(
                    title = resourceText(StringResourceIds.quicklink_top_bar),
                    icon = tintedResourceImage(
                        id = DrawableIds.profile_favorite_places,
                        color = ColorRes.colorAction,
                        mode = TintMode.TINT,
                    ),
                    onClick = {
                        viewModel
                            .stepLauncher()
                            .run(
                                Screens.INSTANCE.getSettingsAppPreferences().getScreenName(),
                                dismissOptions,
                                viewModel.stepFactory().favoritePlacesStep(),
                            )
                    },
                )
                // Bypasses the view model and its launcher, showing a single fragment route on the
                // sink directly.
                SettingsMenuItem(
                    title = resourceText(StringResourceIds.language_pagetitle),
                    icon = tintedResourceImage(
                        id = DrawableIds.profile_language,
                        color = ColorRes.colorAction,
                        mode = TintMode.TINT,
                    ),
                    onClick = {
                        FlowHelpers.showStepsWidget(dismissOptions, arrayOf<FragmentParcelable>(FragmentRouteB))
                    },
                )
                // The tracking event is logged before the route is shown, and only when analytics
                // is available.
                SettingsMenuItem(
                    title = resourceText(StringResourceIds.search_preferences_pagetitle),
                    icon = tintedResourceImage(
                        id = DrawableIds.profile_routesearch_flow,
                        color = ColorRes.colorAction,
                        mode = TintMode.TINT,
                    ),
                    onClick = {
                        analytics?.log(TrackingEvent("gps_position"))
                        FlowHelpers.showStepsWidget(dismissOptions, arrayOf<FragmentParcelable>(FragmentRouteC))
                    },
                )
                // Builds a new ToggleFlow with true on each click, unlike the shared instances
                // passed by the first two items.
                SettingsMenuItem(
                    title = resourceText(StringResourceIds.settings_label_permission),
                    icon = tintedResourceImage(
                        id = DrawableIds.profile_permissions,
                        color = ColorRes.colorAction,
                        mode = TintMode.TINT,
                    ),
                    onClick = {
                        viewModel
                            .stepLauncher()
                            .run(Screens.INSTANCE.getSettingsAppPreferences().getScreenName(), dismissOptions, ToggleFlow(true))
                    },
                )
            }
        },
        {},
        modifier,
    )
}
