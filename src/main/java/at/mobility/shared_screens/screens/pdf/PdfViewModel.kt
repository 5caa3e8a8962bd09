/*
 * Downloads the PDF named by PdfViewArgs and hands it to a page adapter. It also exposes the file
 * and a share toolbar action to the activity through LiveData. fileSource starts loadPdfFlow, and
 * the loaded file goes through onFileLoaded, which opens the adapter and posts both LiveData
 * values. Sharing reads the loader's current file, so it does nothing before a download succeeds.
 * The page adapter is closed and dropped when the model is cleared.
 */
package at.mobility.shared_screens.screens.pdf

import android.app.Application
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.photo.FileCacheLocation
import app.resources.ColorRes
import com.airbnb.epoxy.EpoxyController
import device.SystemInfoProvider
import download.FileDownloader
import app.resources2.DrawableIds
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxObservable
import loader.bindLoader
import logging.Logger
import app.model2.PdfViewArgs
import app.pdf.viewer.PdfPageAdapter
import rx.asSingleFlow
import app.flow5.BaseScreenViewModel
import app.flow5.ToolbarAction
import screen.launchIntent
import app.tracking.TrackingData
import ui.loadableContent
import ui.savedStateDelegate
import util.Actions
import util.plainText
import java.io.File

internal class PdfViewModel(
    private val initArgs: PdfViewArgs,
    private val savedStateHandle: SavedStateHandle,
    private val systemProvider: SystemInfoProvider,
    private val application: Application,
    private val fileDownloader: FileDownloader<FileCacheLocation.File>
) : BaseScreenViewModel() {

    override fun getDialogActions(): Actions = actions

    override val trackingContext: TrackingData?
        get() = pageState

    /**
     * Exposed as the tracking context and writable from outside the class.
     */
    internal var pageState: TrackingData? = null

    internal val fileLiveData = MutableLiveData<File>()

    internal val shareActionLiveData = MutableLiveData<ToolbarAction>()

    /**
     * Nullable so onCleared can release it. Readers such as onFileLoaded use safe calls.
     */
    internal var pdfLoader: PdfPageAdapter? = PdfPageAdapter()

    /**
     * Kept through savedStateDelegate on the handle, with initArgs as the starting value.
     */
    private var args: PdfViewArgs by savedStateDelegate(savedStateHandle, initArgs)

    init {
        updateUiErrorText(plainText(args.displayName))
    }

    /**
     * Property initializers run top to bottom, so this must be declared before actions, which
     * reads it.
     */
    private val fileSource = bindLoader { loadPdfFlow() }

    override val actions: Actions by createActionsDelegate(fileSource)

    override fun EpoxyController.buildModels() {
        loadableContent(fileSource) { _ -> }
    }

    override fun onCleared() {
        pdfLoader?.close()
        pdfLoader = null
        super.onCleared()
    }

    fun shareFile() {
        // The value is null until the download has produced a file, and then sharing is silently
        // skipped.
        val file = fileSource.value ?: return
        // A content URI from the FileProvider authority replaces a raw file path.
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it.
        val uri = FileProvider.getUriForFile(application, systemProvider.fileProviderAuthority, file)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, args.displayName)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        launchIntent(Intent.createChooser(intent, null))
    }

    private fun loadPdfFlow(): Observable<File> = Observable.just(args)
        .flatMap { fetchPdfFile(it) }
        .asSingleFlow()
        .doOnNext { onFileLoaded(it) }

    /**
     * A null url throws inside the producer, so it becomes an error emission, which is logged and
     * then passed downstream.
     */
    private fun fetchPdfFile(input: PdfViewArgs): Observable<File> = rxObservable {
        val url = input.url ?: throw NullPointerException("Pdf URL should not be NULL")
        send(fileDownloader.handleResult(FileCacheLocation.File(url)))
    }.doOnError {
        Logger.d(it)
    }

    private fun onFileLoaded(file: File) {
        pdfLoader?.open(file)
        // postValue is used because the download may complete off the main thread.
        fileLiveData.postValue(file)
        // The share action is published only here, so the toolbar share icon appears only once a
        // file exists.
        shareActionLiveData.postValue(
            ToolbarAction(DrawableIds.ic_share, ColorRes.black, true) { shareFile() }
        )
    }

    /**
     * Assisted factory the activity uses to pass intent args and the SavedStateHandle into the
     * model.
     */
    internal interface PdfViewModelFactory {

        fun create(initArgs: PdfViewArgs, handle: SavedStateHandle): PdfViewModel

    }

}
