package at.mobility.logging.worker

import android.content.Context
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import at.mobility.logging.data.LogDatabase
import app.ticketing.JsonUtil
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray
import timber.log.Timber
import app.logging.LogRecord
import app.logging3.LoggingApi
import androidx.work.WorkManager

class FlushLogsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val loggingService: LoggingApi,
    private val jsonUtil: JsonUtil,
    private val db: LogDatabase
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Defaults to false, sending a single batch.
        val flushAllData = inputData.getBoolean("flush_all_data_key", false)
        var count = db.logRecordDao().count()

        Timber.tag("DEBUG_LOGGING").i("FlushLogsWorker.doWork() count: $count flushing all records: $flushAllData")

        // Sends logs in batches of 30; when flushing all data, repeats while records remain.
        // Each pass takes at most 30 records; deletion happens only after a successful send,
        // so a failed send leaves them for the next run. A failed send ends the loop.
        do {
            val logs = db.logRecordDao().getLatest(30L)
            val result = loggingService.sendLog(buildLogsPayload(logs))
            if (result.isSuccessful) {
                db.withTransaction {
                    db.logRecordDao().deleteByIds(logs.map { it.id })
                    count = db.logRecordDao().count()
                }
                Timber.tag("DEBUG_LOGGING").i("Flushing done successfully! count: $count")
            } else {
                break
            }
        } while (flushAllData && db.logRecordDao().count() > 0)

        // count holds the value read before the loop unless a send succeeded, so periodic
        // work is cancelled only when the table was empty at start or became empty after a delete.
        if (count == 0L) {
            WorkManager.getInstance(appContext).cancelUniqueWork("remote_work_id")
        }
        return Result.success()
    }

    private fun buildLogsPayload(logs: List<LogRecord>) = buildJsonObject {
        putJsonArray("logs") {
            buildJsonLogs(logs)
        }
    }

    /**
     * Records are added in the order getLogs returned them.
     */
    private fun JsonArrayBuilder.buildJsonLogs(logs: List<LogRecord>) {
        logs.forEach { log ->
            add(log.toJsonObject(jsonUtil))
        }
    }
}
