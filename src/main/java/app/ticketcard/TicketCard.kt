package app.ticketcard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.TicketShapeCardKt
import at.mobility.tickets.model.Ticket

/**
 * A ticket as a ticket-shaped card: its travel date on top, its price below the divider; a tap runs [onClick].
 */
@Composable
fun TicketCard(ticket: Ticket, modifier: Modifier, onClick: () -> Unit) {
    val context = LocalContext.current
    val header: @Composable RowScope.() -> Unit = {
        Text(ticket.travelDate.toPlainString(context), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
    }
    val content: @Composable ColumnScope.() -> Unit = {
        Text(ticket.price.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
    // Mask 2032 leaves colour, side, border, elevation, interaction source, ear size and divider at the card's defaults.
    // Composable lambdas are ComposableLambdas, which are the card's Function3 slots (a cast to a function type would
    // check their arity as 2).
    TicketShapeCardKt.TicketShapeCard(onClick, header as ComposableLambda,
        content as ComposableLambda, modifier, 0L, true, null, null, null, 0f, null, currentComposer, 0, 0, 2032)
}
