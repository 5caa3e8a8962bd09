/*
 * Renders the settings About sheet: a column of link rows built from a remotely loaded
 * configuration, plus a My IDs entry and an app version row. AboutScreen collects the view model's
 * config loadable and draws rows only once it has loaded. Each row's click goes to a private
 * helper that opens a URL, starts the My IDs flow, or notifies the view model. aboutViewModel gets
 * the view model from the current store owner and registers back handling. While it stays
 * composed, it also forwards the view model's event queue into the dismiss-options event sink
 * through StateCollector.
 */
package app.debug

import action.ActionType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.device.EventSink
import app.flow5.DiscardDialog
import app.flow5.openUrl
import app.flow5.showStepsWidget
import app.resources2.StringResourceIds
import app.settings.flows.MyIdsFlow
import app.steps.localDeeplink
import app.steps.localDismissOptions
import app.ticketing.Text
import app.ticketing.plainText
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.DismissHandler
import app.ui.compose.LoadableContent
import app.ui.compose.SheetScaffold
import app.ui.compose.TertiaryAction
import remoteconfig.RemoteConfig as Config

/**
 * Rows are drawn only in the loaded state, and the loading and error slots draw nothing. Row order
 * on screen follows the order of the TertiaryAction calls below.
 */
@Composable
fun AboutScreen(
    modifier: Modifier = Modifier,
    viewModel: BuildInfoViewModel = aboutViewModel(),
) {
    val eventSink = localDismissOptions.current
    val deepLinkOwner = localDeeplink.current
    // Null when no deep-link owner is provided, in which case whatsNew skips its analytics event.
    val analytics = deepLinkOwner?.analytics
    // Delegated state, so each new loadable emitted by loadConfigJob recomposes the sheet.
    val loadableState by viewModel.loadConfigJob.collectAsState()

    SheetScaffold(
        tracking = TrackingData(
            Screens.SETTINGS_ABOUT,
            "settings", emptyMap<String, String>(),
        ),
        title = {},
        content = {
            LoadableContent(
                loadable = loadableState,
                onLoaded = { config ->
                    Column(modifier = Modifier.padding(top = 72.dp)) {
                        // When linksValue is null, only the impressum, terms, My IDs and version
                        // rows appear. Each optional row needs both links and its own URL to be
                        // non-null.
                        val links = config.linksValue
                        links?.changelog?.let { url ->
                            TertiaryAction(
                                title = Text.ResourceTitle(StringResourceIds.settings_label_whats_new),
                                actionType = ActionType.EXTERNAL,
                                onClick = { whatsNew(analytics, viewModel, eventSink, url) },
                            )
                        }
                        // Shown unconditionally because impressum falls back to the build-config
                        // URL when no remote impressum link exists.
                        TertiaryAction(
                            title = Text.ResourceTitle(StringResourceIds.about_impressum),
                            actionType = ActionType.EXTERNAL,
                            onClick = { impressum(eventSink, config, viewModel) },
                        )
                        links?.privacy?.let { url ->
                            TertiaryAction(
                                title = Text.ResourceTitle(StringResourceIds.about_privacy),
                                actionType = ActionType.EXTERNAL,
                                onClick = { privacy(eventSink, url) },
                            )
                        }
                        // Unconditional for the same reason as impressum, using
                        // buildConfig.termsUrl as the fallback.
                        TertiaryAction(
                            title = Text.ResourceTitle(StringResourceIds.about_terms_and_conditions),
                            actionType = ActionType.EXTERNAL,
                            onClick = { terms(eventSink, config, viewModel) },
                        )
                        links?.partnerTerms?.let { url ->
                            TertiaryAction(
                                title = Text.ResourceTitle(StringResourceIds.about_partner_terms),
                                actionType = ActionType.EXTERNAL,
                                onClick = { partnerTerms(eventSink, url) },
                            )
                        }
                        links?.jobs?.let { url ->
                            TertiaryAction(
                                title = Text.ResourceTitle(StringResourceIds.about_work_at_wegfinder),
                                actionType = ActionType.EXTERNAL,
                                onClick = { workAt(eventSink, url) },
                            )
                        }
                        links?.licenses?.let { url ->
                            TertiaryAction(
                                title = Text.ResourceTitle(StringResourceIds.about_licenses),
                                actionType = ActionType.EXTERNAL,
                                onClick = { licenses(eventSink, url) },
                            )
                        }
                        // Marked INTERNAL because it starts an in-app steps flow rather than
                        // opening a URL.
                        TertiaryAction(
                            title = Text.ResourceTitle(StringResourceIds.about_label_my_ids),
                            actionType = ActionType.INTERNAL,
                            onClick = { myIds(eventSink) },
                        )
                        // Shows the view model's versionName as the row value and has no action
                        // type. Taps are passed to onTitleTapped.
                        TertiaryAction(
                            title = Text.ResourceTitle(StringResourceIds.about_app_version),
                            value = plainText(viewModel.versionName),
                            onClick = { appVersion(viewModel) },
                        )
                    }
                },
                loading = {},
                error = {},
            )
        },
        trailing = {},
        modifier = modifier,
        isScrollable = false,
    )
}

/**
 * Default view model for [AboutScreen]; also wires up the dismiss handling
 * and forwards the view model's events to the current event sink.
 */
@Composable
private fun aboutViewModel(): BuildInfoViewModel {
    // Throws IllegalStateException when composed without a ViewModelStoreOwner in scope.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Remembered so the same function instance is reused across recompositions. IdentitySelector
    // returns its input, so the view model receives the owner's extras unchanged.
    val extras = remember<(CreationExtras) -> CreationExtras> { IdentitySelector }
    val viewModel = viewModel<BuildInfoViewModel>(
        viewModelStoreOwner = owner,
        extras = extras(
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras.
                CreationExtras.Empty
            },
        ),
    )
    val eventSink = localDismissOptions.current

    // Each handler's canDismiss is the negation of a view-model check. The first handler shows no
    // dialog, and the second shows the default discard dialog.
    DismissHandler(
        canDismiss = { !viewModel.canGoBack() },
        dialog = null,
    )
    DismissHandler(
        canDismiss = { !viewModel.isBackAllowed() },
        dialog = DiscardDialog.getDefault(),
    )

    // Keyed on both values, so a new view model or event sink cancels the running collection and
    // starts a fresh one.
    LaunchedEffect(viewModel, eventSink) {
        viewModel.eventQueue.collectEvents(StateCollector(eventSink))
    }
    return viewModel
}

/**
 * Uses the remote impressum link, or buildConfig.impressumUrl when the config, its linksValue or
 * that link is null.
 */
private fun impressum(
    eventSink: EventSink,
    linkConfig: Config?,
    viewModel: BuildInfoViewModel,
) {
    val buildConfig = viewModel.buildConfig
    (linkConfig?.linksValue?.impressum ?: buildConfig.impressumUrl).let {
        eventSink.openUrl(it)
    }
}

private fun privacy(
    eventSink: EventSink,
    url: String,
) {
    eventSink.openUrl(url)
}

/**
 * Same fallback as impressum, but the config itself is non-null here, so only linksValue or its
 * terms entry can be missing.
 */
private fun terms(
    eventSink: EventSink,
    linkConfig: Config,
    viewModel: BuildInfoViewModel,
) {
    val buildConfig = viewModel.buildConfig
    (linkConfig.linksValue?.terms ?: buildConfig.termsUrl).let {
        eventSink.openUrl(it)
    }
}

private fun partnerTerms(
    eventSink: EventSink,
    url: String,
) {
    eventSink.openUrl(url)
}

private fun workAt(
    eventSink: EventSink,
    url: String,
) {
    eventSink.openUrl(url)
}

private fun licenses(
    eventSink: EventSink,
    url: String,
) {
    eventSink.openUrl(url)
}

/**
 * Sends the whats_new_opened event only when analytics is non-null. It then stores the current
 * build version name in lastShownUpdate before opening the changelog URL.
 */
private fun whatsNew(
    analytics: Analytics?,
    viewModel: BuildInfoViewModel,
    eventSink: EventSink,
    url: String,
) {
    analytics
        ?.event("whats_new_opened")
        ?.withLabel("settings")
        ?.withCategory(Screens.INSTANCE.settingsTab.category)
        ?.send()
    viewModel.keyValueDao.lastShownUpdate = viewModel.buildConfig.versionName
    eventSink.openUrl(url)
}

/**
 * Starts the My IDs steps flow through the event sink instead of opening a URL.
 */
private fun myIds(eventSink: EventSink) {
    eventSink.showStepsWidget(MyIdsFlow.instance)
}

private fun appVersion(viewModel: BuildInfoViewModel) {
    viewModel.onTitleTapped()
}
