@file:JvmName("StationDetailModels")

package app.ui.models

import action.ActionButtonConfiguration
import action.ActionType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cache.LoadedResource
import app.chips.LoadableContent
import app.departures.DepartureFilter
import app.departures.LineFilter
import app.device.ActiveRideSource
import app.model.Coordinate
import app.ticketing.Text as UiText
import app.ui.compose.TertiaryActionKt
import app.ui.compose.tertiaryAction
import blips.ListBlipData
import com.airbnb.epoxy.ModelCollector
import epoxy.filters.FiltersViewKt
import kotlinx.collections.immutable.toImmutableSet

/*
 * The list rows, filter chips and sheet names the station detail screen builds with.
 */

/** The status row a list shows for an error or an empty result (a class, so the Java lists can make one). */
class ErrorStateModel : StateModel()

/** What a sheet is told by its view model. */
typealias SheetEvent = ActiveRideSource

/** A sheet that follows its own drag: the slide progress (0 collapsed, 1 expanded) and its state changes. */
interface SheetStateListener : sheet.SheetStateListener {
    fun onSlide(progress: Float)

    override fun onAnimationOffset(offset: Float) = onSlide(offset)
}

/**
 * The content of [content] once it has a value; before that [loading] while it loads, or [error]
 * when loading failed.
 */
fun <T : Any> ModelCollector.loadableContent(
    content: LoadableContent<T>,
    loading: ModelCollector.() -> Unit = { add(LoadingModel().key("loading").message(null)) },
    error: ModelCollector.(Throwable) -> Unit = {},
    build: ModelCollector.(T) -> Unit,
) {
    val resource: LoadedResource<T> = content.state.value
    val value = resource.value
    val failure = resource.error
    when {
        value != null -> build(value)
        resource.isLoading || failure == null -> loading()
        else -> error(failure)
    }
}

/** One row for each partner action. */
fun ModelCollector.partnerActions(actions: List<ActionButtonConfiguration>) =
    actions.forEachIndexed { index, action -> TertiaryActionKt.tertiaryActionModel(this, action, "partner_action_$index") }

/** How a blip row is shown: with the new badge, where it lies and what a tap does. */
class BlipItemBuilder {
    var isNew = false
    var coordinate: Coordinate? = null
    var clickListener: ((Any?) -> Unit)? = null

    fun showNewBadge(isNew: Boolean) {
        this.isNew = isNew
    }

    fun location(coordinate: Coordinate?) {
        this.coordinate = coordinate
    }

    fun onClick(listener: (Any?) -> Unit) {
        clickListener = listener
    }

    /* The builder names the nearby list (NearbyController) uses. */

    fun isNew(isNew: Boolean) = showNewBadge(isNew)

    fun coordinate(coordinate: Coordinate?) = location(coordinate)

    fun onClick(listener: android.view.View.OnClickListener) {
        clickListener = { view -> listener.onClick(view as android.view.View?) }
    }
}

/** A row for the blip [content] (the [index]th of the list): its title, subtitle and image, "new" when flagged. */
fun ModelCollector.blipItem(content: ListBlipData?, index: Int, build: BlipItemBuilder.() -> Unit) {
    if (content == null) return
    val item = BlipItemBuilder().apply(build)
    tertiaryAction(
        id = "blip_${content.id}_$index",
        title = UiText.Plain(content.title ?: content.heading ?: ""),
        subtitle = content.subtitle?.let { UiText.Plain(it) },
        icon = content.image,
        label = if (item.isNew) UiText.Res(app.resources2.StringResourceIds.label_new) else null,
        type = ActionType.INTERNAL,
        onClick = { item.clickListener?.invoke(null) },
    )
}

/** The line chips of a short filter ([FiltersViewKt.SimpleFiltersContent]): a tap toggles the line. */
@Composable
fun SimpleFiltersContent(
    filters: DepartureFilter.SimpleFilter,
    filter: Set<LineFilter>,
    onLineClick: (LineFilter) -> Unit,
) = FiltersViewKt.SimpleFiltersContent(filters, filter.toImmutableSet(), Modifier, onLineClick, currentComposer, 0, 0)

/**
 * The chips of a long filter ([FiltersViewKt.ComplexFiltersContent]): a chip for each mode, and the line chips of
 * the modes in [hiddenFilter].
 */
@Composable
fun ComplexFiltersContent(
    filters: DepartureFilter.ComplexFilter,
    hiddenFilter: Set<app.model.TransportMode>,
    filter: Set<LineFilter>,
    onModeClick: (DepartureFilter.ComplexFilter.ModeFilterGroup) -> Unit,
    onLineClick: (LineFilter) -> Unit,
) = FiltersViewKt.ComplexFiltersContent(
    filters, hiddenFilter.toImmutableSet(), filter.toImmutableSet(), onModeClick, onLineClick, Modifier, currentComposer, 0, 0,
)
