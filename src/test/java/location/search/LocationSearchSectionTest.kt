/*
 * Drives LocationSearchSection against a local MockWebServer, with a Retrofit RoutingApi feeding a
 * LocationRepository and a hand-written SearchHost that supplies the query subject and a fixed
 * current location and records navigation. Each test pushes text into queryInput and pumps the
 * main looper until the section settles. It then checks the recorded HTTP request and the Epoxy
 * models the section adds to a collector. The host's disposables and the server are released after
 * each test.
 */
package location.search

import android.os.Looper
import app.account.ui.SectionBuilder
import app.actions.ReversibleAction
import app.device.util.LocationSearchResult
import app.device.util.SearchSuggestionType
import app.flow5.ViewEvent.ShowMessageDialog
import app.model.Coordinate
import app.model.Location2
import app.repository.LocationRepository
import app.retrofit.converter.ConverterFactoryKt
import app.routing3.RoutingApi
import app.ticketing.JsonUtil
import app.ui.models.ScanAction
import at.mobility.core.data.remote.AddressType
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The location search section: a typed query lists the routing API's matching locations as rows; a failed search shows an error. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchSectionTest {
    /**
     * Binds to loopback on port 0, so the system picks a free port; the base URL is then read back
     * through server.url.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Uses the app's shared Json instance as the converter, so the mock bodies are decoded with
     * the same configuration as the app's other Retrofit services.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
        .create(RoutingApi::class.java)

    /**
     * Records every result the section navigates to, in call order, for the tap assertions below.
     */
    private val navigated = mutableListOf<LocationSearchResult>()
    private val host = object : SearchHost {
        // The Unconfined dispatcher starts coroutines on the calling thread, so the test needs no
        // separate dispatcher to advance.
        override val coroutineScope = CoroutineScope(Dispatchers.Unconfined)
        // The extra buffer of 16 lets emissions go ahead without suspending while no collector has
        // caught up.
        private val scope = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
        override fun getScope() = scope
        // This fixed location at 48.2, 16.37 is the one whose latitude the search request must
        // carry, as the test checks "48.2".
        override val locationState = MutableStateFlow<Location2?>(
            Location2("here", "Here", AddressType.ADDRESS, Coordinate(48.2, 16.37), null, null, null, null, null, null))
        override val disposables = CompositeDisposable()
        // A BehaviorSubject, so a query pushed with onNext reaches the section's current
        // subscription.
        override val queryInput: BehaviorSubject<String> = BehaviorSubject.create()
        override fun isReady() = true
        override fun navigate(location: LocationSearchResult, isAction: Boolean) { navigated.add(location) }
        override fun postAction(action: ShowMessageDialog) {}
        override fun postEvent(action: ReversibleAction) {}
        override fun resetSelection() {}
    }
    private val section = LocationSearchSection(host, LocationRepository(api))

    @After
    fun stop() {
        // Disposing ends any subscriptions added to the host's CompositeDisposable before the
        // server shuts down.
        host.disposables.dispose()
        server.shutdown()
    }

    /**
     * Polls done and idles the main looper between checks, so posted main-thread work runs; after
     * 5 s it gives up silently and leaves the following asserts to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects the section's models by passing a ModelCollector that appends each added model, so
     * the list keeps the order the section adds them in.
     */
    private fun rows(): List<EpoxyModel<*>> {
        val models = mutableListOf<EpoxyModel<*>>()
        section.buildContent(SectionBuilder(object : ModelCollector {
            override fun add(model: EpoxyModel<*>) { models.add(model) }
        }))
        return models
    }

    @Test
    fun queryListsMatchingLocations() {
        // One queued response answers the single search; the first item is a station with a
        // coordinate, the second an address without one.
        server.enqueue(MockResponse().setBody("""{"data": [
            {"id": "s1", "name": "Karlsplatz", "type": "station", "coordinate": {"latitude": 48.2009, "longitude": 16.3695}},
            {"id": "a1", "name": "Karlsgasse 1", "type": "address"}]}"""))

        host.queryInput.onNext("Karls")
        // Waits until results exist and loading is over, because the response arrives
        // asynchronously.
        idleUntil { section.results != null && !section.isLoadingResults }

        // takeRequest returns the search the section sent; the path, the query text and the host
        // location's latitude are checked on it.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/routing/api/v2/locations", url.encodedPath)
        assertEquals("Karls", url.queryParameter("query"))
        assertEquals("48.2", url.queryParameter("latitude"))
        // Only ScanAction models count as rows; their order follows the response, with Karlsplatz
        // first.
        val rows = rows().filterIsInstance<ScanAction>()
        assertEquals(listOf("Karlsplatz", "Karlsgasse 1"), rows.map { it.title })
        assertEquals(AddressType.STATION, rows[0].type)

        // A row's tap picks its location as a plain search result.
        rows[0].onClick.invoke()
        // single() also proves that the one tap caused exactly one navigation.
        assertEquals("s1", navigated.single().location.externalId)
        assertEquals(SearchSuggestionType.DEFAULT, navigated.single().source)

        // Deleting the text clears the rows at once.
        host.queryInput.onNext("")
        assertNull(section.results)
        // With results null, the section adds no models at all.
        assertEquals(emptyList<EpoxyModel<*>>(), rows())
    }

    @Test
    fun failedSearchShowsError() {
        // A 500 makes the Retrofit call fail, and that failure must surface as section.error.
        server.enqueue(MockResponse().setResponseCode(500))

        host.queryInput.onNext("Karls")
        idleUntil { section.error != null }

        assertNotNull(section.error)
        assertFalse(section.isLoadingResults)
        // Unlike the cleared query, the error state still adds at least one model.
        assertFalse(rows().isEmpty())
    }
}
