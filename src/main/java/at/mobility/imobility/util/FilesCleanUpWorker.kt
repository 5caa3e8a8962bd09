/*
 * Clears cached ticket files that no longer belong to an active ticket, as a WorkManager coroutine
 * job. It first stops any photo upload, then fetches the current tickets. If that fetch throws, it
 * fails without touching any file. Otherwise it collects every regular file under the ticket files
 * directory and drops from that set the paths of active tickets' links. It deletes what remains,
 * taking a ticket's whole sub-directory when all of its files are unused. Last, it deletes the
 * cached booking-details JSON of archived tickets.
 */
package at.mobility.imobility.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import logging.Logger
import app.photo.CacheLocation.FileCacheLocation
import app.photo.CacheLocation.JsonCacheLocation
import app.photo.PhotoGateway
import app.ticketing.PdfCache as TicketFilesDirectory
import app.tickets.repo.TicketsRepository

class FilesCleanUpWorker(
    val appContext: Context,
    val workerParams: WorkerParameters,
    val ticketsRepository: TicketsRepository,
    val photoManager: PhotoGateway
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Logger.tag("DEBUG_LOGGING")
            .debug("FilesCleanUpWorker started")
        photoManager.cancelUpload()
        // Any exception from the fetch ends up in the Result, so the check below can stop before
        // deleting anything.
        val result = runCatching {
            ticketsRepository.fetchTickets()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Logger.error(
                error,
                "Could not fetch tickets from remote. FilesCleanUpWorker failed."
            )
            return Result.failure()
        }
        val ticketsRoot = TicketFilesDirectory(appContext).file
        val ticketFiles = ticketsRoot.walk()
        // Holds absolute paths of regular files only, including those in nested directories.
        // Directories are left out, so they are only removed by the recursive delete below.
        val allFiles = buildSet {
            ticketFiles.forEach { file ->
                if (file.isFile) {
                    add(file.absolutePath)
                }
            }
        }.toMutableSet()
        // If the fetch returns null, no path is removed from the set, and every file found above
        // is deleted.
        val fetchedTickets = result.getOrNull()

        // Files still referenced by active tickets are kept
        fetchedTickets?.activeTickets?.forEach {
            it.link?.url?.let { ticketUrl ->
                allFiles.remove(FileCacheLocation(ticketUrl).resolvePath(appContext))
            }
        }
        if (allFiles.isNotEmpty()) {
            allFiles.forEach { filePath ->
                val fileToDelete = File(filePath)
                // An earlier pass may already have removed this file together with its parent
                // directory, so files that no longer exist are skipped.
                if (fileToDelete.exists()) {
                    fileToDelete.run {
                        // Each ticket's files live in their own directory, which is removed as a whole
                        // when none of its files is still in use
                        if (parentFile != null && parentFile!!.exists() && parentFile!!.isDirectory &&
                            parentFile!!.absolutePath != ticketsRoot.absolutePath &&
                            parentFile!!.walk().all { it.isDirectory || it.absolutePath in allFiles }
                        ) {
                            parentFile!!.deleteRecursively()
                        } else {
                            delete()
                        }
                    }
                }
            }
        }

        // Archived tickets are only looked up for their booking-details JSON, which is removed
        // whether or not any active ticket uses a related file.
        fetchedTickets?.archivedTickets?.forEach { data ->
            data.value.forEach { archivedTicket ->
                val pathToRemove =
                    archivedTicket.link?.bookingDetailsUrl?.let { bookingDetailsLink ->
                        JsonCacheLocation(bookingDetailsLink, null).resolvePath(appContext)
                    }
                val file = pathToRemove?.let { File(it) }
                if (file?.exists() == true) {
                    file.delete()
                }
            }
        }

        // Reports success even if individual deletes fail, because their return values are not
        // checked.
        return Result.success()
    }
}
