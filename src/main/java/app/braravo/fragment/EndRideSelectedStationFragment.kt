package app.braravo.fragment

import app.device.EmptyIntent
import app.device.EventFlowSource as ScreenIntent
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class EndRideSelectedStationFragment : HiltInjectedFragment<ScreenIntent, LanguageSettingsPresenter>() {

    lateinit var viewModelFactory: LanguageSettingsPresenter.LanguageSettingsProvider

    override val viewModel: LanguageSettingsPresenter by assistedViewModels { viewModelFactory.create() }

    init {
        viewModelContracts {
            // Routes results registered under StartActivityForResult to the view model's messageHandler, so a
            // response from the opened screen reaches handleHelpResponse.
            registerContractForResult(StartActivityForResult()) { viewModel.languageActions }
        }
    }

    /**
     * This screen takes no launch arguments, so it always reports the shared EmptyIntent.
     */
    override val currentRoute: EmptyIntent get() = EmptyIntent
}
