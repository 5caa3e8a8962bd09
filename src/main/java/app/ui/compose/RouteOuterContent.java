package app.ui.compose;

import D0.c_2;

import Rg.H_2;

import app.model2.RouteInfo;

import fh.p_2;

/**
 * Middle layer of the Epoxy model. It sets the redaction mode for everything below it, so
 * redactable texts in the summary follow the redacted flag.
 */
public final class RouteOuterContent implements p_2 {
    public final boolean redacted;
    public final RouteInfo routeInfo;

    public RouteOuterContent(boolean z, RouteInfo routeInfo) {
        this.redacted = z;
        this.routeInfo = routeInfo;
    }

    public final void invoke(v0.k_2 composer, int i) {
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-1738030388, i, -1, "at.mobility.ui.compose.routeSummary.<anonymous>.<anonymous> (RouteSummary.kt:46)");
        }
        // Redaction is set here, outside the summary, so the flag reaches all four texts without
        // being passed down.
        TextKt.provideRedactionMode(this.redacted, c_2.b(composer, -1832178827, true, new RouteInnerContent(this.routeInfo)), composer, 48);
        if (v0.n_2.G()) {
            v0.n_2.R();
        }
    }

    @Override
    public Object r(Object obj, Object obj2) {
        invoke((v0.k_2) obj, ((Number) obj2).intValue());
        return H_2.a;
    }
}
