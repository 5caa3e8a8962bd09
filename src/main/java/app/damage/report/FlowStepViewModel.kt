/*
 * Reads a damage-report success step from saved state. When submitReport is called, it launches a
 * coroutine on the injected scope that asks the report API to finish the report.
 */
package app.damage.report

import androidx.lifecycle.SavedStateHandle
import app.coroutine.Action
import app.report.ReportApi
import app.route.ui.DamageReportSuccessStep
import app.fragment.FragmentParcelable
import app.flow5.BaseFlowFragment
import kotlinx.coroutines.launch

class FlowStepViewModel(
    savedStateHandle: SavedStateHandle,
    private var reportService: ReportApi,
    private val externalScope: Action,
) : BaseFlowFragment() {
    /**
     * Throws at construction if the key is missing or if it holds a different step type.
     */
    val flowStep = requireNotNull(savedStateHandle.get<FragmentParcelable>("KEY_FLOW_STEP")) as DamageReportSuccessStep

    fun submitReport() {
        externalScope.launch {
            // The outcome is ignored on purpose; failures are swallowed.
            externalScope.run { runCatching { reportService.finishReport() } }
        }
    }
}
