/*
 * Turns a tap on a ticket into one action, chosen from the ticket's link in fixed priority:
 * restore a stashed flow, hand a booking-details URL with the ticket id to the pair callback, show
 * a generic UI as a one-screen steps widget, show a message as plain text, or open a URL as a PDF
 * through the update callback. The document-aware openPdf tries the ticket's document PDF first
 * and only then falls back to that routing. Events given to handleEvent are posted to one event
 * bus and read back through getEvents.
 */
package app.tickets.actions;

import app.flow.FlowProvider;
import stash.StashedFlow;

import app.callback.PairCallback;
import app.callback.UpdateCallback;
import app.device.ActiveRideSource;
import app.device.DeviceInfo;
import app.device.EventSink;
import app.device.util.EventBus;
import app.fragment.FragmentParcelable;
import app.flow5.FlowHelpers;
import app.model2.PdfViewArgs;
import app.prefs.AppPreferences;
import app.ticketing.FileUtilsKt;
import app.ticketing.TextViewKt;

import at.mobility.tickets.model.Link;
import at.mobility.tickets.model.Ticket;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Every collaborator must be non-null at construction and is kept for the handler's lifetime.
 */
public final class TicketActionHandler implements EventSink {
    public final PairCallback carRentalManager;
    public final AppPreferences keyValueDao;
    public final DeviceInfo provider;
    public final String screenName;
    public final StashedFlow stashedFlowManager;
    /**
     * Created per handler, so each handler has its own queue behind getEvents.
     */
    public final EventBus eventQueue = new EventBus();
    public final FlowProvider flowProvider;
    public final UpdateCallback pdfRendererLauncher;

    /**
     * Builds a handler bound to the given screen name.
     */
    public interface TicketActionHandlerFactory {
        TicketActionHandler create(String screenName);
    }

    /** The factory under the name the rental ticket detail injects it by. */
    public interface Factory extends TicketActionHandlerFactory {
    }

    public TicketActionHandler(AppPreferences keyValueDao, PairCallback carRentalManager, StashedFlow stashedFlowManager, String screenName, DeviceInfo provider, FlowProvider flowProvider, UpdateCallback pdfRendererLauncher) {
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(carRentalManager, "carRentalManager");
        Intrinsics.checkNotNullParameter(stashedFlowManager, "stashedFlowManager");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
        Intrinsics.checkNotNullParameter(pdfRendererLauncher, "pdfRendererLauncher");
        this.keyValueDao = keyValueDao;
        this.carRentalManager = carRentalManager;
        this.stashedFlowManager = stashedFlowManager;
        this.screenName = screenName;
        this.provider = provider;
        this.flowProvider = flowProvider;
        this.pdfRendererLauncher = pdfRendererLauncher;
    }

    @Override
    public void dispatchEvent(Function0 clickAction) {
        EventSink.EventSinkHelper.dispatchEvent(this, clickAction);
    }

    public final EventBus getEventQueue() {
        return this.eventQueue;
    }

    /**
     * Acts on the first link field that is set and then returns; with no link, or none of these
     * fields set, nothing happens.
     */
    public void handleTicket(Ticket ticket, boolean skipBookingDetails) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Link link = ticket.getLink();
        // A stashed flow wins over every other field, even when skipBookingDetails is true.
        if ((link != null ? link.getStashed() : null) != null) {
            this.stashedFlowManager.restore(ticket.getLink().getStashed());
            return;
        }
        Link link2 = ticket.getLink();
        // With skipBookingDetails true, a ticket that has a booking-details URL falls through to
        // the later checks, such as its generic UI or message.
        if ((link2 != null ? link2.getBookingDetailsUrl() : null) != null && !skipBookingDetails) {
            refundTicket(ticket);
            return;
        }
        Link link3 = ticket.getLink();
        if ((link3 != null ? link3.getGenericUI() : null) != null) {
            // The generic UI is wrapped in a one-item list, so the flow provider builds a single
            // screen-list fragment.
            FlowHelpers.showStepsWidget$default(this, new FragmentParcelable[]{this.flowProvider.screenListFlow(CollectionsKt.listOf(ticket.getLink().getGenericUI()))}, null, 2, null);
            return;
        }
        Link link4 = ticket.getLink();
        if ((link4 != null ? link4.getMessage() : null) != null) {
            FlowHelpers.showMessage$default(this, TextViewKt.plainText(ticket.getLink().getMessage()), null, 2, null);
            return;
        }
        Link link5 = ticket.getLink();
        // Reached only when no earlier field is set.
        if ((link5 != null ? link5.getUrl() : null) != null) {
            openPdf(ticket.getLink().getUrl());
        }
    }

    /**
     * Sends the booking-details URL and the ticket id to the pair callback; handleTicket checks
     * that the URL exists before calling this.
     */
    public final void refundTicket(Ticket ticket) {
        PairCallback pairCallback = this.carRentalManager;
        Link link = ticket.getLink();
        // Throws if the link or its URL is missing, so other callers must check both first.
        Intrinsics.checkNotNull(link);
        String bookingDetailsUrl = link.getBookingDetailsUrl();
        Intrinsics.checkNotNull(bookingDetailsUrl);
        pairCallback.onValues(bookingDetailsUrl, ticket.getId());
    }

    /**
     * The viewer arguments carry the URL plus a file name derived from that same URL.
     */
    public final void openPdf(String str) {
        this.pdfRendererLauncher.onUpdate(new PdfViewArgs(str, FileUtilsKt.fileNameFromUrl(str)));
    }

    /**
     * Events are not handled here; each one is queued on this handler's own bus.
     */
    @Override
    public void handleEvent(ActiveRideSource activeRideSource) {
        Intrinsics.checkNotNullParameter(activeRideSource, "event");
        this.eventQueue.post(activeRideSource);
    }

    /** The queued events as a flow; each reaches one collector. */
    public final kotlinx.coroutines.flow.Flow<Object> getEvents() {
        return kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.eventQueue.events);
    }

    /**
     * Opens the document of ticket (its PDF); without one, the ticket is handled as a tap with
     * skipBookingDetails.
     */
    public final void openPdf(Ticket ticket, boolean skipBookingDetails) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        // A ticket without a document and a document without a PDF URL both take the fallback
        // path.
        String pdfUrl = ticket.getDocument() != null ? ticket.getDocument().getPdfUrl() : null;
        if (pdfUrl != null) {
            openPdf(pdfUrl);
        } else {
            handleTicket(ticket, skipBookingDetails);
        }
    }
}
