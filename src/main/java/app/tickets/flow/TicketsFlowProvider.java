/*
 * Publishes a stream of flags saying whether any ticket still needs attention. The latest ticket
 * list and the latest set of seen ticket ids are combined, and hasPendingTicket reduces each
 * pairing to one Boolean, so the stream emits Booleans rather than tickets.
 */
package app.tickets.flow;

import at.mobility.tickets.model.Link;
import at.mobility.tickets.model.Ticket;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import app.tickets.repo.TicketsRepository;

public final class TicketsFlowProvider {
    public final Observable filteredTickets;

    public TicketsFlowProvider(AppPreferences keyValueDao, TicketsRepository ticketsRepo) {
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(ticketsRepo, "ticketsRepo");
        // combineLatest waits until both sources have emitted once, then emits again on every
        // change to either.
        Observable combined = Observables.INSTANCE.combineLatest(ticketsRepo.observeTickets(false), keyValueDao.getSeenTicketIdsChanges());
        Function1 predicate = pair -> hasPendingTicket((Pair) pair);
        // The predicate runs through applyPredicate, which rejects a null pair before calling it.
        Observable filtered = combined.map(item -> applyPredicate(predicate, item));
        Intrinsics.checkNotNullExpressionValue(filtered, "map(...)");
        this.filteredTickets = filtered;
    }

    // True when a ticket has a stashed flow, or a booking-details link whose id is not in the set.
    public static final Boolean hasPendingTicket(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        List list = (List) pair.component1();
        Set set = (Set) pair.component2();
        Iterable<Ticket> tickets = list;
        // An empty list yields FALSE without iterating.
        if (!(tickets instanceof Collection) || !((Collection) tickets).isEmpty()) {
            // Example: tickets [A with a booking URL and id 7, B with a stashed flow] and seen ids
            // {7}: A is skipped as seen, and B returns TRUE.
            for (Ticket ticket : tickets) {
                Link link = ticket.getLink();
                if ((link != null ? link.getStashed() : null) == null) {
                    Link link2 = ticket.getLink();
                    if ((link2 != null ? link2.getBookingDetailsUrl() : null) != null) {
                        if (!set.contains(ticket.getId())) {
                            return Boolean.TRUE;
                        }
                    }
                } else {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }

    public static final Boolean applyPredicate(Function1 predicate, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) predicate.invoke(value);
    }

    public final Observable getFilteredTickets() {
        return this.filteredTickets;
    }
}
