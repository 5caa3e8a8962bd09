/*
 * Wires RemoteConsentDataSource to a Retrofit client that uses the app's error interceptor and
 * Gson setup, aimed at a MockWebServer. It checks the HTTP requests that the consent use cases
 * send. The first test runs SetConsents off the main thread and pumps the main looper until the
 * job completes, then reads the recorded requests in order. The second test drives
 * ConsentManager's grant and retry and waits on its RxJava relays with awaitOne.
 */
package app.consent.sync

import android.os.Looper
import android.provider.Settings
import app.consent.remote.ConsentApi
import app.consent.remote.RemoteConsentDataSource
import app.consent2.ConsentManager
import app.consent2.PushNotificationSettingEvent
import app.coroutine.Action
import app.events.RxBus
import app.injection2.NetworkModule
import app.network.ErrorResponseInterceptor
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import io.reactivex.observers.TestObserver
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Consents are read from and written to v1/consent; only changed ones are sent, and failures reach the consent screen's relays. */
@RunWith(RobolectricTestRunner::class)
class ConsentSyncTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val json = NetworkModule().provideGson()
    private val rxBus = RxBus()
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    private val source = RemoteConsentDataSource(Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpClient.Builder().addInterceptor(ErrorResponseInterceptor(JsonUtil(json)) { analytics }).build())
        .addConverterFactory(NetworkModule().provideGsonConverterFactory(json)).build().create(ConsentApi::class.java),
        RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.shutdown()

    /**
     * JSON for one mutable consent at revision 3, with the given id and value inserted as they
     * are.
     */
    private fun consent(id: String, value: String) =
        "{\"id\":\"$id\",\"revision\":3,\"title\":\"$id\",\"mutable\":true,\"explicit_required\":false,\"register_required\":false,\"value\":\"$value\"}"

    @Test
    fun onlyChangedConsentsAreSentAndThePushSettingAnnounced() {
        // The POST's device-id header is checked against the value set here.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val push = rxBus.eventsOf(PushNotificationSettingEvent::class.java).test()
        // The GET answers with one granted and one denied consent. The second enqueued response is
        // the empty 200 for the POST.
        server.enqueue(MockResponse().setBody("[${consent("terms_and_conditions", "GRANTED")},${consent("push_notifications", "DENIED")}]"))
        server.enqueue(MockResponse())

        // Off the main thread: the sync hops onto it to post its events.
        val sync = CoroutineScope(Dispatchers.IO).launch {
            SetConsents(GetConsents(source, rxBus), UpdateConsentList(source, rxBus)).setConsentsByIds(arrayOf("terms_and_conditions", "push_notifications"))
        }
        // Loops until the job completes, running main-looper tasks each round so the sync's posts
        // there are handled.
        while (!sync.isCompleted) idleMain()

        assertEquals("GET /v1/consent", server.takeRequest().let { "${it.method} ${it.path}" })
        val post = server.takeRequest()
        assertEquals("POST /v1/consent", "${post.method} ${post.path}")
        assertEquals("device-1", post.getHeader("device-id"))
        // Only push_notifications is sent, because terms_and_conditions was already granted. The
        // body holds that one entry with revision 3 and source android.
        assertEquals("[{\"consentable_id\":\"push_notifications\",\"revision_id\":3,\"value\":\"GRANTED\",\"source\":\"android\"}]", post.body.readUtf8())
        // The push setting is announced twice: false for the loaded DENIED, then true after the
        // grant.
        push.assertValues(PushNotificationSettingEvent(false), PushNotificationSettingEvent(true))
    }

    /**
     * Runs the queued main tasks, then sleeps 20 ms so IO threads can post more.
     */
    private fun idleMain() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Waits for a first value for at most 200 rounds of idleMain, about 4 s of sleeping, and
     * returns early once a value arrives. It returns even when none came, leaving the caller's
     * assertion to report it.
     */
    private fun <T> TestObserver<T>.awaitOne(): TestObserver<T> {
        repeat(200) {
            if (valueCount() > 0) return this
            idleMain()
        }
        return this
    }

    @Test
    fun grantIsPutAtItsRevisionAndFailuresGoToNavigationOrRetry() {
        // Scope on IO with a SupervisorJob, so a failing child coroutine does not cancel the scope
        // needed by onRetry.
        val scope = object : Action { override val coroutineContext = Dispatchers.IO + SupervisorJob() }
        val manager = ConsentManager(UpdateConsent(source, rxBus), scope)
        val navigation = manager.navigationRelay.test()
        val retry = manager.errorRelay.test()
        // Decodes the same JSON the server sends, giving a consent with id marketing at revision
        // 3.
        val consent = json.decodeFromString(app.consent.remote.Consent.Serializer.INSTANCE, consent("marketing", "DENIED")) as app.consent.remote.Consent
        manager.startImplicitConsent(listOf(consent))

        // The server answers the grant's PUT with a 500.
        server.enqueue(MockResponse().setResponseCode(500))
        manager.grantConsent()
        // The server error reaches navigationRelay, and errorRelay stays empty.
        navigation.awaitOne().assertValueCount(1)
        val put = server.takeRequest()
        // The PUT path carries the consent id and its revision, and the body carries the granted
        // value and source android.
        assertEquals("PUT /v1/consent/marketing/3 {\"value\":\"GRANTED\",\"source\":\"android\"}", "${put.method} ${put.path} ${put.body.readUtf8()}")
        retry.assertNoValues()

        // No connection: the same consent can be sent again.
        server.shutdown()
        // With the server shut down the connection fails. That failure goes to errorRelay, while
        // navigation stays at one value.
        manager.onRetry()
        retry.awaitOne().assertValueCount(1)
        navigation.assertValueCount(1)
    }
}
