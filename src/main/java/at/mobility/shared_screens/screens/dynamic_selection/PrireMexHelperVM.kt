package at.mobility.shared_screens.screens.dynamic_selection

import androidx.lifecycle.ViewModel
import priremex.PrireMexRequest
import priremex.PrireMexVM

class PrireMexHelperVM(
    val factory: Factory
) : ViewModel() {

    /**
     * Creates a PrireMexVM for each request, so this ViewModel holds only the factory and
     * no per-request state.
     */
    interface Factory {
        fun create(request: PrireMexRequest): PrireMexVM
    }
}
