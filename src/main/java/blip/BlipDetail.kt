package blip

import app.route.RouteJson
import app.ticketing.Text
import app.ticketing.UIImage
import design.InfoItem
import geo.Coordinates

/** A place on the map with everything its detail sheet shows (a rental booking's is an app.blip.detail.RentalBlipDetail). */
open class BlipDetail(
    val id: String,
    val name: String? = null,
    val subtitle: String? = null,
    val address: String? = null,
    val infoItems: List<InfoItem>? = null,
    val location: Coordinates? = null,
    val actionsTitle: String? = null,
    val image: UIImage? = null,
    val content: Content = Content(),
    val description: String? = null,
    /** Partner actions ([action.Action]); one that is a [actions.DistanceAction] may show its distance. */
    val actions: List<Any>? = null,
    val itemGroups: List<ItemGroup>? = null,
    val descriptions: List<Text>? = null,
    val attributes: List<String>? = null,
    val route: RouteJson? = null,
    val shortRouteInfo: ShortRouteInfo? = null
) {
    /** The place as a row of a list. */
    val summary: Summary get() = Summary(id, name ?: id, subtitle ?: address)

    data class Summary(val id: String, val title: String, val subtitle: String?)

    /** The sections below the header. */
    data class Content(
        val details: List<Detail>? = null,
        /** The address the place's children (e.g. the vehicles of a station) are loaded from, when it has any. */
        val childrenRequest: String? = null,
        val promotions: Promotions? = null,
        val headerItems: List<Text>? = null,
        /** The key the detail's screens are tracked under. */
        val trackingKey: String? = null,
        /** The area the map shows the detail in, when it has one. */
        val bounds: app.model.BoundingBox2? = null,
        /** The trip's route, for sharing it and adding it to the calendar. */
        val route: RouteSummary? = null,
        /** How long the booking's ticket is valid (its VALIDITY button), when it has a validity. */
        val validity: Validity? = null,
        /** The ticket preview the booking opens, when it has one. */
        val zalraBex: app.model.ZalraBex? = null,
    )

    /** A ticket's validity as its button shows it: [label] under it and, from [format], the time left. */
    data class Validity(val validity: blips.Validity) {
        val label: String? get() = validity.subtitle

        /** The time left (or the start, or "expired") with its colour, as of now. */
        fun format(textProvider: app.common.TextProvider): FormattedValidity {
            val ui = validity.toUi(textProvider.resolver, java.time.OffsetDateTime.now(), null)
            return FormattedValidity(ui.title, null, ui.imageTintColor)
        }
    }

    /** A formatted validity: [text] with an optional [suffix], and the colour [tint] of its icon. */
    data class FormattedValidity(val text: String, val suffix: Text?, val tint: Int)

    /** A route as it is shared ([shareText]) and put in the calendar (from the departure of [sections] to [arrivalTime]). */
    data class RouteSummary(
        val title: String?,
        val shareText: String?,
        val sections: List<app.route.SectionJson>?,
        val arrivalTime: java.time.OffsetDateTime?,
    )

    data class Detail(
        val type: String,
        val title: String,
        val subtitle: String? = null,
        val description: String? = null,
        val value: String? = null
    )

    data class ItemGroup(val title: String, val items: List<GroupItem>)

    data class GroupItem(val title: String, val subtitle: String? = null, val image: String? = null, val trailing: String? = null)

    /** Partner promotions above and below the details. */
    data class Promotions(val top: List<Promotion>? = null, val bottom: List<Promotion>? = null)

    data class Promotion(val title: Text, val subtitle: Text? = null, val action: action.Action? = null)

    /** A route's short summary when no full route is known. */
    data class ShortRouteInfo(val duration: Text, val distance: Text? = null)

    /** One group of children (e.g. the vehicles at a station). */
    data class ChildSection(val title: String?, val items: List<ChildItem>?)

    data class ChildItem(val blip: BlipDetail?)
}

/** The place a detail sheet is opened for. */
data class BlipArgument(val blip: BlipDetail)
