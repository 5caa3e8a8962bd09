/*
 * Runs MembershipVerifierImpl over the real MembershipsRepositoryImpl and SessionRepository
 * against a MockWebServer. Retrofit is built with the app's JSON converter and the RxJava 2
 * adapter. The server answers in queue order: first the verify response, then the membership list
 * the repository reloads. The test checks the verify request's method, path and body, then the
 * reload request, the relay's new value and one MembershipsChanged event on the bus. Analytics is
 * a no-op. The coroutine scope runs on Dispatchers.Default and is cancelled after each test,
 * together with the server shutdown and the fake key store removal.
 */
package app.memberships

import android.os.Looper
import api.factory.ServiceFactory
import app.auth.AuthApi
import app.coroutine.Action
import app.deeplink.DeeplinkResult
import app.events.RxBus
import app.loading.Optional2
import app.loading.SubjectHolder
import app.retrofit.converter.ConverterFactoryKt
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import bus.MembershipsChanged
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import model.MembershipResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Verifying a membership code through the app's verifier and repository: the code goes to that
 * membership, the result is the verified membership, and the list reloads and is announced.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipsRepositoryTest {
    /**
     * Bound to loopback with port 0, so the system picks a free port, and the base URL is read
     * back from the server.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(ConverterFactoryKt.asConverterFactory(JsonUtil.instance.json, "application/json".toMediaType()))
        .build()
    private val analytics = object : Analytics() {
        override fun trackScreen(screen: Screen) {}
        override fun trackEvent(event: TrackingEvent) {}
    }
    /**
     * A SupervisorJob keeps one failed child from cancelling the others. The same object serves as
     * both Action and CoroutineScope for both repositories.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {}

    /**
     * A fake Android key store is installed before each test and removed after it, because the
     * session repository is built on top of it.
     */
    @Before
    fun keyStore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun verifiedCodeGoesToItsMembershipThenTheListReloads() {
        val bus = RxBus()
        // Subscribed before anything runs, so the single MembershipsChanged from the reload is
        // caught.
        val changes = bus.eventsOf(MembershipsChanged::class.java).test()
        val sessions = SessionRepository(scope, JsonUtil.instance, RuntimeEnvironment.getApplication(),
            retrofit.create(AuthApi::class.java), bus) { analytics }
        val repository = MembershipsRepositoryImpl(ServiceFactory().createService(retrofit), bus, scope, sessions, SubjectHolder())
        // Queued in request order: the verified membership for the PUT, then the list for the GET
        // that follows.
        server.enqueue(MockResponse().setBody("""{"title": "Company"}"""))
        server.enqueue(MockResponse().setBody("""[{"title": "Company"}]"""))

        // blockingGet waits for the verify result. The reload may still be in flight, hence the
        // timed takeRequest and the looper idle below.
        val result = MembershipVerifierImpl(repository).verifyMembership("m1", "1234").blockingGet()

        assertEquals("Company", (result as DeeplinkResult.MembershipResult).membership.title)
        val verify = server.takeRequest()
        assertEquals("PUT /user/api/v1/me/memberships/m1 {\"code\":\"1234\"}", "${verify.method} ${verify.path} ${verify.body.readUtf8()}")
        assertEquals("GET /user/api/v1/me/memberships", server.takeRequest(5, TimeUnit.SECONDS)!!.let { "${it.method} ${it.path}" })
        // Idles the main looper before the relay is read, so any work the reload posted there has
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        // The relay holds an Optional2, and Present wraps the reloaded list.
        assertEquals(listOf(MembershipResponse("Company")), (repository.getRelay().value as Optional2.Present<*>).element)
        changes.assertValueCount(1)
    }
}
