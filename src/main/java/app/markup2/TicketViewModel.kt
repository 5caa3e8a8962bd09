/*
 * Loads a ticket for a markup screen and renders it with Epoxy. The flow step's title is shown
 * first and is replaced by the loaded ticket's title. One loader supplies both the screen actions
 * and the models that MarkupEpoxyBuilder builds from the ticket.
 */
package app.markup2

import app.chips.bindSuspendLoader
import app.assets.DataSource
import app.epoxy.loadableContent
import app.flow5.BaseScreenViewModel
import app.resources.util.Actions
import app.tracking.Screens
import app.tracking.TrackingData
import partner.PartnerActionExecutor
import com.airbnb.epoxy.EpoxyController
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import screens.flows.TitledScreen

class TicketViewModel @AssistedInject constructor(
    @Assisted params: TitledScreen,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
    private val dataSource: DataSource,
) : BaseScreenViewModel() {

    @AssistedFactory interface TicketViewModelFactory {
        fun create(
            params: TitledScreen,
            partnerActionExecutorProvider: PartnerActionExecutor
        ): TicketViewModel
    }

    init {
        // Shows the step's title before any ticket has loaded.
        updateUiErrorText(params.title)
    }

    override val trackingContext = TrackingData(
        Screens.MARKUP,
        "ticket", emptyMap<Any?, Any?>()
    )

    // Uses the ticket passed in the flow step if there is one, else fetches it from the data source.
    private val ticketLoader = bindSuspendLoader {
        val ticket = if (params.action != null) {
            params.action
        } else {
            // Without an embedded ticket the subtitle is the fetch key, and require throws
            // IllegalArgumentException when it is null or empty.
            require(!params.subtitle.isNullOrEmpty())
            dataSource.fetch(params.subtitle)
        }
        // Replaces the step's title with the loaded ticket's own title.
        updateUiErrorText(ticket.title)
        ticket
    }

    /**
     * Actions are derived from the same loader, so they follow the ticket's loading state.
     */
    override val actions: Actions by loadableActions(ticketLoader, partnerActionExecutor)

    override fun EpoxyController.buildModels() {
        // The content block gets the loaded ticket as it.
        loadableContent(ticketLoader) {
            MarkupEpoxyBuilder.buildMarkupModels(
                this, it, partnerActionExecutor
            )
        }
    }
}
