/*
 * Builds a NearbyBlipsPresenter subclass from real preferences, location and walk-polyline
 * objects, plus reflective proxies that answer null for the other collaborators. It then drives
 * the presenter through its detailsRelay. Events the presenter queues on its eventBus are drained
 * after the main looper idles. Loaded states are handed to a sheet whose only view is a header.
 * CheckIfNew and UpdateSeenItem share one AppPreferences, which is how opening a blip's detail
 * makes the next state for the same id no longer new. The other tests build error-state models
 * into an Epoxy controller and check a marker's size and clickability.
 */
package app.nearby

import android.os.Looper
import app.blip.BlipViewState
import app.device.DeviceInfo
import app.device.EmptyIntent
import app.device.EventFlowSource
import app.device.util.LocationRepository
import app.events.RxBus
import app.loading.LoadState
import app.location2.GpsLocation
import app.location2.LocationProvider
import app.map.actions.MapConnection
import app.map.camera.CoordinateCameraRequest
import app.map.marker.DotMarker
import app.map.polyline.MapDataHolder
import app.map.polyline.WalkPolylineViewModel
import app.model.Coordinate
import app.mvi.SystemProvider
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import at.mobility.ui.widget.ActionItemView
import blip.BlipArgument
import blip.BlipDetail
import java.lang.reflect.Proxy
import ui.TextRowModel
import app.ticketing.Text
import error.ui.GenericUiData
import errors.ErrorState
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * The blip detail sheet: the presenter turns the blip it is given into the sheet's state, the sheet's header shows
 * that state, and a blip is new only until its detail has been opened once.
 */
@RunWith(RobolectricTestRunner::class)
class BlipDetailPresenterTest {
    /**
     * Each call on the proxy is answered by the lambda from the method's name alone. Passing {
     * null } makes every method return null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One preferences instance backs both CheckIfNew and UpdateSeenItem, so seen state written by
     * one is read by the other.
     */
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }

    /** A blip presenter as a sheet has one: it shows the blip the map hands it. */
    private class Presenter(executor: PartnerActionExecutor, location: UserLocationProvider, walk: WalkPolylineViewModel,
                            analytics: Analytics, checkIfNew: CheckIfNew, updateSeenItem: UpdateSeenItem) :
        NearbyBlipsPresenter(executor, location, walk, analytics, checkIfNew, updateSeenItem,
            DefaultMarkerBuilder(RuntimeEnvironment.getApplication()), SystemProvider()) {
        /**
         * Both map data arguments are null, as no map is attached.
         */
        override fun createMapData() = MapDataHolder(null, null)
    }

    /**
     * Only showViewState and the header are used. The members that need a bound view model or a
     * map throw if reached.
     */
    private class Sheet : BlipDetailFragment<EventFlowSource, Presenter>() {
        override val viewModel: Presenter get() = error("not bound")
        override val currentRoute: EventFlowSource? = null
        override fun getConnection(): MapConnection = error("no map")
    }

    /**
     * The location provider has no fix: its source starts at null and resolve throws, so the
     * presenter has no user position to work with.
     */
    private fun presenter() = Presenter(
        proxy { null },
        UserLocationProvider(LocationRepository(proxy { null }, DeviceInfo(context, prefs), RxBus(), object : LocationProvider {
            override val source = MutableStateFlow<GpsLocation?>(null)
            override suspend fun resolve(): GpsLocation = error("no fix")
        })),
        WalkPolylineViewModel(context, null), analytics, CheckIfNew(prefs), UpdateSeenItem(prefs)
    )

    /**
     * The events the presenter sent to its sheet; each loaded state fills [sheet]'s header as the sheet's
     * ViewStateLoaded branch does (the sheet's own view, which that branch also updates, is not created here).
     */
    private fun deliver(presenter: Presenter, sheet: Sheet): List<BlipViewState> {
        shadowOf(Looper.getMainLooper()).idle()
        val states = mutableListOf<BlipViewState>()
        while (true) {
            // tryReceive fails once the channel is empty, getOrNull turns that failure into null,
            // and the loop ends. Events are read without suspending.
            val event = presenter.eventBus.events.tryReceive().getOrNull() ?: break
            // Zoom commands are kept in zooms for the camera assertion. Other event types are
            // dropped.
            if (event is BlipDetailEvent.ZoomChanged) zooms += event.zoomCommand
            if (event is BlipDetailEvent.ViewStateLoaded) {
                states += event.viewState
                sheet.showViewState(event.viewState)
            }
        }
        return states
    }

    /**
     * Shared by every deliver call within one test. JUnit creates a new instance for each test, so
     * the list starts empty each time.
     */
    private val zooms = mutableListOf<Any>()

    @Test
    fun theSheetShowsTheBlipThePresenterLoads() {
        val presenter = presenter()
        val sheet = Sheet()
        // Set by hand because the sheet's view is never created, and showViewState writes the
        // headline.
        sheet.sheetHeader = ActionItemView(context)
        presenter.bind(EmptyIntent)
        val blip = BlipDetail("b1", name = "Citybike Karlsplatz", subtitle = "12 bikes", location = Coordinate(48.2, 16.37))

        presenter.detailsRelay.onNext(BlipArgument(blip))
        val states = deliver(presenter, sheet)

        // The first state emitted is LOADING and the last is LOADED. States in between are not
        // checked.
        assertEquals(LoadState.LOADING, states.first().loadingState)
        val shown = states.last()
        assertEquals(LoadState.LOADED, shown.loadingState)
        assertEquals("Citybike Karlsplatz", shown.title)
        // New, because nothing has marked b1 as seen in these preferences yet.
        assertTrue(shown.isNew)
        assertEquals("Citybike Karlsplatz", sheet.sheetHeader.binding.headline.text.toString())
        assertEquals(shown, presenter.state)
        // A blip with a place brings it into view on the map.
        assertEquals(Coordinate(48.2, 16.37), (zooms.single() as CoordinateCameraRequest).coordinate)
        // Opening the detail marks the blip seen: shown again, it is no longer new.
        presenter.detailsRelay.onNext(BlipArgument(BlipDetail("b1", name = "Citybike Karlsplatz", subtitle = "11 bikes", location = Coordinate(48.2, 16.37))))
        // Same id, new subtitle. The earlier opening marked b1 as seen, so the last state is no
        // longer new.
        assertFalse(deliver(presenter, sheet).last().isNew)
    }

    @Test
    fun aBlipWithoutANameIsTitledByItsId() {
        val presenter = presenter()
        presenter.bind(EmptyIntent)
        presenter.detailsRelay.onNext(BlipArgument(BlipDetail("b2")))
        shadowOf(Looper.getMainLooper()).idle()
        // With no name given, the title falls back to the id.
        assertEquals("b2", presenter.state!!.title)
    }

    @Test
    fun aFailedLoadWithoutActionsOffersARetryThatAsksTheScreenToRetry() {
        val presenter = presenter()
        // Subscribed before the click, so the retry emission is counted.
        val retries = presenter.errorRetryRelay.test()
        // Published directly, bypassing detailsRelay: an error state whose UI data has only a
        // title text.
        presenter.publishState(BlipViewState(
            loadingState = LoadState.ERROR,
            error = ErrorState(GenericUiData(null, Text.Plain("Failed"), null, null, null, null))
        ))

        val controller = object : EpoxyController() {
            // addModels receives the controller, so the presenter's current state decides which
            // rows are built.
            override fun buildModels() = presenter.addModels(this)
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = controller.adapter.copyOfModels
        // Exactly one text row, the retry. single fails if there are none or several.
        val retry = rows.filterIsInstance<TextRowModel>().single()
        // The retry button, and the skeleton under it.
        assertEquals(1, retry.lines.filterNotNull().size)
        // More than one model, because skeleton rows follow the retry.
        assertTrue(rows.size > 1)
        // Invoking the row's click handler in place of a tap must emit once on errorRetryRelay.
        retry.onClick!!()
        retries.assertValueCount(1)
    }

    @Test
    fun aSelectedButDisabledBlipsMarkerIsLargeAndNotClickable() {
        // createMarker is called with true then false, the case the test name calls selected but
        // disabled.
        val marker = DefaultMarkerBuilder(context).createMarker(BlipDetail("b3", location = Coordinate(48.2, 16.37)), true, false) as DotMarker

        // The builder gives this marker a size of 16, and it must not be clickable.
        assertEquals(16, marker.getSize())
        assertFalse(marker.isClickable())
    }
}
