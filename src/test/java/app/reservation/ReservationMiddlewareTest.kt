/*
 * Runs ReservationMiddleware against a local MockWebServer and the app's own Dagger graph. The
 * first test points the app's base URL at the server, which answers client registration, token,
 * profile and reservation calls. It then polls until the middleware hands the action to its store
 * and checks the posted body, the stored reservation and the one snackbar on the bus. The second
 * test checks that each expiry passed to updateReservedUntil fires a refresh event, including a
 * later expiry set after an earlier one has fired. Both tests install the fake keystore, and the
 * After method stops the server and uninstalls the keystore.
 */
package app.reservation

import action.ActionStyle
import action.DefaultChoice
import action.ReservationAction
import android.os.Looper
import app.di2.DaggerAppComponent
import app.flow5.ViewEvent
import app.session.FakeAndroidKeyStore
import app.resources2.StringResourceIds
import app.ticketing.Text
import at.mobility.imobility.IMobilityApp
import java.net.InetAddress
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A reservation action tapped: the middleware reserves the action's choice at the backend, hands the
 * action with the made reservation to its store and confirms it with a snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class ReservationMiddlewareTest {
    /**
     * Binding to port 0 lets the system choose a free port; server.url later supplies the actual
     * address.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("localhost"), 0) }

    @After
    fun stop() {
        server.shutdown()
        // Removing the fake keystore after each test means every test starts from the state its
        // own install creates.
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun aTappedReservationIsMadeAndHandedToTheStore() {
        FakeAndroidKeyStore.install()
        // The dispatcher adds to this list on the server's thread and the test reads it on its own
        // thread, so both sides synchronize on the list.
        val posted = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // Requests are answered by path. The registration, token and user profile replies come
            // before the reservation reply, and any other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/register_client" -> MockResponse().setBody("{\"client_id\":\"c1\",\"client_secret\":\"s1\"}")
                "/v2/register" -> MockResponse().setBody("{\"token_type\":\"Bearer\",\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}")
                "/user/api/v1/me" -> MockResponse().setBody("{\"data\":{\"id\":\"u1\",\"mobility_profile\":{},\"travel_preferences\":{\"flexible\":false,\"reservation\":false},\"driving_license\":{\"status\":\"none\"},\"profile_message\":\"\"}}")
                "/v1/tickets/reservation" -> {
                    synchronized(posted) { posted += request.body.readUtf8() }
                    // The asserts below read the reply's location as the reservation id and its
                    // text as the reservation text. The expiry lies decades ahead, so the
                    // reservation cannot lapse during the test.
                    MockResponse().setBody("{\"text\":\"Reserved for 15 minutes\",\"location\":\"t9\",\"expires\":\"2099-01-01T10:00:00+01:00\"}")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        // Every backend call the graph's repositories make now goes to the mock server.
        graph.appPreferencesProvider.get().setCustomBaseUrl(server.url("/").toString())
        val middleware = ReservationMiddleware(graph.ticketsRepositoryProvider.get())
        val stored = mutableListOf<ReservationAction>()
        // The store records each action the middleware hands on; its first entry is the signal
        // that the reservation round trip has finished.
        middleware.store = app.store.StoreMiddleware.Store { stored += it }
        val action = ReservationAction(Text.Plain("Reserve"), Text.Plain("Cancel"), ActionStyle.PRIMARY, "reserve", "cancel",
            null, DefaultChoice("bikes", "b1", "city"), null, null, null, null, true)

        // The test polls afterwards instead of asserting right away, so the reservation result is
        // expected to arrive later.
        middleware.handleAction(action)

        // The loop waits up to 10 seconds, running queued main looper work and then pausing 20 ms
        // on each pass, until the store has received an action.
        val deadline = System.currentTimeMillis() + 10_000
        while (stored.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() also fails if more than one reservation was posted; the body must carry the
        // choice id "b1".
        assertTrue(synchronized(posted) { posted.single() }.contains("b1"))
        // The stored action must carry a non-null reservation built from the server's reply.
        val made = stored.single().reservation!!
        assertEquals("t9", made.reservationId)
        assertEquals("Reserved for 15 minutes", made.text)
        // The loop takes the events already queued on the bus without suspending. tryReceive fails
        // once the channel is empty, which ends the sequence.
        val shown = generateSequence { middleware.getBus().events.tryReceive().getOrNull() }.toList()
        // There must be exactly one event, and it must be a snackbar whose action text is the
        // bike-reserved success resource.
        assertEquals(Text.ResourceTitle(StringResourceIds.bike_reserved_dialog_label_success), (shown.single() as ViewEvent.ShowSnackbar).actionText)
    }

    @Test
    fun aLaterReservationAfterALapsedOneSignalsARefreshWhenItLapses() {
        FakeAndroidKeyStore.install()
        val graph = (RuntimeEnvironment.getApplication() as IMobilityApp).generatedComponent() as DaggerAppComponent.AppComponentImpl
        val middleware = ReservationMiddleware(graph.ticketsRepositoryProvider.get())
        var refreshes = 0
        // Dispatchers.Main.immediate starts the collector on the spot, so it is subscribed before
        // the first update. Each event counts as one refresh.
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { middleware.getEvents().collect { refreshes++ } }

        middleware.updateReservedUntil(OffsetDateTime.now().plusSeconds(5))
        // Advancing the looper clock by 6 seconds passes the 5-second expiry, so the scheduled
        // refresh fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, refreshes)
        // A new reservation, made after the first one lapsed, runs for a minute
        middleware.updateReservedUntil(OffsetDateTime.now().plusSeconds(60))
        // Sixty-one seconds pass the second expiry. Reaching 2 shows that an expiry set after an
        // earlier one has fired is scheduled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(2, refreshes)
        // The collector is cancelled before the middleware is closed.
        collecting.cancel()
        middleware.close()
    }
}
