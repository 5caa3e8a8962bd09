/*
 * Downloads or writes documents to local cache files, keeps one task per URL, and runs those tasks
 * through a priority queue served by a fixed pool of worker coroutines. A request creates a lazily
 * started Deferred, records it in pendingTasks under the semaphore and sends it to the queue; a
 * worker's await starts it, and the task removes itself from pendingTasks when it finishes. A
 * caller that needs the file waits on the same Deferred, first raising its priority if it hasn't
 * finished. The dismissal and completion callbacks schedule WorkManager cleanup jobs.
 */
package app.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.api2.RentalApi
import app.device.util.createBuffer
import app.device.util.requireBody
import app.photo.CacheLocation
import app.photo.CacheLocation.FileCacheLocation
import app.photo.CacheLocation.JsonCacheLocation
import app.rating.RatingEventListener
import logging.Logger
import app.ticketing.JsonUtil
import app.ticketing.FileUtilsKt.saveStreamWithTempFile
import at.mobility.imobility.util.FilesCleanUpWorker
import blips.AnyBlip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import network.api.ItemListFetchApi
import java.io.ByteArrayInputStream
import java.io.File
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit

class DocumentCacheManager(
    private val context: Context,
    private val externalScope: CoroutineScope,
    private val jsonUtil: JsonUtil,
    private val pdfDownloadService: ItemListFetchApi,
    private val rentalService: RentalApi,
) : RatingEventListener {

    /**
     * Number of worker coroutines started in init, and so the most queued tasks that the workers
     * run at once.
     */
    private val maxConcurrentJobs = 5
    /**
     * A single permit makes this act as a lock over every read and write of pendingTasks.
     */
    private val mutex = Semaphore(1)

    // Tasks with the higher priority value are taken first by the workers
    private val taskQueue = createBuffer<Task>(scope = externalScope, comparator = { a, b ->
        a.comparePriority(b)
    })
    private val jobs = mutableListOf<Job>()
    /**
     * Keyed by file.url; an entry lives from task creation until its job finishes, which keeps one
     * task per URL.
     */
    private val pendingTasks = mutableMapOf<Any, Task>()

    init {
        startWorkers()
    }

    /**
     * Queues a background fetch at the lowest priority used here, 0, and does nothing if a task
     * for that URL is already pending. The return@launch leaves the coroutine from inside
     * withPermit, which still releases the permit.
     */
    override fun onRequest(file: CacheLocation) {
        externalScope.launch {
            val task = mutex.withPermit {
                if (pendingTasks[file.url] != null) return@launch
                val task = createTask(file, priority = 0)
                pendingTasks[file.url] = task
                task
            }
            taskQueue.send(task)
        }
    }

    /**
     * Returns the cached file, waiting for it if needed; a failure while resolving the file is
     * rethrown to the caller by await.
     */
    override suspend fun handleResult(file: CacheLocation): File {
        val task = mutex.withPermit {
            when (val existing = pendingTasks[file.url]) {
                null -> {
                    // A new task isn't sent to the queue; awaiting its lazy job below starts it
                    // right away, outside the worker pool.
                    val newTask = createTask(file, priority = Int.MAX_VALUE)
                    pendingTasks[file.url] = newTask
                    newTask
                }

                else -> {
                    if (existing.job.isCompleted) {
                        existing
                    } else {
                        // The copy shares the same Deferred, so queuing it again at Int.MAX_VALUE
                        // lets a worker pick it before prefetches; if a worker already started the
                        // job, the extra queue entry only awaits it again.
                        val updatedTask = existing.copy(priority = Int.MAX_VALUE)
                        pendingTasks[file.url] = updatedTask
                        taskQueue.send(updatedTask)
                        updatedTask
                    }
                }
            }
        }
        return task.job.await()
    }

    /**
     * Schedules a one-time cleanup that runs once the device has a network connection; REPLACE
     * swaps out any cleanup of that name still waiting.
     */
    override fun onDismissed() {
        externalScope.launch {
            val cleanUpNowConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val cleanUpNowWorkRequest = OneTimeWorkRequestBuilder<FilesCleanUpWorker>()
                .setConstraints(cleanUpNowConstraints)
                .build()

            Logger.tag("DEBUG_LOGGING").log("Job files_cleanup_work_now_id scheduled.")

            WorkManager.getInstance(context).enqueueUniqueWork(
                "files_cleanup_work_now_id",
                ExistingWorkPolicy.REPLACE,
                cleanUpNowWorkRequest
            )
        }
    }

    /**
     * Schedules a daily cleanup that needs network and charging; KEEP leaves an existing schedule
     * of that name untouched, so repeated calls don't restart its period.
     */
    override fun onCompleted() {
        externalScope.launch {
            val cleanUpRegularConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .build()

            val cleanUpRegularWorkRequest =
                PeriodicWorkRequestBuilder<FilesCleanUpWorker>(1, TimeUnit.DAYS)
                    .setConstraints(cleanUpRegularConstraints)
                    .build()

            Logger.tag("DEBUG_LOGGING").log("Job files_cleanup_regular_work_id scheduled.")

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "files_cleanup_regular_work_id",
                ExistingPeriodicWorkPolicy.KEEP,
                cleanUpRegularWorkRequest
            )
        }
    }

    private fun createTask(file: CacheLocation, priority: Int): Task {
        // LAZY means nothing runs until a worker or handleResult awaits the job.
        val job = externalScope.async(start = CoroutineStart.LAZY) {
            withContext(Dispatchers.IO) {
                val result = runCatching {
                    resolveFile(file)
                }

                // The task is dropped from the pending ones whether it succeeded or failed
                mutex.withPermit {
                    pendingTasks.remove(file.url)
                }

                // The failure is rethrown only after the entry is removed, so a later request for
                // the same URL creates a fresh task instead of reusing a failed one.
                result.getOrThrow()
            }
        }
        return Task(priority, job)
    }

    /**
     * A FileCacheLocation already on disk is reused without network, while a JsonCacheLocation is
     * fetched every time and its response re-encoded as JSON over the cached file; any other
     * subtype throws.
     */
    private suspend fun resolveFile(file: CacheLocation): File {
        val filePath = file.resolvePath(context)
        val cached = File(filePath)

        return if (file is FileCacheLocation) {
            if (cached.exists()) return cached

            val stream = pdfDownloadService.fetchItemList(file.url.toString()).requireBody().byteStream()
            val path = saveStreamWithTempFile(stream, filePath)
            File(path)
        } else if (file is JsonCacheLocation) {
            val blip: AnyBlip = rentalService.fetchSessionToken(file.url.toString())

            val payload = jsonUtil.json.encodeToString(blip)
            val stream = ByteArrayInputStream(payload.toByteArray())
            val path = saveStreamWithTempFile(stream, filePath)
            File(path)
        } else throw InvalidParameterException("Unsupported DownloadFile type")
    }

    private fun startWorkers() {
        // Each worker takes the next task and awaits it, which starts the lazy job and holds that
        // worker until it ends, so at most maxConcurrentJobs queued tasks run together.
        // runCatching keeps one failed task from ending the loop; the error still reaches whoever
        // awaits it in handleResult.
        repeat(maxConcurrentJobs) {
            jobs.add(
                externalScope.launch {
                    for (task in taskQueue) {
                        runCatching { task.job.await() }
                    }
                }
            )
        }
    }

    private data class Task(
        val priority: Int,
        val job: Deferred<File>,
    ) : Comparable<Task> {
        override fun compareTo(other: Task): Int = comparePriority(other)

        fun comparePriority(other: Task): Int {
            // Only 0 and Int.MAX_VALUE are used as priorities here, so the difference stays in
            // range: Int.MAX_VALUE - 0 is positive, ranking a requested file above a prefetch.
            return priority - other.priority
        }
    }

}
