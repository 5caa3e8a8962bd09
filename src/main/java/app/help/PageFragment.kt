/*
 * A fragment with no route data (EmptyIntent) whose QaPage view model is built by the injected
 * assisted factory.
 */
package app.help

import app.device.EmptyIntent
import at.mobility.core.assistedViewModels
import javax.inject.Inject

class PageFragment : InjectableFragment() {

    override val currentRoute: EmptyIntent
        get() = EmptyIntent

    /**
     * Factory that creates the [QaPage] view model.
     */
    @Inject
    lateinit var viewModelFactory: QaPage.Factory

    override val viewModel by assistedViewModels { viewModelFactory.create() }
}
