package app.nearby

import actions.ActionItem
import actions.ActionSource
import actions.ActionStyle
import action.Action
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.blip.BlipViewState
import app.loading.ActionViewModel
import app.route.RouteJson
import app.route.SectionEndpoint
import app.route.SectionJson
import app.route.SectionTime
import app.ticketing.Text
import blip.BlipArgument
import blip.BlipDetail
import design.InfoItem
import errors.ErrorState
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import partner.PartnerActionExecutor

/** Builds the map markers of blips: the app's [MarkerBuilder]. */
typealias BlipMarkerFactory = MarkerBuilder

/** Shown in an item group that has no items. */
@Composable
fun EmptyGroupItems() = BlipDetailComposables.EmptyStateContent.instance.render(currentComposer, 0)

// The blip state's list content under the names the blip presenter reads.
val BlipViewState.infoItems: List<InfoItem>
    @Suppress("UNCHECKED_CAST") get() = additionalInfo as List<InfoItem>
val BlipViewState.actionsTitle: String? get() = actionsHeadline
val BlipViewState.route: RouteJson? get() = routeJson
val BlipViewState.error: ErrorState? get() = extraContent.error
val BlipViewState.details: List<BlipDetail.Detail>? get() = extraContent.details
val BlipViewState.descriptions: List<Text>? get() = extraContent.descriptions
val BlipViewState.promotions: BlipDetail.Promotions? get() = extraContent.promotions
val BlipViewState.shortRouteInfo: BlipDetail.ShortRouteInfo? get() = extraContent.shortRouteInfo

/** This state with [actions] in place of its actions. */
fun BlipViewState.copy(actions: List<ActionItem>): BlipViewState =
    copy(heading, title, subtitle, subtitleFields, referenceLocation, coordinate, addressLabel, imageInfo, fields,
        actionsHeadline, actions, additionalInfo, itemGroups, children, messages, labels, isNew, loadingState, errorUiData,
        blipDetails, routeJson, routeInfo).also { it.extraContent = extraContent }

/** The children of a blip, an empty list while none are loaded. */
val loading.DataState.data: List<BlipDetail.ChildSection> get() = content.orEmpty()

// A route leg's start and its times under the names the blip presenter reads.
val SectionJson.start: SectionEndpoint? get() = firstStop
val SectionTime.estimatedTime: OffsetDateTime? get() = live
val SectionTime.plannedTime: OffsetDateTime? get() = planned

/**
 * A partner action as an action item: the button the executor builds for it, or null when it builds none (an intent
 * action without a provider, or no partner action at all).
 */
fun PartnerActionExecutor.mapAction(action: Any): ActionItem? =
    (action as? Action)?.let { resolveAction(it) }?.let { config ->
        ActionItem(
            config.forEquality, config.image, ActionSource.PARTNER, config.title, config.subtitle,
            ActionStyle.of(config.style), config.isEnabled, onClick = { config.onClick?.invoke() }
        )
    }

/** One signal each time one of the executor's actions changes state (e.g. has run). */
fun PartnerActionExecutor.executedActions(): Flow<Unit> = (this as? ActionViewModel)?.getScope() ?: emptyFlow()

/** Sends [event] to the detail sheet as the sheet's own event; a child opens in the same sheet. */
internal fun NearbyBlipsPresenter.dispatch(event: NearbyBlipsEvent) {
    when (event) {
        is NearbyBlipsEvent.StateChanged -> dispatchEvent { BlipDetailEvent.ViewStateLoaded(event.state) }
        is NearbyBlipsEvent.CenterOnTarget -> dispatchEvent { BlipDetailEvent.ZoomChanged(event.target.toCameraUpdate()) }
        is NearbyBlipsEvent.OpenChild -> detailsRelay.onNext(BlipArgument(event.blip))
    }
}

/** Sends the event [effect] makes, as [dispatch] does. */
internal fun NearbyBlipsPresenter.sendEffect(effect: () -> NearbyBlipsEvent) = dispatch(effect())
