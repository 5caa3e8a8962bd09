/*
 * Drives LocationSearchViewModel on Robolectric with hand-written implementations of its
 * collaborators. The request handler answers every coordinate with the station held in here, and
 * the location provider reports one fixed GPS position. The event channel appends each accepted
 * location to history, and the flow provider records every payload it is asked for in payloads and
 * answers with one fixed selection. The test waits for the location state, compares the Epoxy
 * controller's model ids before and after a query, then picks a result and checks the history, the
 * search results and the selection payload. The lists fill across steps and are read afterwards,
 * so the order of the steps matters.
 */
package at.mobility.locationsearch.ui

import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import app.coordinate.RequestHandler
import app.device.DeviceInfo
import app.device.util.JsonPayload
import app.device.util.LocationRepository
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType as SearchSource
import app.events.RxBus
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.model.Coordinate
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.transit.api.EventChannel
import app.ui.models.createController
import at.mobility.core.data.remote.AddressType
import com.airbnb.epoxy.SimpleEpoxyModel
import history.BaseScreen
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import navigation.FlowProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location search screen: current position first, picked locations go back and into the history. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val fix = GpsLocation(48.2, 16.37, 5f)
    private val here = Location2("S1", "Karlsplatz", AddressType.STATION, null, null, null, null, null, null, null)
    private val history = mutableListOf<Location2>()
    private val payloads = mutableListOf<JsonPayload?>()
    /**
     * An anonymous object, so equals is identity and only this instance can match stateEvents at
     * the end.
     */
    private val selection = object : FlowProvider.Result {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
        override fun getFragment() = Fragment()
    }

    private val viewModel = LocationSearchViewModel(
        BaseScreen(object : EventChannel {
            override fun start() {}
            // Only accepted locations are recorded; the final check expects exactly one entry.
            override fun accept(response: Location2) { history.add(response) }
            override fun reject(error: Location2) {}
            override fun getResult(): Observable<List<Location2>> = Observable.empty()
        }),
        object : FlowProvider {
            override fun getQuicklinksFlow() = TODO("the search opens no quick links")
            // Keeps the payload handed over for the selection so its JSON can be checked after
            // resetSelection.
            override fun getLocationSelection(trackingScreenName: String, location: JsonPayload?): FlowProvider.Result {
                payloads.add(location)
                return selection
            }
        },
        AppPreferences(PrefsStore(context), JsonUtil.instance) { null },
        LocationRepository(
            object : RequestHandler {
                // Every coordinate resolves to the same station, which the view model's location
                // state must end up holding.
                override suspend fun handle(grid: Coordinate): Location2? = here
            },
            DeviceInfo(context, AppPreferences(PrefsStore(context), JsonUtil.instance) { null }),
            RxBus(),
            object : LocationProvider {
                // The same fix is reported both as a one-element flow and from resolve.
                override val source: Flow<GpsLocation?> = flowOf(fix)
                override suspend fun resolve() = fix
            },
        ),
        "location_search",
        null,
    )

    /**
     * Runs every task queued on Robolectric's paused main looper; posted work runs only when this
     * is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun currentPositionComesFirstUntilAQueryAndAPickedLocationGoesBackAndIntoTheHistory() {
        // The location arrives asynchronously, so the loop alternates draining the main looper
        // with short sleeps for up to five seconds; on timeout the value stays null and the next
        // assertion fails.
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.locationState.value == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertEquals(here, viewModel.locationState.value)

        val controller = createController(viewModel)
        controller.requestModelBuild()
        idle()
        // Builds the id Epoxy derives from the string key current_position_item, so the comparison
        // does not depend on how a string is hashed into a long.
        val currentPosition = SimpleEpoxyModel(0).id("current_position_item").id()
        assertEquals(listOf(currentPosition), controller.adapter.copyOfModels.map { it.id() })

        viewModel.updateSearchQuery("Karl")
        controller.requestModelBuild()
        idle()
        // Once a query is set, the current-position row is gone and the list holds no models at
        // all.
        assertEquals(emptyList<Long>(), controller.adapter.copyOfModels.map { it.id() })

        val picked = LocationSearchResult(here, false, SearchSource.DEFAULT)
        // Navigating with true publishes the pick as searchResults and passes its location to the
        // event channel, which fills history.
        viewModel.navigate(picked, true)
        idle()
        assertEquals(picked, viewModel.searchResults.value)
        assertEquals(listOf(here), history)

        // resetSelection then emits the flow provider's selection as a state event, and the one
        // payload recorded carries the last query as JSON.
        viewModel.resetSelection()
        assertEquals(selection, viewModel.stateEvents.value)
        assertEquals("""{"query":"Karl"}""", payloads.single()!!.jsonString)
    }
}
