/*
 * Builds AlvaToPresenter for one blip and a flow with two partner actions, binds it, and checks
 * three outputs. The first is the map state the presenter pushes into MapDataStub's subject,
 * together with the sheet being collapsed. The second is the header emitted on headerSubject. The
 * third is the list of button ids of the map connection's actions. The executor builds a button
 * for only one of the two actions, so the header holds that one button.
 */
package app.alvato

import action.Action
import action.ActionButtonConfiguration
import action.ActionStyle
import action.ActionType
import action.ButtonStyle
import action.IntentAction
import android.os.Looper
import app.blips.BlipSelection
import app.common.TextProvider
import app.device.DeviceInfo
import app.device.EmptyIntent
import app.device.util.LocationRepository
import app.events.RxBus
import app.groups.GetGroupBlipItems
import app.header.HeaderModel
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.map.marker.MapItemId
import app.map.polyline.WalkPolylineViewModel
import app.map.state.AlvaToState
import app.mapdata.BlipDataProvider
import app.model.Blip
import app.model.BlipDetails
import app.model.Coordinate
import app.mvi.SystemProvider
import app.nearby.DefaultMarkerBuilder
import app.nearby.MarkerBuilder
import app.nearby.MarkerFactory
import app.partner.model.PartnerActionConfig
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.radar.GetFlowRadarData
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.plainText
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import app.ui.content.ImageSource
import error.ui.Flow
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import partner.PartnerActionExecutor
import seen.CheckIfNew
import seen.UpdateSeenItem
import util.UserLocationProvider

/**
 * The blip map a partner blip opens: the presenter selects the blip's marker on the map, heads the sheet with
 * its flow (only the partner actions the executor can build), and gives the map the locate-me and directions
 * buttons.
 */
@RunWith(RobolectricTestRunner::class)
class AlvaToPresenterTest {
    /**
     * Builds an instance of interface T whose every method returns null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /**
     * book and other differ only in id and label; the executor compares its Action argument with
     * book by equals.
     */
    private val book = IntentAction("book", plainText("Book a bike"), ActionStyle.PRIMARY, null, null, null, null, null, true)
    private val other = IntentAction("unknown", plainText("Other"), ActionStyle.PRIMARY, null, null, null, null, null, true)
    /**
     * The button resolveAction returns for book; the header assertion compares against this value.
     */
    private val bookButton = ActionButtonConfiguration(
        null, null, ActionType.NONE, plainText("Book a bike"), null, ButtonStyle.Plain.INSTANCE,
        null, null, null, null, true, null, null, null, { }, 16320, null)

    /** An executor that builds the button of [book] only; its own members (resolve, connect) run as written. */
    private val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PartnerActionExecutor::class.java)) { proxy, m, args ->
        when {
            // book yields bookButton and any other action null, which leaves that action out of
            // the header.
            m.name == "resolveAction" -> if (args[0] as Action == book) bookButton else null
            // Default methods run their own bodies on this proxy, so their calls to resolveAction
            // come back to this handler.
            m.isDefault -> InvocationHandler.invokeDefault(proxy, m, *(args ?: emptyArray()))
            else -> null
        }
    } as PartnerActionExecutor

    /** The blip map's data as the presenter leaves it: the map states it publishes. */
    private class MapDataStub : BlipDataProvider {
        /**
         * BehaviorSubject keeps the last map state the presenter set, so the test can read value
         * after binding.
         */
        val states = BehaviorSubject.create<Any>()
        /**
         * Starts true; setExpanded records the presenter's choice here, and after bind it must be
         * false.
         */
        var open = true
        private val selection = BlipSelection()
        override fun setTopStoryId(topStoryId: String?) {}
        override fun attach(disposables: CompositeDisposable?) {}
        override fun setExpanded(expanded: Boolean) { open = expanded }
        override fun getMapState() = states
        override fun getSelection() = selection
        /**
         * observeMarkers never emits, while graphics and group items each emit one empty list at
         * once.
         */
        override fun observeMarkers(): Observable<Any> = Observable.never()
        override fun observeGraphics(): Observable<Any> = Observable.just(emptyList<Any>())
        override fun observeGroupItems(): Observable<Any> = Observable.just(emptyList<Any>())
    }

    @Test
    fun thePartnerBlipIsSelectedOnTheMapUnderItsFlowsHeader() {
        val data = MapDataStub()
        // Only the id and the address of BlipDetails are set; the selection must carry
        // MapItemId("b1", "blip").
        val blip = Blip("b1", Coordinate(48.2, 16.37), BlipDetails(null, null, null, "Karlsplatz 1", null))
        val flow = Flow("Citybikes", "Bikes near you", ImageSource("https://img/bikes.png"),
            listOf(PartnerActionConfig(book), PartnerActionConfig(other)))
        val presenter = AlvaToPresenter(
            blip, flow, executor,
            UserLocationProvider(LocationRepository(proxy(), DeviceInfo(context, prefs), RxBus(), object : LocationProvider {
                    // The source holds null and resolve throws, so no GPS fix is available in this
                    // test.
                    override val source = MutableStateFlow<GpsLocation?>(null)
                    override suspend fun resolve(): GpsLocation = error("no fix")
                })),
            GetGroupBlipItems(proxy()),
            analytics, WalkPolylineViewModel(context, null), CheckIfNew(prefs), UpdateSeenItem(prefs),
            GetFlowRadarData(), data, TextProvider(context), SystemProvider(),
            object : MarkerFactory, MarkerBuilder by DefaultMarkerBuilder(context) {}
        )
        // Subscribes before bind so that a header published during bind is recorded.
        val headers = presenter.headerSubject.test()

        presenter.bind(EmptyIntent)
        // Runs the work bind posted to the main looper before the assertions read the results.
        shadowOf(Looper.getMainLooper()).idle()

        val state = data.states.value as AlvaToState
        assertEquals(MapItemId("b1", "blip"), state.selected!!.id)
        assertFalse(data.open)
        // single fails unless exactly one header was emitted.
        val header = headers.values().single() as HeaderModel
        assertEquals("Citybikes", header.title)
        assertEquals(Text.Plain("Bikes near you"), header.subtitle)
        assertEquals("https://img/bikes.png", header.image.url)
        // Of the two partner actions only book resolves, so the header holds one action, carrying
        // bookButton.
        assertEquals(listOf(bookButton), header.actions.map { (it as app.partner.model.PartnerAction).button })
        // A blip with an address gets the directions button next to locate-me.
        val actions = presenter.getMapConnection().actionsController.actionsStream().blockingFirst()
        // blockingFirst takes the first list the actions stream emits, and the ids are compared in
        // order.
        assertEquals(listOf("global_action.locate_me", "map_action.directions"), actions.map { it.id })
    }
}
