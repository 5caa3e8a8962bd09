/*
 * Runs FlushLogsWorker.doWork directly against a local MockWebServer and a real Room log database.
 * The Retrofit LoggingApi is built with the app's Gson converter, so request bodies have the
 * production JSON form. Each test fills the database, queues server responses in the order the
 * worker consumes them, then checks how many requests were made, what they held and how many
 * records remain. flush_all_data_key chooses between sending one batch and sending until the store
 * is empty. A refused upload stops the worker, which still reports success.
 */
package at.mobility.logging.worker

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.injection2.NetworkModule
import app.logging.LogRecord
import app.logging3.LoggingApi
import app.ticketing.JsonUtil
import at.mobility.logging.data.LogDatabase
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Stored log records go to v1/logging in batches of 30 and are deleted only once the server took them. */
@RunWith(RobolectricTestRunner::class)
class FlushLogsWorkerTest {
    /**
     * Binds to loopback on a free port the OS chooses, so runs do not clash over a fixed port.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Runs each task on the calling thread, so the worker's executors finish their work before
     * doWork returns.
     */
    private val direct = Executor { it.run() }
    private val json = NetworkModule().provideGson()
    /**
     * One database per test instance, closed in stop together with the server.
     */
    private val db = Room.databaseBuilder(context, LogDatabase::class.java, "logging_database").build()

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    private fun flush(all: Boolean): ListenableWorker.Result = runBlocking {
        // Initializing WorkManager a second time throws, so the guard skips it once an earlier
        // test in the same process has done it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule().provideGsonConverterFactory(json)).build().create(LoggingApi::class.java)
        // Only the input data matters here: flush_all_data_key carries the flush mode, and the
        // progress and foreground updaters return futures that are never completed.
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putBoolean("flush_all_data_key", all).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 1, 0, direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        FlushLogsWorker(context, params, api, JsonUtil(json), db).doWork()
    }

    private fun store(count: Int) = runBlocking {
        // Ids id0 up to id(count-1) with timestamps rising by one second, so timestamp order
        // equals index order; each record carries the platform field the payload must contain.
        repeat(count) { db.logRecordDao().insert(LogRecord("id$it", "2024-01-01T00:00:%02d".format(it), "u", "m$it", "event", "{\"@platform\":\"android\"}")) }
    }

    @Test
    fun flushAllSendsEveryBatchAndDeletesWhatWasSent() {
        // 31 records need two batches of 30: id0 through id29 first, then id30 alone.
        store(31)
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        assertEquals(ListenableWorker.Result.success(), flush(all = true))

        val first = server.takeRequest().body.readUtf8()
        // Counting @id keys gives the batch size without parsing the JSON.
        assertEquals(30, Regex("\"@id\"").findAll(first).count())
        assertTrue(first, first.startsWith("{\"logs\":[{\"@id\":\"id0\"") && first.contains("\"@platform\":\"android\""))
        assertTrue(server.takeRequest().body.readUtf8().contains("\"@id\":\"id30\""))
        // Both uploads succeeded, so every record has been deleted.
        assertEquals(0L, runBlocking { db.logRecordDao().count() })
    }

    @Test
    fun refusedUploadKeepsTheRecords() {
        store(2)
        // A 503 refuses the only batch; the worker still returns success but keeps both records.
        server.enqueue(MockResponse().setResponseCode(503))

        assertEquals(ListenableWorker.Result.success(), flush(all = false))

        assertEquals(1, server.requestCount)
        assertEquals(2L, runBlocking { db.logRecordDao().count() })
    }

    @Test
    fun refusedUploadEndsAFlushOfAllRecords() {
        store(2)
        server.enqueue(MockResponse().setResponseCode(503))
        // The second, successful response is queued but never requested, because the first refusal
        // ends the flush-all loop.
        server.enqueue(MockResponse())

        assertEquals(ListenableWorker.Result.success(), flush(all = true))

        assertEquals(1, server.requestCount)
        assertEquals(2L, runBlocking { db.logRecordDao().count() })
    }
}
