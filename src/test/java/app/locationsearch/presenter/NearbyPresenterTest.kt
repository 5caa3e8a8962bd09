/*
 * Runs the map home's presenter with a real preference store and an analytics object that records
 * names in order. Every other collaborator is a dynamic proxy that answers with null, a flow of
 * null or empty data, or a stream that never emits. A search result goes in through the static
 * handleSearchResult and comes out as the next item pending on the presenter's event bus, which is
 * read without waiting. The intro test follows a filter from the filter event channel, through the
 * flow provider's tutorial step onto the sheet events, and back through the relay's response to a
 * finished map event.
 */
package app.locationsearch.presenter

import app.device.DeviceInfo
import app.device.util.LocationRepository
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.events.RxBus
import app.filter.FilterDetailData
import app.filter2.Filter
import app.filter2.Intro
import app.fragment.RideStepFragmentable
import app.intro.FilterIntroEvent
import app.flow.FlowProvider
import app.map.camera.BoundingBoxCameraUpdate
import app.map.camera.CenterZoomCameraUpdate
import app.model.BoundingBox2
import app.model.Coordinate
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.remoteconfig.RemoteConfigRepository
import app.stations.DataSourceCollector
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.core.data.remote.AddressType
import favorites.FavoriteStationService
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The map home's presenter: a place picked in the location search is tracked and moves the map,
 * to the place's box when it has one, else to its point.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyPresenterTest {
    /**
     * Builds an object for interface T that answers every call from the method's name alone and
     * ignores the arguments. Proxy accepts only interfaces, so T must be one. For example,
     * proxy<RideStepFragmentable> { null } returns null from each of its methods.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val events = mutableListOf<String>()
    /**
     * Collects what the presenter tracks, in call order: a screen as "screen " plus its name, and
     * an event by its name. One list therefore checks both which calls happened and their
     * sequence.
     */
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) { events += "screen " + screen.name }
        override fun trackEvent(event: TrackingEvent) { events += event.name }
    }
    /**
     * Stands for the tutorial step. It does nothing, and only its identity matters when the intro
     * test checks what reached the sheet events.
     */
    private val intro = proxy<RideStepFragmentable> { null }
    private val introsOpened = mutableListOf<Intro.IntroId>()
    /**
     * Only tutorialStep gets an answer here: it records the intro id passed as its first argument
     * and returns the intro step above. Every other method of the flow provider returns null.
     */
    private val flows = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowProvider::class.java)) { _, m, args ->
        if (m.name == "tutorialStep") intro.also { introsOpened += args[0] as Intro.IntroId } else null
    } as FlowProvider
    /**
     * Only the preferences, analytics and flow provider shape what these tests observe. Remote
     * config sees a flow holding null, favourites see an empty map, the lambda source never emits,
     * and the location repository gets proxies that return null.
     */
    private val presenter = NearbyPresenter(prefs, analytics,
        RemoteConfigRepository(proxy { MutableStateFlow(null) }), flows,
        DataSourceCollector(context, proxy<FavoriteStationService> { MutableStateFlow(emptyMap<String, Any>()) }),
        { Observable.never<Any>() },
        LocationRepository(proxy { null }, DeviceInfo(context, prefs), RxBus(), proxy { null }))

    private val vienna = Coordinate(48.2, 16.37)
    /**
     * Vienna's point lies inside this box: latitude 48.2 is between 48.125 and 48.25, and
     * longitude 16.37 is between 16.25 and 16.5.
     */
    private val box = BoundingBox2(Coordinate(48.25, 16.25), Coordinate(48.125, 16.5))

    /**
     * Hands the presenter a history suggestion, then takes the next pending event without waiting.
     * If nothing is pending, casting null fails, so the presenter must post its state before the
     * call returns.
     */
    private fun pick(place: Location2, gps: Boolean): SearchState.ResultsLoaded {
        NearbyPresenter.handleSearchResult(presenter, LocationSearchResult(place, gps, SearchSuggestionType.HISTORY))
        return presenter.eventBus.events.tryReceive().getOrNull() as SearchState.ResultsLoaded
    }

    @Test
    fun onceWiredTheScreenIsTrackedAndTheMapsVisibleBoundsAreSaved() {
        val intents = object : NearbyIntents {
            override fun selectionIntents() = Observable.never<Unit>()
            override fun searchIntents() = Observable.just(box)
        }

        // The search intent emits the box once on subscription, and the presenter stores it as the
        // saved map bounds. The selection intent never emits.
        presenter.processIntents(intents)

        assertEquals(listOf("screen nearby"), events)
        // The saved bounds are compared corner by corner rather than as one value.
        val saved = prefs.savedMapBounds
        assertEquals(box.topLeft, saved.topLeft)
        assertEquals(box.bottomRight, saved.bottomRight)
    }

    @Test
    fun aPickedCityWithABoxIsTrackedAndTheMapGoesToItsBox() {
        val city = Location2("c1", "Wien", AddressType.POI, vienna, box, null, null, null, null, null)

        val state = pick(city, gps = true)

        assertEquals(box, (state.status as BoundingBoxCameraUpdate).bbox)
        assertNull(state.location)
        // With gps true, the submit event is followed by a locate-me event, and the picked place
        // is not kept in the state.
        assertEquals(listOf("location search submit", "map locate me"), events)
    }

    @Test
    fun aPlaceWithOnlyAPointMovesTheMapThereAndIsNoLocateMe() {
        val address = Location2("a1", "Ring 1", AddressType.ADDRESS, vienna, null, null, null, null, null, null)

        val state = pick(address, gps = false)

        // Without a box, the camera centres on the place's point, and with gps false only the
        // submit event is tracked.
        assertEquals(vienna, (state.status as CenterZoomCameraUpdate).coordinate)
        assertEquals(listOf("location search submit"), events)
    }

    @Test
    fun aFilterWhoseIntroIsDueOpensTheIntroAndAppliesWhenTheIntroEnds() {
        // The filter carries an intro for the e-scooter id, so the presenter opens that intro
        // before it applies the filter.
        val filter = Filter("escooters", "E-Scooters", null, null, "", "", null, null, null, Intro(Intro.IntroId.ESCOOTERS, 3), null, null)
        val data = FilterDetailData(filter, null, vienna, false, null, null, null)
        val steps = mutableListOf<Any?>()
        // The sheet events and the filter relay feed one list. steps.single() below therefore
        // shows that the intro step went to the sheets and that nothing reached the relay yet.
        presenter.sheetEvents.subscribeWithHandler { steps.add(it) }
        presenter.filterEvents.relay.subscribeWithHandler { steps.add(it) }

        presenter.filterEvents.send(FilterIntroEvent(Intro.IntroId.ESCOOTERS, data))

        assertSame(intro, steps.single())
        assertEquals(listOf(Intro.IntroId.ESCOOTERS), introsOpened)
        // While the intro is open, no map event is pending, because the filter has not been
        // applied yet.
        assertNull(presenter.eventBus.events.tryReceive().getOrNull())

        // The intro ends and hands its filter back, which the map applies.
        presenter.filterEvents.relay.onResponse(data)

        // The relay's response turns into a Done map event that carries the very same detail data.
        val done = (presenter.eventBus.events.tryReceive().getOrNull() as SearchState).toMapEvent() as MapEvent.Done
        assertSame(data, done.value)
    }
}
