/*
 * Renders the ticket at a given index of a lazy list as a TicketCard that animates its placement
 * and deselects the ticket on click.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ticketcard.TicketCard
import at.mobility.tickets.model.Ticket

class LazyItemContent2(
    val tickets: List<Ticket>,
    val viewModel: RouteHomeViewModel
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun content(scope: LazyItemScope, i: Int) {
        val item = tickets[i]
        // Both fade specs are null, so only position changes animate.
        val modifier = with(scope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
        // Keyed on the view model and ticket, so a new click action is built only when either
        // changes.
        val onClick = remember(viewModel, item) { TicketDeselectAction(viewModel, item) }
        TicketCard(item, modifier, onClick)
    }
}
