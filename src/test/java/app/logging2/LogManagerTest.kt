/*
 * Stores one log line through LogManager, which is backed by a Room log database and a freshly
 * initialised WorkManager. The test then polls the database for the record and WorkManager for the
 * unique upload work until each shows up. The flow settings proxy answers each call with its
 * method name, which shows which setting fed each added field.
 */
package app.logging2

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.flow2.FlowSettings
import app.prefs.AppPreferences
import app.prefs.PrefsStore
import app.ticketing.JsonUtil
import app.tracking.AbTests
import at.mobility.logging.data.LogDatabase
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A log line is stored with the install's id and the build's fields, and the upload is scheduled. */
@RunWith(RobolectricTestRunner::class)
class LogManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, LogDatabase::class.java, "logging_database").build()

    @After
    fun close() = db.close()

    @Test
    fun recordKeepsTheInstallIdAndCallerFieldsAndSchedulesTheUpload() {
        // Another test may have started WorkManager on its own application; this test starts it on its own.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val prefs = AppPreferences(PrefsStore(context), JsonUtil.instance) { null }
        // Each getter returns its own method name, so a field filled from getVersionName reads
        // "getVersionName".
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FlowSettings::class.java)) { _, m, _ -> m.name } as FlowSettings
        val logs = LogManager(context, AbTests(prefs), prefs, JsonUtil.instance, config, db)

        // The caller's "@namespace" is passed among the fields, and the assertions below show it
        // is kept as given beside the fields the manager adds.
        logs.log("ride_started", "rental", null, mapOf("@namespace" to "mine", "vehicle" to "v1"))

        val record = runBlocking {
            // The write may finish after log returns, so this polls up to 200 times at 20 ms,
            // about four seconds. The newest record is returned from runBlocking as soon as the
            // count is above zero.
            repeat(200) { if (db.logRecordDao().count() > 0) return@runBlocking db.logRecordDao().getLatest(1).single(); Thread.sleep(20) }
            error("no record stored")
        }
        assertEquals(prefs.remoteLoggingId, record.user)
        // A second manager over the same preferences names its schema after the install's logging
        // id.
        assertEquals(record.user, LogManager(context, AbTests(prefs), prefs, JsonUtil.instance, config, db).schemaName)
        assertEquals("ride_started", record.message)
        val fields = JsonUtil.instance.json.parseToJsonElement(record.fields).jsonObject
        assertEquals("mine", fields["@namespace"]!!.jsonPrimitive.content)
        assertEquals("v1", fields["vehicle"]!!.jsonPrimitive.content)
        assertEquals("getVersionName", fields["@client_version"]!!.jsonPrimitive.content)
        assertEquals(prefs.testGroup.toString(), fields["@test_group"]!!.jsonPrimitive.content)
        // The timestamp must be ISO-8601 with three digits of milliseconds, followed by either a
        // numeric offset with or without a colon, or Z.
        assertTrue(record.timestamp, Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}([+-]\d\d:?\d\d|Z)""").matches(record.timestamp))
        // The upload is enqueued just after the record is stored, so wait for it as for the record.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("remote_work_id").get() }
        repeat(200) { if (work().isEmpty()) Thread.sleep(20) }
        // Exactly one unique work item named remote_work_id exists once the record is stored.
        assertEquals(1, work().size)
    }
}
