/*
 * Records log events in a local LogDatabase and hands them to FlushLogsWorker through WorkManager.
 * Each log call runs on its own IO coroutine: it builds a LogRecord from a fresh UUID, a
 * timestamp, the persistent device id, the message and a JSON string of device and build fields
 * merged with the caller's fields, inserts it, then makes sure the periodic flush job exists.
 * reset instead enqueues a one-time flush. Calls return at once, and concurrent log calls may
 * insert in any order.
 */
package app.logging2

import android.content.Context
import android.os.Build
import app.device.util.DeviceIdProvider
import app.flow2.FlowSettings
import app.logging.LogRecord
import app.prefs.AppPreferences
import app.ticketing.JsonUtil
import app.tracking.AbTests
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import at.mobility.logging.data.LogDatabase
import at.mobility.logging.worker.FlushLogsWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class LogManager(
    private val appContext: Context,
    private val abTests: AbTests,
    keyValueDao: AppPreferences,
    private val jsonUtil: JsonUtil,
    private val buildConfig: FlowSettings,
    private val db: LogDatabase
) : SchemaBuilder {

    /**
     * Not tied to any lifecycle, so queued inserts and enqueues keep running after the caller is
     * gone.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var deviceId = keyValueDao.remoteLoggingId ?: ""

    /**
     * A missing or empty stored id is replaced by a new random token and written back, so later
     * instances reuse it.
     */
    init {
        if (deviceId.isEmpty()) {
            deviceId = DeviceIdProvider.newRandomToken()
            keyValueDao.remoteLoggingId = deviceId
        }
    }

    override fun getSchemaName() = deviceId

    override fun reset() {
        scope.launch {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val inputData = Data.Builder()
            inputData.putBoolean("flush_all_data_key", true)
            val workRequest = OneTimeWorkRequest.Builder(FlushLogsWorker::class.java)
                .setInputData(inputData.build())
                .setConstraints(constraints)
                .build()

            // REPLACE means a second reset before this one runs cancels the pending request and
            // enqueues the new one; the network constraint still applies.
            WorkManager.getInstance(appContext).enqueueUniqueWork(
                "immediate_remote_work_id",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    override fun log(name: String, namespace: String, message: String?, fields: Map<String, String>) {
        scope.launch {
            val logRecordDao = db.logRecordDao()
            val id = UUID.randomUUID().toString()
            // A new formatter on each call keeps the non-thread-safe SimpleDateFormat from being
            // shared between coroutines running in parallel.
            val formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale("en", "US", "POSIX"))
                .format(Date(System.currentTimeMillis()))


            val msg = message ?: name

            // The caller's fields are added last, so for a duplicate key such as "@namespace" the
            // caller's value wins over the built-in one.
            val fieldsMap: Map<String, String?> = mapOf(
                "@branding" to buildConfig.country,
                "@client_version" to buildConfig.versionName,
                "@device" to (Build.MANUFACTURER + " " + Build.MODEL),
                "@environment" to buildConfig.baseUrl,
                "@os_version" to Build.VERSION.RELEASE,
                "@sdk_version" to Build.VERSION.SDK_INT.toString(),
                "@platform" to "android",
                "@test_group" to abTests.testGroup(),
                "@namespace" to namespace
            ) + fields

            val jsonFormat = jsonUtil.json
            val extras =jsonFormat.encodeToString(fieldsMap)

            val record = LogRecord(
                id,
                formattedDate,
                deviceId,
                msg,
                name,
                extras
            )

            logRecordDao.insert(record)
            // Runs after every insert, but KEEP leaves an existing periodic job in place, so only
            // the first call actually schedules it.
            scheduleRemoteWork()
        }
    }

    private fun scheduleRemoteWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Fifteen minutes is WorkManager's minimum period; the first run waits one minute, and
        // every run needs a connected network.
        val workRequest = PeriodicWorkRequest.Builder(FlushLogsWorker::class.java, 15L, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setInitialDelay(1L, TimeUnit.MINUTES)
            .build()

        WorkManager.getInstance(appContext).enqueueUniquePeriodicWork(
            "remote_work_id",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }
}
