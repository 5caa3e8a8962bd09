/*
 * Draws the tickets list from three state flows of the model, collected with the lifecycle so they
 * pause while the screen is stopped. Below the optional filter button it shows exactly one body: a
 * retry button, a spinner, an empty message or the ticket list. User actions go back to the model:
 * the filter button opens a selection sheet and a tapped row goes to onTicketChanged with false.
 */
package app.tickets.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flow5.showSelectionSheet
import app.resources2.StringResourceIds

/**
 * The user's tickets as [TicketsStep][app.tickets.step.TicketsStep] shows them: with more than one
 * payment option a filter button on top (it opens the options sheet), then one row per ticket the
 * filter lets through; a tap on a row hands the ticket to the view model's ticket actions.
 */
@Composable
fun TicketsScreen(model: TicketFilterViewModel) {
    val state by model.filterState.collectAsStateWithLifecycle()
    val hasFilter by model.multipleTicketsFlag.collectAsStateWithLifecycle()
    val selected by model.selectedTicket.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val tickets = state.content

    Column(Modifier.fillMaxSize()) {
        if (hasFilter) {
            // The filter items are built when the button is tapped, so the sheet lists them as
            // they stand at that moment.
            TextButton(onClick = { model.showSelectionSheet(model.buildFilterItems()) }) {
                // With no selected ticket the button reads the "all" label.
                Text(selected?.name ?: stringResource(StringResourceIds.payment_filter_all))
            }
        }
        when {
            // Both this branch and the next have no content, so the error test must come first;
            // otherwise a failed load would show the spinner rather than the retry button.
            tickets == null && state.error != null ->
                TextButton(onClick = { model.filterState.retry() }) {
                    Text(stringResource(StringResourceIds.action_retry))
                }
            tickets == null -> CircularProgressIndicator(Modifier.padding(16.dp))
            // Here tickets is known to be non-null, because both earlier branches took the null
            // case.
            tickets.tickets.isEmpty() ->
                Text(stringResource(StringResourceIds.action_no_tickets), Modifier.padding(16.dp))
            else -> LazyColumn {
                // Keying rows by ticket id keeps each row's state with its ticket when the list
                // changes; two tickets with the same id would make the lazy list throw.
                items(tickets.tickets, key = { it.id }) { ticket ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { model.onTicketChanged(ticket, false) }
                            .padding(16.dp)
                    ) {
                        Text(ticket.travelDate.toPlainString(context))
                        // Tickets without a price get no second line.
                        ticket.price?.let { Text(it) }
                    }
                }
            }
        }
    }
}
