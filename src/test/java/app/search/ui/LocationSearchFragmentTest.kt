/*
 * Builds a LocationSearchViewModel by hand from the app's Dagger graph and stub collaborators,
 * saves one station into location history, and checks that LocationSearchFragment lists it and
 * that clicking its row publishes it as a history pick. The companion's `search` field carries the
 * view model from the test to the fragment: the test sets it, Host returns it through
 * LocationSearchHost.getViewModel, and the test clears it at the end. The steps must run in this
 * order. The history entry has to be visible before the widgets are set, and the fragment has to
 * be attached before rows can be polled.
 */
package app.search.ui

import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.staleness.FavoriteAndHistorySearch
import app.ticketing.JsonUtil
import at.mobility.core.data.remote.AddressType
import at.mobility.imobility.IMobilityApp
import at.mobility.locationsearch.ui.LocationSearchViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search results fragment in a Hilt screen that hosts the search: it lists the host's search, here a location
 * picked before under history, and tapping that row hands it back to the search as a history pick.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSearchFragmentTest {
    /** A screen of the app's activity scope that hosts the location search. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, LocationSearchHost {
        /**
         * Builds the activity component from the application's generated component, so Hilt
         * injection for fragments in this host resolves against the app graph.
         */
        private val components = ActivityComponentManager(this)

        override fun generatedComponent(): Any = components.generatedComponent()

        /**
         * Throws NullPointerException if the test has not set `search` before the fragment asks
         * for its view model.
         */
        override fun getViewModel(): LocationSearchViewModel = search!!
    }

    companion object {
        /**
         * Static because Robolectric creates Host itself, so there is no constructor through which
         * the view model could be passed.
         */
        var search: LocationSearchViewModel? = null
    }

    @Test
    fun aHistoryRowOfTheListIsPickedAgain() {
        val app = RuntimeEnvironment.getApplication() as IMobilityApp
        val graph = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // The same history instance goes to the view model, the save below and the widget, so all
        // three see one store.
        val history = graph.locationHistoryProvider.get()
        val viewModel = LocationSearchViewModel(
            BaseScreen(history),
            object : FlowProvider {
                override fun getQuicklinksFlow() = TODO("the search opens no quick links")
                // Any location selection yields a result whose fragment is an empty Fragment, and
                // the result writes nothing when parcelled.
                override fun getLocationSelection(trackingScreenName: String, location: JsonPayload?) = object : FlowProvider.Result {
                    override fun describeContents() = 0
                    override fun writeToParcel(dest: Parcel, flags: Int) {}
                    override fun getFragment() = Fragment()
                }
            },
            graph.appPreferencesProvider.get(),
            LocationRepository(
                object : RequestHandler {
                    // Resolves no coordinate to a location, so any repository lookup through this
                    // handler yields null.
                    override suspend fun handle(grid: Coordinate): Location2? = null
                },
                DeviceInfo(app, AppPreferences(PrefsStore(app), JsonUtil.instance) { null }),
                RxBus(),
                object : LocationProvider {
                    // No GPS fixes are ever emitted, and resolve() throws IllegalStateException,
                    // so a current-location lookup cannot succeed.
                    override val source: Flow<GpsLocation?> = emptyFlow()
                    override suspend fun resolve(): GpsLocation = error("no fix")
                },
            ),
            "location_search",
            null,
        )
        val karlsplatz = Location2("s1", "Karlsplatz", AddressType.STATION, Coordinate(48.2, 16.37), null, null, null, null, null, null)
        // blockingAwait only waits for the save to complete. The history's `result` stream may
        // still be empty afterwards, hence the poll below.
        BaseScreen(history).save(BaseScreen.SaveRequest(karlsplatz)).blockingAwait()
        // The history's update lands asynchronously; the search opens once it stands
        val deadline0 = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for at most 10 s. When the deadline passes, the loop ends and the test
        // carries on.
        while (history.result.blockingFirst().isEmpty() && System.currentTimeMillis() < deadline0) Thread.sleep(20)
        viewModel.widgets = listOf(FavoriteAndHistorySearch(viewModel, app, object : FavoriteStationService {
            // An empty favorites map means the widget can only contribute history rows.
            override fun observeChanges(): StateFlow<*> = MutableStateFlow(emptyMap<String, Favorite<*>>())
            override suspend fun favoriteStation(favorite: Favorite<*>) {}
            override suspend fun unfavoriteStation(favorite: Favorite<*>) {}
        }, history, graph.analyticsProvider.get()))
        search = viewModel

        // setup() drives the activity through create, start and resume, so its views exist before
        // the fragment is added.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view is in the content frame on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LocationSearchFragment()).commitNow()
        // Expects the fragment's root view to be the RecyclerView and to be the first child of the
        // content frame.
        val list = host.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        var row: android.view.View? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (row == null && System.currentTimeMillis() < deadline) {
            // Idling the looper delivers posted adapter updates. The manual measure and a
            // 1080×1920 layout make the RecyclerView bind children, because no real window does
            // it.
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.search_location_title)?.text?.toString() == "Karlsplatz" }
            Thread.sleep(20)
        }

        // `row!!` throws NullPointerException if no row with the title appeared within 10 s.
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected pick is the saved location, false for the flag, and the HISTORY suggestion
        // type.
        assertEquals(LocationSearchResult(karlsplatz, false, SearchSuggestionType.HISTORY), viewModel.searchResults.value)
        search = null
    }
}
