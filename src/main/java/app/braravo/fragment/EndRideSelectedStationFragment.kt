package app.braravo.fragment

import app.device.EmptyIntent
import app.device.ScreenIntent
import app.ui.result.viewModelContracts
import at.mobility.core.assistedViewModels
import f.d_2

class EndRideSelectedStationFragment : HiltInjectedFragment<ScreenIntent, LanguageSettingsPresenter>() {

    lateinit var viewModelFactory: LanguageSettingsPresenter.LanguageSettingsProvider

    override val viewModel: LanguageSettingsPresenter by assistedViewModels { viewModelFactory.create() }

    init {
        viewModelContracts {
            // Routes results registered under d_2 to the view model's messageHandler, so a
            // response from the opened screen reaches handleHelpResponse.
            register(d_2()) { viewModel.messageHandler }
        }
    }

    /**
     * This screen takes no launch arguments, so it always reports the shared EmptyIntent.
     */
    override fun screenIntent(): EmptyIntent = EmptyIntent
}
