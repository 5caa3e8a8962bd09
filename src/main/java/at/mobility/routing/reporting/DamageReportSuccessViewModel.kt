/*
 * Reads the success step from saved state and finishes the damage report through the injected
 * external scope instead of viewModelScope.
 */
package at.mobility.routing.reporting

import a9.ExternalScope
import androidx.lifecycle.SavedStateHandle
import ba.ReportService
import hn.FormViewModel
import kotlinx.coroutines.launch
import oa.NavigationStep
import wg.FlowStep

class DamageReportSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    private var reportService: ReportService,
    private val externalScope: ExternalScope,
) : FormViewModel() {
    val flowStep: FlowStep =
        requireNotNull(savedStateHandle.get<NavigationStep>("KEY_FLOW_STEP")) as FlowStep

    fun launchSubmit() {
        externalScope.launch {
            externalScope.execute {
                // runCatching turns any finishReport exception into a Result handed to execute
                // instead of throwing it.
                runCatching { reportService.finishReport() }
            }
        }
    }
}
