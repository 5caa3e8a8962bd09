/*
 * Checks that the remote config data source, which first shows the bundled config, replaces it
 * with the one fetched from a local MockWebServer. The source reads through a Retrofit
 * ConfigService using the app's JSON converter and runs its work in the test's IO scope; the
 * teardown cancels that scope before shutting the server down.
 */
package app.remoteconfig

import app.coroutine.Action
import app.retrofit.converter.ConverterFactoryKt
import app.ticketing.JsonUtil
import config.ConfigService
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The remote config fetched from the backend replaces the bundled one. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigLocalDataSourceTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Implements the app's Action by delegating to a CoroutineScope on Dispatchers.IO; the
     * SupervisorJob keeps a failed child from cancelling the scope.
     */
    private val scope = object : Action, CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob()) {}

    @After
    fun stop() {
        // Cancelled first, so no fetch still running reaches a server that is already shut down.
        scope.cancel()
        server.shutdown()
    }

    private fun start(): RemoteConfigLocalDataSource {
        // A JsonUtil over the default Json instance, shared by the converter and the data source.
        val json = JsonUtil(Json)
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(ConverterFactoryKt.asConverterFactory(json.json, "application/json".toMediaType()))
            .build()
            .create(ConfigService::class.java)
        return RemoteConfigLocalDataSource(RuntimeEnvironment.getApplication(), service, scope, json)
    }

    /**
     * Returns the year only once the stored config carries it; each of the two waits is capped at
     * 60 seconds, so a fetch that never lands fails with a timeout instead of hanging.
     */
    private fun storedYear(source: RemoteConfigLocalDataSource, year: Int): Int = runBlocking {
        val flow = source.observeConfigFlow()
        // The first reader starts the flow; it shows the bundled config until the fetch is stored.
        withTimeout(60_000) { flow.filterNotNull().first() }
        // Polls every 20 ms; a null value or another year counts as not yet stored.
        withTimeout(60_000) { while (flow.value?.modifiedAt?.year != year) delay(20) }
        flow.value!!.modifiedAt.year
    }

    @Test
    fun fetchedConfigReplacesTheBundledOne() {
        // The served config has a modification time and an empty zoom_levels map; only its year is
        // checked.
        server.enqueue(MockResponse().setBody("""{"modified_at":"2030-05-01T10:00:00Z","zoom_levels":{}}"""))
        assertEquals(2030, storedYear(start(), 2030))
    }
}
