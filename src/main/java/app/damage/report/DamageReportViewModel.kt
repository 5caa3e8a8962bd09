/*
 * Holds the form state of a damage report step and submits reports through the report API. The
 * step is read once from saved state, while subject, body and photo URI are saveable states that
 * survive process recreation. Photos live in the photo manager, which init restores from a saved
 * bundle and snapshots again on each save.
 */
package app.damage.report

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.saveable
import app.flow.FlowProvider
import app.flow5.BaseFlowFragment
import app.loading.AsyncActionHandler
import app.loading.createAction
import app.photo.PhotoManager
import app.photo.PhotoModel
import app.report.Report
import app.report.ReportApi
import app.resources2.StringResourceIds
import app.route.ui.DamageReportStep
import app.ticketing.resourceText
import error.ui.GenericUiData
import error.ui.toGenericUiDataOrDefault

class DamageReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val reportService: ReportApi,
    val flowProvider: FlowProvider,
    val photoManager: PhotoManager,
) : BaseFlowFragment() {

    /**
     * Throws IllegalArgumentException if the saved state lacks KEY_FLOW_STEP.
     */
    val flowStep = requireNotNull(savedStateHandle.get<DamageReportStep>("KEY_FLOW_STEP"))

    var damageSubject by savedStateHandle.saveable { mutableStateOf("") }
    var damageBody by savedStateHandle.saveable { mutableStateOf("") }
    var photoUri by savedStateHandle.saveable { mutableStateOf(Uri.EMPTY) }

    init {
        // Restore the photos saved before the process was recreated
        savedStateHandle.get<Bundle>("photos_uris")?.let {
            BundleCompat.getParcelableArrayList(it, "uris", PhotoModel::class.java)?.forEach { model ->
                photoManager.addPhoto(model.uri, model.uploadState)
            }
        }

        // Registered after the restore, so each save snapshots the manager's current photo list,
        // including any restored photos.
        savedStateHandle.setSavedStateProvider("photos_uris") {
            bundleOf("uris" to photoManager.events.value)
        }
    }

    override fun onCleared() {
        photoManager.clear()
        super.onCleared()
    }

    override fun isBackAllowed(): Boolean {
        // True as soon as any input exists: a non-empty subject, a non-empty body or at least one
        // photo; if all three are empty, it returns false.
        return damageSubject.isNotEmpty()
                || damageBody.isNotEmpty()
                || photoManager.events.value.isNotEmpty()
    }

    /**
     * Null means there is no error to show; in this class, only the submit action's error handler
     * sets it.
     */
    val errorState = mutableStateOf<GenericUiData?>(null)

    val submitJob: AsyncActionHandler<Report> = createAction { report: Report ->
        reportService.submitReport(report)
    }.onError { throwable ->
        errorState.value = throwable.toGenericUiDataOrDefault(
            default = GenericUiData.createGenericError().withMessage(
                resourceText(StringResourceIds.passenger_alert_check_your_connection)
            )
        )
    }
}
