/*
 * Backs a damage report form. Subject, body and photo URI live in saved state, and the photo
 * manager's photos are written to and restored from a saved-state bundle. Submission goes through
 * submitAsync, and a failure raises a connection alert. Clearing the view model empties the photo
 * manager.
 */
package at.mobility.routing.reporting

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ba.ReportService
import gb.R
import hn.FormViewModel
import k8.PhotoEntry
import k8.PhotoManager
import o9.AlertConfig
import o9.toAlertState
import oa.NavigationStep
import ug.textOf
import wg.DamageReportFlowStep
import y7.FlowProvider

@OptIn(SavedStateHandleSaveableApi::class)
class DamageReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val reportService: ReportService,
    val flowProvider: FlowProvider,
    val photoManager: PhotoManager,
) : FormViewModel() {
    val flowStep: DamageReportFlowStep =
        requireNotNull(savedStateHandle.get<NavigationStep>("KEY_FLOW_STEP")) as DamageReportFlowStep
    val alertState = mutableStateOf<Any?>(null)

    var damageSubject by savedStateHandle.saveable { mutableStateOf("") }
    var damageBody by savedStateHandle.saveable { mutableStateOf("") }
    var photoUri by savedStateHandle.saveable { mutableStateOf<Uri>(Uri.EMPTY) }

    init {
        // Restore the photos kept across process death
        savedStateHandle.get<Bundle>("photos_uris")?.let { bundle ->
            BundleCompat.getParcelableArrayList(bundle, "uris", PhotoEntry::class.java)?.forEach { entry ->
                photoManager.put(entry.id, entry.uri)
            }
        }
        // The provider runs at each state save, so the bundle holds whatever photos the manager
        // has at that moment.
        savedStateHandle.setSavedStateProvider("photos_uris") {
            bundleOf("uris" to photoManager.photos.value)
        }
    }

    val submitState = submitAsync { request ->
        reportService.submitReport(request)
    }.onFailure {
        // Replaces any earlier alert, swapping the default message for the check-your-connection
        // text.
        alertState.value = it.toAlertState(
            alertConfig = AlertConfig.create().copy(
                message = textOf(R.string.passenger_alert_check_your_connection),
            ),
        )
    }

    public override fun onCleared() {
        // Runs before the base cleanup, so the manager's photos do not outlive this form.
        photoManager.clear()
        super.onCleared()
    }

    /**
     * Any typed subject or body text, or at least one photo, counts as unsaved.
     */
    override fun hasUnsavedChanges(): Boolean = damageSubject.isNotEmpty() ||
        damageBody.isNotEmpty() ||
        photoManager.photos.value.isNotEmpty()
}
