/*
 * Keeps a list of picked photos as a state flow and uploads each one in the background. addPhoto
 * checks that the uri opens, skips duplicates, stores a thumbnail and may start an upload. upload
 * re-encodes the image as a JPEG in a cache folder, keeps its Exif orientation, posts it as
 * multipart form data and records the outcome in the photo's state. Every change goes through the
 * uploads flow, where each PhotoModel is matched by uri, and at most two upload coroutines hold
 * the semaphore at once. removePhoto cancels a photo's job and deletes its cached file.
 */
package app.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.exifinterface.media.ExifInterface
import app.device.util.NetworkExceptionsKt
import app.flow2.FlowSettings
import app.ticketing.PhotoCache
import app.ticketing.DimensionUtils as Dimens
import app.upload.UploadApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import timber.log.Timber

class PhotoUploadQueue(
    private val appContext: Context,
    private val config: FlowSettings,
    private val uploadService: UploadApi,
): PhotoGateway {
    private val fileExtension = ".jpeg"
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    /**
     * Two permits, so no more than two photos are compressed or sent at the same time; later
     * launches wait in acquire.
     */
    private val concurrencyLimit = Semaphore(permits = 2)
    private val uploads = MutableStateFlow(
        listOf<PhotoModel>(),
    )
    private val uploadStates = uploads.asStateFlow()
    /**
     * The folder is created if missing, but mkdir makes only the last level of the path.
     */
    private val cacheDirectory: File = PhotoCache(appContext).file.apply {
        if (!exists()) mkdir()
    }

    override fun observeEvents(): StateFlow<List<PhotoModel>> = uploadStates

    override fun addPhoto(
        uri: Uri,
        uploadState: UploadState,
    ) {
        if (!canOpenUri(uri)) return
        // A uri already in the list is ignored, so each uri appears at most once and the state
        // setters never match two entries.
        if (observeEvents().value.any { it.uri == uri }) return
        uploads.update {
            it + PhotoModel(
                uri, loadThumbnail2(uri), uploadState, null
            )
        }
        // When the photo is added in the Uploading state, its upload starts straight away with
        // JPEG quality 70.
        if (uploadState is UploadState.Uploading) upload(uri, 70)
    }

    override fun createEmptyFile(fileName: String): Uri {
        val file = File(cacheDirectory, fileName + fileExtension)
        file.createNewFile()
        // The provider authority is config.sessionToken followed by ".provider", and FileProvider
        // only resolves it if it matches a declared provider authority.
        return FileProvider.getUriForFile(appContext, "${config.sessionToken}.provider", file)
    }

    override fun clear() {
        // Cancelling the scope stops every running upload job, and coroutines launched in the
        // cancelled scope afterwards do not run.
        scope.cancel()
    }

    override fun cancelUpload() {
        try {
            // Deletes every file in the cache folder, so later uploads must compress their photos
            // again.
            cacheDirectory.listFiles()?.forEach { it.deleteRecursively() }
        } catch (e: Throwable) {
            Timber.e("Could not clear cached photos folder: '${cacheDirectory.absolutePath}'")
        }
    }

    override fun upload(uri: Uri, quality: Int) {
        val photo = uploads.value.find { it.uri == uri }
        // A second call for a uri whose job is still running is ignored; a finished, failed or
        // cancelled job lets the upload run again.
        if (photo?.uploadJob?.isActive == true) return
        val job = scope.launch {
            // The permit is released in the finally block, so it comes back on success, failure,
            // early return and cancellation alike.
            concurrencyLimit.acquire()
            try {
                setUploadState(uri, UploadState.Uploading.INSTANCE)
                val photoFile = File(cacheDirectory, cacheFileName(uri))
                // An existing cache file is reused as it is, so a retry after a failed send skips
                // decoding and compression.
                if (!photoFile.exists()) {
                    try {
                        var orientation: String? = null
                        // Orientation is read from a separate stream before decoding, because the
                        // decoded bitmap and the JPEG written from it carry no Exif data; without
                        // copying it back, rotated photos would show sideways.
                        appContext.contentResolver.openInputStream(uri)?.use {
                            orientation = ExifInterface(it)
                                .getAttribute(ExifInterface.TAG_ORIENTATION)
                        }
                        val bitmap = appContext.contentResolver.openInputStream(uri).use {
                            BitmapFactory.decodeStream(it)
                        }
                        photoFile.createNewFile()
                        FileOutputStream(photoFile).use {
                            check(bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)) {
                                "Compression produced no image"
                            }
                        }
                        // Install Exif data from the original format
                        if (orientation != null) {
                            try {
                                ExifInterface(photoFile).apply {
                                    this.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                                }.saveAttributes()
                            } catch (throwable: Throwable) {
                                Timber.e(
                                    throwable,
                                    "Could not write Exif data to the image: '$uri'"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Could not read or compress the image: '$uri'")
                        photoFile.delete()
                        // Read or compression errors are marked as not network related, and the
                        // partial file is deleted so the next try starts from the source again.
                        setUploadState(uri, UploadState.Failed(false))
                        return@launch
                    }
                }
                try {
                    val imagePart = MultipartBody.Part.createFormData(
                        "picture",
                        uri.lastPathSegment ?: System.currentTimeMillis().toString(),
                        photoFile.asRequestBody("image/jpeg".toMediaType())
                    )
                    val reference = uploadService.upload(imagePart)
                    setUploadState(uri, UploadState.Finished(reference.url))
                } catch (e: Throwable) {
                    Timber.e(e, "Could not upload the image '$uri'")
                    setUploadState(
                        uri, UploadState.Failed(NetworkExceptionsKt.isNetworkError(e))
                    )
                }
            } finally {
                concurrencyLimit.release()
            }
        }
        // The job is stored on the model so that later upload and removePhoto calls can see it and
        // cancel it.
        setUploadJob(uri, job)
    }

    override fun removePhoto(uri: Uri) {
        // first throws if the uri is not in the list, so only photos that were added can be
        // removed.
        val photoModel = uploads.value.first { it.uri == uri }
        photoModel.uploadJob?.cancel()
        uploads.update {
            it.filter { it.uri != uri }
        }
        canAccessUri(uri)
        // The compressed copy is removed as well, so adding the same uri again compresses it
        // afresh.
        val processedFile = File(cacheDirectory, cacheFileName(uri))
        if (processedFile.exists()) {
            processedFile.delete()
        }
    }

    /**
     * Returns false when fromSingleUri gives null or the document reports it cannot be read.
     */
    fun canAccessUri(uri: Uri) = DocumentFile.fromSingleUri(appContext, uri)?.canRead() == true

    /**
     * Cache names derive from a hash of the whole uri and its last path segment, so two uris
     * ending the same way get separate cache files.
     */
    private fun cacheFileName(uri: Uri) =
        "CP_" + Integer.toHexString(uri.toString().hashCode()) + "_" + uri.lastPathSegment
    fun loadThumbnail2(
        uri: Uri,
        size: Size = Size(Dimens.dpToPx(50), Dimens.dpToPx(128)),
    ) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        appContext.contentResolver.loadThumbnail(uri, size, null)
    } else {
        // Before Android Q the full image is decoded first, then scaled and centre-cropped to fill
        // the requested size.
        ThumbnailUtils.extractThumbnail(
            MediaStore.Images.Media.getBitmap(appContext.contentResolver, uri),
            size.width,
            size.height
        )
    }



    /**
     * Only FileNotFoundException counts as unopenable; a null stream still gives true, and other
     * exceptions reach the caller.
     */
    private fun canOpenUri(uri: Uri) = try {
        appContext.contentResolver.openInputStream(uri)?.close()
        true
    } catch (e: FileNotFoundException) {
        Timber.w(e, "File corresponding to the uri does not exist $uri")
        false
    }

    /**
     * Swaps the state of the matching model inside an atomic update; if the uri was removed
     * meanwhile, the list stays the same.
     */
    private fun setUploadState(uri: Uri, uploadState: UploadState) {
        uploads.update {
            it.map { model ->
                if (model.uri == uri) model.copy(
                    model.uri, model.thumbnail, uploadState, model.uploadJob
                ) else model
            }
        }
    }

    private fun setUploadJob(uri: Uri, uploadJob: Job?) {
        uploads.update {
            it.map { model ->
                if (model.uri == uri) model.copy(
                    model.uri, model.thumbnail, model.uploadState, uploadJob
                ) else model
            }
        }
    }
}
