/*
 * Builds the favorites and history sections of a location search, shown only while the query text
 * is blank. Favorite stations come from a Flow combined with the host's location and are kept
 * sorted by distance, while history entries arrive through an Rx subscription; both land in state
 * fields that buildContent reads to emit section items. Clicks navigate through the host with a
 * suggestion type. Deletions and clearing go back to the data sources, behind a reversible action
 * or a message dialog posted to the host. The coroutine and the subscription are tied to the
 * host's scope and disposables, so they end when the host ends.
 */
package app.staleness

import io.reactivex.rxkotlin.addTo
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.ui.SectionBuilder
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.device.util.formatDistanceBetween
import app.device.util.launchBlock as launchTask
import app.actions.ReversibleAction
import app.flow5.ViewEvent
import app.model.Favorite
import app.model.Location2
import app.model.Station
import app.model.CoordinateFormatter.distanceMeters as distanceBetween
import app.model.toLocation
import at.mobility.core.data.remote.AddressType
import app.resources2.StringResourceIds
import app.tracking.Analytics
import app.ticketing.Text
import app.ticketing.TextAction
import app.ticketing.resourceText
import app.ui.compose.composableInterop
import app.ui.compose.debounceClickableSimple
import app.ui.models.ScanAction
import app.ui.models.stateDelegate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import favorites.FavoriteStationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import location.search.SearchHost
import location.search.SearchWidgetBase
import io.reactivex.disposables.CompositeDisposable
import app.transit.api.EventChannel

/**
 * Built through the assisted Factory, so the host is passed in at creation while the context, data
 * sources and analytics are injected.
 */
class FavoriteAndHistorySearch @AssistedInject constructor(
    @Assisted parent: SearchHost,
    private val context: Context,
    private val favoritesDataSource: FavoriteStationService,
    private val historyDataSource: EventChannel,
    private val analytics: Analytics
) : SearchWidgetBase(parent) {
    @AssistedFactory
    interface Factory {
        fun create(parent: SearchHost): FavoriteAndHistorySearch
    }

    /**
     * Kept sorted nearest first by the collector in init. Every value must wrap a Station, because
     * the casts here and in buildContent would otherwise throw.
     */
    private var favorites: List<Favorite<*>> by stateDelegate(emptyList())
    private var history: List<Location2> by stateDelegate(emptyList())
    private var showAllFavorites: Boolean by stateDelegate(false)
    /**
     * Taken from the host rather than created here, so the history subscription is disposed
     * together with the host.
     */
    private val disposables: CompositeDisposable = parent.disposables

    init {
        // combine emits only after both the favorites map and the location have emitted once, then
        // re-sorts on each later change of either one, so a new location reorders the favorites.
        parent.coroutineScope.launch {
            // Favorites sorted by distance to the current location
            combine(favoritesDataSource.observeChanges() as Flow<Map<String, Favorite<*>>>, parent.locationState as Flow<Location2?>) { favorites, location ->
                favorites.values.sortedWith { o, o1 ->
                    compareValues(
                        distanceBetween((o.value as Station).coordinate, location?.coordinate),
                        distanceBetween((o1.value as Station).coordinate, location?.coordinate)
                    )
                }
            }.collect { favorites = it }
        }

        // Each history list pushed by the channel replaces the state wholesale; addTo ties the
        // subscription to the host's disposables.
        historyDataSource.result.subscribe { history = it }.addTo(disposables)
    }

    private fun deleteHistoryEntry(entry: Location2) {
        // Used by the reversible delete action, whose undo path is addHistoryEntry.
        historyDataSource.reject(entry)
    }

    private fun removeHistoryEntry(entry: Location2) {
        // Rejects the entry the same way as deleteHistoryEntry, but is reached from the
        // stale-track remove action instead.
        historyDataSource.reject(entry)
    }

    private fun addHistoryEntry(entry: Location2) {
        historyDataSource.accept(entry)
    }

    private fun clearHistory() {
        // Runs only from the clear-history dialog's action, never directly from a click.
        historyDataSource.start()
    }

    private fun showClearHistoryDialog() {
        val neutralText = resourceText(StringResourceIds.location_search_confirm_clear_history_alert_title)
        val btnText: Text = resourceText(StringResourceIds.action_delete)
        val negativeText: Text = resourceText(StringResourceIds.action_cancel)

        // The trailing lambda is the dialog's action and calls clearHistory. The confirm title
        // goes in as the message, and the cancel text as the neutral label.
        val event = ViewEvent.ShowMessageDialog(
            message = neutralText,
            buttonText = btnText,
            neutralText = negativeText
        ) { clearHistory() }
        parent.postAction(event)
    }

    private fun showDeleteHistoryDialog(entry: Location2) {
        // A null name is replaced before formatting, so the placeholder is always filled.
        val titleText = Text.Formatted(StringResourceIds.location_search_delete_history_item_hint, arrayOf<Any>(entry.name ?: ""))

        // The first lambda deletes the entry and the second accepts it back, which gives the
        // posted action its way to reverse the deletion.
        parent.postEvent(
            ReversibleAction(
                titleText,
                { deleteHistoryEntry(entry) },
                { addHistoryEntry(entry) },
                null
            )
        )
    }

    private fun removeFavorite(favorite: Favorite<*>) {
        // Runs in the host's coroutine scope because unfavoriteStation is called from inside a
        // coroutine.
        parent.coroutineScope.launchTask {
            favoritesDataSource.unfavoriteStation(favorite)
        }
    }

    private fun onFavoriteClick(entry: Location2) {
        // Favorite and history clicks build the same result and differ only in the suggestion
        // type.
        parent.navigate(LocationSearchResult(entry, false, SearchSuggestionType.FAVORITE), true)
    }

    private fun onHistoryItemClick(entry: Location2) {
        parent.navigate(LocationSearchResult(entry, false, SearchSuggestionType.HISTORY), true)
    }

    private fun onHistoryItemDeleteRequested(entry: Location2) {
        showDeleteHistoryDialog(entry)
    }

    private fun onShowClearHistory() {
        showClearHistoryDialog()
    }

    private fun logFavoriteLocation(location: String) {
        logLocationSearch(location, "favorite_location")
    }

    private fun logHistoryLocation(location: String) {
        logLocationSearch(location, "history_location")
    }

    /**
     * The first argument is the format string and the second fills it; the result is sent as a
     * location_search event in the stale category.
     */
    private fun logLocationSearch(template: String, location: String) {
        analytics
            .track(String.format(template, location))
            .category("stale")
            .withAction("location_search")
            .send()
    }

    override fun buildContent(sectionBuilder: SectionBuilder): Unit = with(sectionBuilder) {
        // While the user types, neither section is built, and this widget contributes nothing.
        if (queryText.isNotBlank()) {
            return
        }

        // Collected before truncation, so a station among the hidden favorites still filters
        // history.
        val favoriteIds = favorites.map { (it.value as Station).id }.toSet()
        val showToggle = favorites.size > 3
        // The local copies shadow the fields. With 5 favorites and showAllFavorites false, the
        // toggle shows and subList(0, min(3, 5)) keeps 3. When expanded, min(MAX_VALUE, 5) keeps
        // all 5. With 2 favorites there is no toggle, and min(3, 2) keeps 2.
        val favorites = favorites.subList(0, minOf(if (showAllFavorites) Int.MAX_VALUE else 3, favorites.size))
        // Drops history entries whose externalId matches a favorite station's id, so a station is
        // not listed in both sections.
        val history = history.filter { !favoriteIds.contains(it.externalId ?: "") }

        section(
            key = "${instanceId}_favorites",
            title = Text.ResourceTitle(StringResourceIds.location_search_section_title_favorite_stations)
        ) {
            addFavoriteItems(favorites, showToggle, this)
        }

        // The header button only opens the confirmation dialog; clearing happens after it.
        section(
            key = "${instanceId}_history",
            title = Text.ResourceTitle(StringResourceIds.location_search_section_title_history),
            button = TextAction(Text.ResourceTitle(StringResourceIds.location_search_action_clear_history), { onShowClearHistory() })
        ) {
            addHistoryItems(history, this)
        }
    }

    private fun addFavoriteItems(favorites: List<Favorite<*>>, showToggle: Boolean, section: SectionBuilder.SectionScope) {

        // The index drives the divider: with 3 items, items 0 and 1 get one and the last does not.
        favorites.forEachIndexed { i, it ->
            val location = it.toLocation()
            section.add(ScanAction().apply {
                this.setKey("${instanceId}_favorites_${(it.value as Station).id}")
                this.setTransportTypes((it.value as Station).transportTypes)
                this.setFavorite(true)
                this.setType(AddressType.STATION)
                this.setTitle((it.value as Station).name)
                this.setSubtitle(formatDistanceBetween(location.coordinate, searchLocation))
                this.setOnClick { onFavoriteClick(location) }
                this.setShowDivider(i < favorites.size - 1)
                this.setActive(location.isActive)
                // The remove action unfavorites the station, while clicks log through the favorite
                // template.
                registerStaleTrackActions(::logFavoriteLocation, removeAction = { removeFavorite(it) })
            })
        }

        if (showToggle) {
            // Keyed with showAllFavorites, so the label switches between show more and show less
            // when the flag flips.
            section.composableInterop(key = "${instanceId}_favorites_toggle_show_all", showAllFavorites) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, start = 0.dp, end = 24.dp, bottom = 8.dp)
                        .debounceClickableSimple { showAllFavorites = !showAllFavorites }
                ) {
                    Spacer(modifier = Modifier.weight(1F))

                    app.ui.compose.text(
                        text = resourceText(if (showAllFavorites) StringResourceIds.action_show_less else StringResourceIds.action_show_more),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    private fun addHistoryItems(history: List<Location2>, section: SectionBuilder.SectionScope) {
        history.forEachIndexed { i, it ->
            val subtitle = formatDistanceBetween(it.coordinate, searchLocation)
            section.add(ScanAction().apply {
                // An entry without an externalId falls back to its list index for the key.
                this.setKey("${instanceId}_favorites_${it.externalId ?: i}")
                this.setTransportTypes(it.transportTypes)
                this.setFavorite(false)
                this.setType(it.type)
                this.setTitle(it.name)
                this.setSubtitle(subtitle)
                this.setOnClick { onHistoryItemClick(it) }
                this.setShowDivider(i < history.size - 1)
                this.setShowChevron(true)
                // Deleting does not remove the entry at once; it posts the reversible action built
                // in showDeleteHistoryDialog.
                this.setOnDelete { _ -> onHistoryItemDeleteRequested(it) }
                this.setActive(it.isActive)
                registerStaleTrackActions(::logHistoryLocation, removeAction = { removeHistoryEntry(it) })
            })
        }
    }
}
