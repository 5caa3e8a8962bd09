/*
 * These tests build a LocationPickerViewModel from reflective proxies that return null for every
 * call, a real LocationRepository, and a LocationUseCase that records each start coordinate. That
 * use case returns two taxi services and one pickup point shifted north by a chosen number of
 * degrees. The fragment's data-provider callbacks are passed to processIntents, so
 * updateCoordinate on a fragment that is never attached still reaches the view model. The two
 * tests differ only in how far the pickup lies from the pin.
 */
package app.locationpicker

import app.device.DeviceInfo
import app.device.util.LocationRepository
import action.PartnerActions
import app.area.AreaService
import app.domain.LocationUseCase
import app.flow.provider.ProviderSelectionFragment
import app.flow5.ViewEvent
import app.domain.RadarUseCase
import app.events.RxBus
import app.loading.DataSource
import app.map.polyline.MapStateViewModel
import app.model.Coordinate
import app.model.Location2
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.resources2.StringResourceIds
import app.ticketing.JsonUtil
import app.ticketing.Text
import app.ticketing.TextViewKt
import at.mobility.core.data.remote.AddressType
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import partner.PartnerActionExecutor
import screens.flows.ServicesScreen

/**
 * The location picker: a place set at the pin asks for the area's services there; the found pickup point
 * decides the heading, the address line and the button, which opens the list of the area's taxi providers.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPickerViewModelTest {
    /**
     * Each proxied call is answered with answer applied to the method's name. With { null }, a
     * method with a primitive return type would throw on the null when called.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
    private val device = DeviceInfo(context, prefs)
    /**
     * Every start coordinate passed to load, in call order.
     */
    private val requested = mutableListOf<Coordinate>()

    /** The services of the place asked for: one pickup point, [offsetLat] degrees north of it. */
    private fun services(offsetLat: Double) = object : LocationUseCase() {
        override fun load(request: DataSource.Request): Observable<*> {
            // The cast throws if the view model sends any other request type.
            val start = (request as LocationRequestValues).startLocation
            requested += start
            // The pickup latitude is the start plus the offset: for the pin at 48.2, 0.0002 gives
            // 48.2002 and 0.003 gives 48.203.
            val pickup = Location2("p1", "Ring 1", AddressType.ADDRESS,
                Coordinate(start.latitude + offsetLat, start.longitude), null, null, null, null, null, null)
            return Observable.just(LocationServices(listOf(taxi("a"), taxi("b")), pickup, null))
        }
    }

    /**
     * Only the id and the name differ between the taxis; the price text is the same and the lists
     * are empty.
     */
    private fun taxi(id: String) = AreaService(id, "Taxi $id", "12 €", emptyList(), null, PartnerActions(emptyList<Any>()))

    private fun viewModel(offsetLat: Double) = LocationPickerViewModel(
        MapStateViewModel(proxy { null }), object : RadarUseCase() {}, services(offsetLat),
        LocationRepository(proxy { null }, device, RxBus(), proxy { null }), device,
        proxy<PartnerActionExecutor> { null })

    private val pin = Coordinate(48.2, 16.37)

    @Test
    fun aPickupAtThePinShowsItsAddressAndTheButtonOpensTheProviderList() {
        val viewModel = viewModel(offsetLat = 0.0002)
        val picker = LocationPickerFragment()
        // The wiring must come before updateCoordinate, or the pin never reaches the view model.
        viewModel.processIntents(picker.dataProviderCallbacks())

        picker.updateCoordinate(pin)

        // Exactly one load was made, with the pin itself as its start.
        assertEquals(listOf(pin), requested)
        val state = viewModel.state.value
        // A pickup close to the pin keeps the plain title and shows the pickup's name as the
        // address line.
        assertEquals(TextViewKt.resourceText(StringResourceIds.location_picker_title), state.heading)
        assertEquals(Text.Plain("Ring 1"), state.subline)
        assertFalse(state.loadingActive)
        assertTrue(state.defaultAction.isEnabled)

        state.defaultAction.clickAction.invoke()

        // The sequence ends at the first null from tryReceive, which drains every event already
        // queued.
        val events = generateSequence { viewModel.eventBus.events.tryReceive().getOrNull() }.toList()
        // single() requires exactly one StartFlow carrying exactly one step, and that step must be
        // a ServicesScreen.
        val list = (events.filterIsInstance<ViewEvent.StartFlow>().single().steps.single() as ServicesScreen)
        // The listed services keep the use case's order, a then b.
        assertEquals(listOf("a", "b"), list.services.map { (it as AreaService).id })
        assertEquals("Ring 1", list.message)
        assertTrue(list.fragment is ProviderSelectionFragment)
    }

    @Test
    fun aPickupFarFromThePinAsksToConfirmTheChangedLocation() {
        // 0.003 degrees of latitude is about 330 m north of the pin, against about 22 m in the
        // test above.
        val viewModel = viewModel(offsetLat = 0.003)
        val picker = LocationPickerFragment()
        viewModel.processIntents(picker.dataProviderCallbacks())

        picker.updateCoordinate(pin)

        val state = viewModel.state.value
        assertEquals(Text.ResourceTitle(StringResourceIds.location_picker_title_location_changed, null), state.heading)
        assertEquals(Text.ResourceTitle(StringResourceIds.location_picker_description_location_changed, null), state.subline)
        // The button stays enabled and shows loading (the action's second flag) until the place is confirmed.
        assertTrue(state.defaultAction.isEnabled)
        assertTrue(state.defaultAction.inactiveClickable)
    }
}
