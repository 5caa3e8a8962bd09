/*
 * Shows provider selection with a view model built by an injected assisted factory from the flow
 * step in the arguments. The selected area service's id survives recreation through the
 * saved-state bundle.
 */
package app.flow.provider

import android.os.Bundle
import app.device.EmptyIntent
import app.device.EventFlowSource
import at.mobility.core.assistedViewModels
import javax.inject.Inject
import screens.flows.ServicesScreen

internal class ProviderSelectionFragment :
    HiltFragmentBase<EventFlowSource, ElroNexViewModel>() {

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    @Inject
    lateinit var viewModelFactory: ElroNexViewModel.Factory

    /**
     * Lazy, so arguments are read on first use; a missing or null KEY_FLOW_STEP entry throws
     * NullPointerException.
     */
    private val step: ServicesScreen by lazy {
        requireArguments().getParcelable<ServicesScreen>("KEY_FLOW_STEP")!!
    }

    override val viewModel: ElroNexViewModel by assistedViewModels {
        viewModelFactory.create(step, partnerActionExecutor)
    }

    fun getPreferences(): ElroNexViewModel = viewModel

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            KEY_SELECTED_ID,
            getPreferences().getSelectedAreaService()?.id
        )
        super.onSaveInstanceState(outState)
    }

    // Restores the selection written in onSaveInstanceState.
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A null bundle means a fresh start, so nothing is restored; a saved null id is passed on
        // as null.
        if (bundle != null) {
            getPreferences().selectAreaServiceById(
                bundle.getString(KEY_SELECTED_ID)
            )
        }
    }

    companion object {

        private const val KEY_SELECTED_ID = "selected_provider_id"

    }

}
