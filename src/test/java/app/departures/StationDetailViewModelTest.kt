package app.departures

import android.os.Looper
import app.api.TransportApi
import app.coroutine.Action
import app.departures2.StationRepository
import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.events.RxBus
import app.flow.FlowProvider
import app.flow2.FlowSettings
import app.injection2.NetworkModule
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.area.MapData
import app.device.EmptyIntent
import app.map.camera.CoordinateCameraRequest
import app.map.camera.ReferencedCameraUpdate
import app.map.polyline.WalkPolylineViewModel
import app.stations.StationModel
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.partner.PartnerActionExecutor
import app.preferences.ProviderEnabledChecker
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.rating.RatingFlowHost
import app.registration.RegistrationPrerequisite
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.models.LoadingModel
import app.ui.models.createController
import favorites.FavoriteStationService
import favorites.FavoriteSync
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The station detail screen: its view model loads the station's departures into the list the
 * screen shows, filters them by line, shows the error rows when loading fails, and stars the
 * station.
 */
@RunWith(RobolectricTestRunner::class)
class StationDetailViewModelTest {
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val server = MockWebServer()
    private val scope = object : Action {
        override val coroutineContext = SupervisorJob() + Dispatchers.Main
    }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(NetworkModule().let { it.provideGsonConverterFactory(it.provideGson()) })
        .build().create(TransportApi::class.java)
    private val events = mutableListOf<String>()
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) { events += event.name }
    }
    private val station = Station("s1", "Karlsplatz", Coordinate(48.2, 16.37), setOf("subway"), null, null, null)

    /** The favourite stations of the account: starring one stores it with its favourite id. */
    private val favoriteStations = object : FavoriteStationService {
        val changes = MutableStateFlow<Map<String, Any>>(emptyMap())
        override fun observeChanges() = changes
        override suspend fun favoriteStation(favorite: Favorite<*>) {
            events += "favorite " + (favorite.value as Station).id
            changes.value = mapOf("s1" to Favorite(station, FavoriteInfo("f1", false, null, null)))
        }
        override suspend fun unfavoriteStation(favorite: Favorite<*>) {
            changes.value = emptyMap()
        }
    }

    private val viewModel by lazy { viewModel(station) }

    private fun viewModel(station: Station?) =
        StationDetailViewModel(
            "s1", station, StationRepository(api, scope), favoriteStations,
            proxy<FavoriteSync> { MutableStateFlow(emptyMap<String, Any>()) },
            WalkPolylineViewModel(context, null), analytics, api,
            LocationRepository(proxy { null }, DeviceInfo(context, prefs), RxBus(), object : LocationProvider {
                override val source = MutableStateFlow<GpsLocation?>(null)
                override suspend fun resolve(): GpsLocation = error("no fix")
            }),
            proxy<RatingFlowHost> { Single.never<Any>() }, proxy<FlowProvider> { null }, ProviderEnabledChecker(prefs),
            proxy<FlowSettings> { null }, proxy<PartnerActionExecutor> { null },
            object : RegistrationPrerequisite {
                override fun isSatisfied() = true
                override fun getNextStep(basePath: String) = null
            }
        )

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    private fun departure(line: String) =
        """{"direction":"d","direction_name":"D","line":{"id":"$line","name":"$line","type":["bus"]},"departure_time":"2100-01-01T10:00:00+01:00","route_request_url":"u"}"""

    private fun awaitLoaded() {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.departuresHolder.state.value
            if (state.value != null || state.error != null) return
            Thread.sleep(10)
        }
        error("still loading")
    }

    /** The ids of the rows the screen's list shows, as the station detail's view builds them. */
    private fun shownRows(model: StationDetailViewModel = viewModel): List<Long> {
        val controller = createController(model)
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.map { it.id() }
    }

    private fun row(id: String) = LoadingModel().key(id).id()

    @Test
    fun theStationsDeparturesAreShownAndStarringTheStationMakesItAFavorite() {
        server.enqueue(MockResponse().setBody("""{"data":[{"station":"s1","departures":[${departure("10")},${departure("7")}]}]}"""))

        awaitLoaded()

        assertEquals(listOf(row("departure_10_d_10:00"), row("departure_7_d_10:00")), shownRows())

        viewModel.toggleFavorite(viewModel.stationHolder.currentValue()!!.favorite)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("station favorite set", "favorite s1"), events)
        assertTrue(viewModel.stationHolder.currentValue()!!.favorite.isFavorite)
    }

    @Test
    fun aLineFilterKeepsOnlyItsLineAndTheChipsOfAllLines() {
        server.enqueue(MockResponse().setBody("""{"data":[{"station":"s1","departures":[${departure("10")},${departure("7")}]}]}"""))
        awaitLoaded()
        @Suppress("UNCHECKED_CAST")
        val lines = (viewModel.departuresHolder.currentValue()!!.filter as DepartureFilter.SimpleFilter).names as List<LineFilter>

        viewModel.updateFilter(lines.single { it.name == "7" })
        shadowOf(Looper.getMainLooper()).idle()

        val filtered = viewModel.departuresHolder.currentValue()!!
        assertEquals(listOf("7"), filtered.departures.map { it.stationInfo.name })
        assertEquals(lines, (filtered.filter as DepartureFilter.SimpleFilter).names)

        viewModel.updateFilter(lines.single { it.name == "7" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.departuresHolder.currentValue()!!.departures.size)
    }

    /** A mode chip toggles its mode; turning a mode off also drops the line filters of that mode, and no other. */
    @Test
    fun turningAModeOffClearsOnlyItsLineFilters() {
        server.enqueue(MockResponse().setBody("""{"data":[{"station":"s1","departures":[${departure("10")}]}]}"""))
        awaitLoaded()
        val u1 = LineFilter(app.model.Line.TransportationMode.METRO, "U1")
        val bus = LineFilter(app.model.Line.TransportationMode.BUS, "10")
        val metro = DepartureFilter.ComplexFilter.ModeFilterGroup(
            app.model.Line.TransportationMode.METRO, kotlinx.collections.immutable.persistentListOf(u1)
        )

        viewModel.removeFilter(metro)
        viewModel.updateFilter(u1)
        viewModel.updateFilter(bus)
        assertEquals(setOf(app.model.Line.TransportationMode.METRO), viewModel.hiddenFilterFlow.value)
        assertEquals(setOf(u1, bus), viewModel.filterFlow.value)

        viewModel.removeFilter(metro)
        assertEquals(emptySet<Any>(), viewModel.hiddenFilterFlow.value)
        assertEquals(setOf(bus), viewModel.filterFlow.value)
    }

    @Test
    fun aFailedLoadShowsTheErrorRowWithRetryAndTheFeedbackAction() {
        server.enqueue(MockResponse().setResponseCode(500))

        awaitLoaded()

        assertEquals(listOf(row("loading_departures_generic_error"), row("actions_separator"), row("action_0")), shownRows())
    }

    @Test
    fun aStationThatFailsToLoadShowsTheErrorRowAndTheFeedbackAction() {
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(404)
        }
        val unknown = viewModel(null)
        val deadline = System.currentTimeMillis() + 5000
        while (unknown.stationHolder.state.value.error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf(row("loading_station_error"), row("actions_separator"), row("action_0")), shownRows(unknown))
    }

    @Test
    fun aStationWithoutDeparturesShowsTheEmptyRow() {
        server.enqueue(MockResponse().setBody("""{"data":[{"station":"s1","departures":[]}]}"""))

        awaitLoaded()

        assertEquals(listOf(row("empty_departures")), shownRows())
    }

    @Test
    fun boundToTheViewsMapSideTheScreenCentresTheMapOnTheStation() {
        server.enqueue(MockResponse().setBody("""{"data":[{"station":"s1","departures":[]}]}"""))
        awaitLoaded()
        val updates = mutableListOf<ReferencedCameraUpdate>()
        viewModel.stationLiveData.observeForever { updates += it }

        viewModel.processIntents(EmptyIntent.instance).dispose()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<ReferencedCameraUpdate>(), updates)

        val bound = viewModel.processIntents(object : StationDetailViewModel.MapDataProvider {
            override fun createMapData(model: StationModel) = MapData(emptyMap(), null)
        })
        shadowOf(Looper.getMainLooper()).idle()
        bound.dispose()

        assertEquals(station.coordinate, (updates.single() as CoordinateCameraRequest).coordinate)
    }
}
