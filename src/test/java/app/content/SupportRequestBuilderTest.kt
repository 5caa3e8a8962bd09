/*
 * Builds a feedback request with SupportRequestBuilder from a FlowSettings proxy, preferences,
 * device info, a schema builder and a fresh session repository. It posts the request through the
 * Retrofit client the auth module creates and reads the JSON that reaches a MockWebServer. The
 * proxy returns the server URL for its string settings, so the request lands on the test server
 * and the same URL comes back as environment in the posted context.
 */
package app.content

import android.provider.Settings
import app.device.DeviceInfo
import app.device.util.JsonPayload
import app.events.RxBus
import app.feedback.FeedbackService
import app.flow2.FlowSettings
import app.logging2.SchemaBuilder
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.session.FakeAndroidKeyStore
import app.session.SessionRepository
import app.ticketing.JsonUtil
import app.tracking.Analytics
import app.tracking.Screen
import app.tracking.TrackingEvent
import java.lang.reflect.Proxy
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.auth.NetworkModule as AuthModule
import app.injection2.NetworkModule as JsonModule

/**
 * Sending feedback: SupportRequestBuilder gathers the device, app and session context, drops a
 * blank e-mail and merges the step's own context, and FeedbackService posts it to v1/feedback.
 */
@RunWith(RobolectricTestRunner::class)
class SupportRequestBuilderTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()
    private val json = JsonModule().provideGson()
    private val jsonUtil = JsonUtil(json)
    /**
     * Scope for the session repository, cancelled in stop() so its work ends with the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Answers FlowSettings by return type: getVersionName gives 9.1 and any other String method
     * the server URL, booleans give false, ints give 30 and anything else null.
     */
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, m, _ ->
        when (m.returnType) {
            String::class.java -> if (m.name == "getVersionName") "9.1" else server.url("/").toString()
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 30
            else -> null
        }
    } as FlowSettings

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        FakeAndroidKeyStore.uninstall()
    }

    @Test
    fun blankEmailIsDroppedAndTheStepContextIsMergedIntoThePostedFeedback() {
        // Installed before the session repository is built, and removed in stop().
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val authModule = AuthModule()
        // The client's base URL comes from config, which is why the post below arrives at
        // /v1/feedback on the test server.
        val retrofit = authModule.createRetrofit(config, OkHttpClient(),
            JsonModule().provideGsonConverterFactory(json), RxJava2CallAdapterFactory.create())
        val analytics = object : Analytics() {
            override fun trackScreen(screen: Screen) {}
            override fun trackEvent(event: TrackingEvent) {}
        }
        // A fresh repository with no stored session. The posted user_id checked below is empty.
        val sessions = SessionRepository(scope, jsonUtil, context, authModule.createAuthApi(retrofit), RxBus()) { analytics }
        val schema = object : SchemaBuilder {
            override fun log(name: String, namespace: String, methodAction: String?, fields: Map<String, String>) {}
            // This name is posted as logging_id.
            override fun getSchemaName() = "schema-3"
            override fun reset() {}
        }
        val prefs = AppPreferences(PrefsStore(context), jsonUtil) { null }
        val builder = SupportRequestBuilder(config, prefs, DeviceInfo(context, prefs), jsonUtil, schema, sessions)

        // The arguments are the origin, an e-mail of only spaces, the message and the step's own
        // context. The blank e-mail is dropped and ticket_id is merged into the context.
        val feedback = builder.buildRequest("ticket_help", "  ", "The gate did not open", JsonPayload("{\"ticket_id\":\"T1\"}"))
        // A 204, so the call has no response body to parse.
        server.enqueue(MockResponse().setResponseCode(204))
        runBlocking { retrofit.create(FeedbackService::class.java).submitFeedback(feedback) }

        val request = server.takeRequest()
        assertEquals("/v1/feedback", request.path)
        val posted = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        // A dropped e-mail may be absent or JSON null, and the elvis operator treats both alike.
        assertEquals(JsonNull, posted["email"] ?: JsonNull)
        assertEquals("The gate did not open", posted["body"]!!.jsonPrimitive.content)
        val sent = posted["context"]!!.jsonObject
        // Reads each context key as a string in the listed order. One list comparison then checks
        // origin, the merged ticket_id, the empty user_id, the version, the schema name and the
        // environment.
        assertEquals(listOf("ticket_help", "T1", "", "9.1", "schema-3", server.url("/").toString()),
            listOf("origin", "ticket_id", "user_id", "app_version", "logging_id", "environment").map { sent[it]?.jsonPrimitive?.content })
    }
}
