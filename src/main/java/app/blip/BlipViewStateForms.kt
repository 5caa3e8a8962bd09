package app.blip

import actions.ActionItem
import app.route.RouteJson
import app.ticketing.Text
import app.ticketing.UIImage
import blip.BlipDetail
import design.InfoItem
import app.error.toSheetErrorState
import errors.ErrorState
import geo.Coordinates
import loading.DataState
import loading.LoadingState

/** The parts of a blip detail list that the state's fields do not hold. */
data class BlipViewContent(
    val details: List<BlipDetail.Detail>? = null,
    val description: String? = null,
    val descriptions: List<Text>? = null,
    val promotions: BlipDetail.Promotions? = null,
    val headerItems: List<Text>? = null,
    val shortRouteInfo: BlipDetail.ShortRouteInfo? = null,
    val error: ErrorState? = null
)

/**
 * The state of a blip's detail sheet in the form the blip presenter builds it: the header's fields ([title] as the
 * heading text, [subtitle], [address], [image], [attributes] as labels), the list's content, and the load status.
 */
fun BlipViewState(
    title: Text? = null,
    subtitle: String? = null,
    address: String? = null,
    infoItems: List<InfoItem> = emptyList(),
    location: Coordinates? = null,
    userLocation: Coordinates? = null,
    actionsTitle: String? = null,
    image: UIImage? = null,
    details: List<BlipDetail.Detail>? = null,
    description: String? = null,
    actions: List<ActionItem> = emptyList(),
    itemGroups: List<BlipDetail.ItemGroup>? = null,
    descriptions: List<Text>? = null,
    children: DataState? = null,
    promotions: BlipDetail.Promotions? = null,
    headerItems: List<Text>? = null,
    isNew: Boolean = false,
    attributes: List<String>? = null,
    route: RouteJson? = null,
    shortRouteInfo: BlipDetail.ShortRouteInfo? = null,
    loadingState: LoadingState = LoadingState.LOADED,
    error: ErrorState? = null
): BlipViewState = BlipViewState(
    null, (title as? Text.Plain)?.value, subtitle, null, userLocation, location, address, image, null, actionsTitle,
    actions, infoItems, itemGroups, children, null, attributes, isNew, loadingState, error?.uiData, null, route, null
).also {
    it.extraContent = BlipViewContent(details, description, descriptions, promotions, headerItems, shortRouteInfo, error)
}

/** The state of a loading or failed rental ticket detail, whose [error] holds its buttons as a group. */
fun BlipViewState(loadingState: LoadingState, error: app.error.ErrorState): BlipViewState =
    BlipViewState(loadingState = loadingState, error = error.toSheetErrorState())
