/*
 * Wires LocationSearchViewModel to the app graph's history provider, preferences and analytics. It
 * adds a location repository that never gets a fix and a FlowProvider that returns an empty
 * fragment. The widget is built lazily over a favourites flow holding Praterstern. Rows are read
 * by rebuilding the view model's Epoxy controller until a condition holds or ten seconds pass.
 * Each row's id is compared with the id the widget gives a favourites row. The test picks two
 * locations, waits until history holds both, and only then attaches the widget. It then checks the
 * rows, a filtering query and a tap.
 */
package app.staleness

import android.os.Looper
import android.os.Parcel
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.R
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.device.util.JsonPayload
import app.device.util.LocationRepository
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.di2.DaggerAppComponent
import app.events.RxBus
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Location2
import app.model.Station
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.ui.models.ScanAction
import app.ui.models.createController
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import at.mobility.locationsearch.ui.LocationSearchViewModel
import com.airbnb.epoxy.SimpleEpoxyModel
import favorites.FavoriteStationService
import history.BaseScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import navigation.FlowProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search's favourites-and-history widget over the app graph's history: picked locations are listed under
 * history while the query is empty, a station that is a favourite is listed once (among the favourites), and
 * tapping a history row sends it back as a history pick.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteAndHistorySearchTest {
    private val app = RuntimeEnvironment.getApplication() as IMobilityApp
    /**
     * Both the view model's BaseScreen and the widget take their history from this graph's
     * provider.
     */
    private val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
    private val karlsplatz = Location2("s1", "Karlsplatz", AddressType.STATION, Coordinate(48.2, 16.37), null, null, null, null, null, null)
    private val prater = Location2("s2", "Praterstern", AddressType.STATION, Coordinate(48.22, 16.39), null, null, null, null, null, null)
    /**
     * The favourites map is keyed by station id, and its only entry is s2, Praterstern, which is
     * also the second picked location.
     */
    private val favorites = MutableStateFlow(mapOf("s2" to Favorite(Station("s2", "Praterstern", Coordinate(48.22, 16.39), setOf("subway"), null, null, null),
        FavoriteInfo("f2", false, null, null))))

    private val viewModel = LocationSearchViewModel(
        BaseScreen(graph.locationHistoryProvider.get()),
        object : FlowProvider {
            // Calling this throws, so the test fails if the search ever asks for quick links.
            override fun getQuicklinksFlow() = TODO("the search opens no quick links")
            // Returns a parcelable result holding an empty Fragment; writing it to a parcel writes
            // nothing.
            override fun getLocationSelection(trackingScreenName: String, location: JsonPayload?) = object : FlowProvider.Result {
                override fun describeContents() = 0
                override fun writeToParcel(dest: Parcel, flags: Int) {}
                override fun getFragment() = Fragment()
            }
        },
        graph.appPreferencesProvider.get(),
        LocationRepository(
            object : RequestHandler {
                override suspend fun handle(grid: Coordinate): Location2? = null
            },
            DeviceInfo(app, AppPreferences(PrefsStore(app), JsonUtil.instance) { null }),
            RxBus(),
            object : LocationProvider {
                // No location ever arrives: the source emits nothing and resolve throws.
                override val source: Flow<GpsLocation?> = emptyFlow()
                override suspend fun resolve(): GpsLocation = error("no fix")
            },
        ),
        "location_search",
        null,
    )

    /**
     * Lazy, so the widget is created on first access, when it is assigned to the view model after
     * both picks.
     */
    private val widget by lazy { FavoriteAndHistorySearch(viewModel, app, object : FavoriteStationService {
        override fun observeChanges(): StateFlow<*> = favorites
        override suspend fun favoriteStation(favorite: Favorite<*>) {}
        override suspend fun unfavoriteStation(favorite: Favorite<*>) {}
    }, graph.locationHistoryProvider.get(), graph.analyticsProvider.get()) }

    /**
     * Creates a fresh controller. Each loop requests a model build, idles the main looper so the
     * build runs, and keeps only the ScanAction rows. It returns as soon as until holds, or after
     * ten seconds with the last rows, so the following assert shows what was built.
     */
    private fun rows(until: (List<ScanAction>) -> Boolean): List<ScanAction> {
        val controller = createController(viewModel)
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            controller.requestModelBuild()
            shadowOf(Looper.getMainLooper()).idle()
            val rows = controller.adapter.copyOfModels.filterIsInstance<ScanAction>()
            if (until(rows) || System.currentTimeMillis() > deadline) return rows
            // A pause between builds lets updates from other threads arrive.
            Thread.sleep(20)
        }
    }

    /**
     * Sets the row's string id on a throwaway Epoxy model and reads back the long id that Epoxy
     * derives from it, which is what a favourites row for that location carries.
     */
    private fun key(name: String) = SimpleEpoxyModel(0).id("${widget.instanceId}_favorites_$name").id()

    @Test
    fun pickedLocationsAreListedUnderHistoryAndPickedAgainFromThere() {
        viewModel.navigate(LocationSearchResult(karlsplatz, false, SearchSuggestionType.DEFAULT), true)
        viewModel.navigate(LocationSearchResult(prater, false, SearchSuggestionType.DEFAULT), true)
        // The history's updates land asynchronously; the widget comes once both stand
        val deadline = System.currentTimeMillis() + 10_000
        // blockingFirst reads the current history list. The loop ends once it holds two entries,
        // or after ten seconds.
        while (graph.locationHistoryProvider.get().result.blockingFirst().size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        viewModel.widgets = listOf(widget)

        // Praterstern is a favourite, so only Karlsplatz stays under history
        val rows = rows { it.size == 2 }
        // Both rows use the favourites id with their location id: s2 first, then s1.
        assertEquals(listOf(key("s2"), key("s1")), rows.map { it.id() })

        viewModel.updateSearchQuery("Karl")
        // A non-empty query hides all of the widget's rows.
        assertEquals(emptyList<ScanAction>(), rows { it.isEmpty() })
        // Clearing the query brings the rows back for the tap below.
        viewModel.updateSearchQuery("")

        // A holder bound to an inflated search item view, as Epoxy would bind it.
        val holder = ScanAction.Holder().apply { bindView(LayoutInflater.from(app).inflate(R.layout.view_search_location_item, null)) }
        // Index 1 is Karlsplatz's row.
        rows { it.size == 2 }[1].bind(holder)
        assertEquals("Karlsplatz", holder.title.text.toString())
        holder.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click reports Karlsplatz with the HISTORY suggestion type, although it was picked as
        // DEFAULT.
        assertEquals(LocationSearchResult(karlsplatz, false, SearchSuggestionType.HISTORY), viewModel.searchResults.value)
    }
}
