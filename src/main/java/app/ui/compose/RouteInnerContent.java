package app.ui.compose;

import Rg.H_2;

import app.model2.RouteInfo;

import fh.p_2;

/**
 * Innermost layer of the Epoxy model. It calls RouteSummary with the default modifier, which is
 * bit 2 of the defaults mask.
 */
public final class RouteInnerContent implements p_2 {
    public final RouteInfo routeInfo;

    public RouteInnerContent(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public final void invoke(v0.k_2 composer, int i) {
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (v0.n_2.G()) {
            v0.n_2.S(-1832178827, i, -1, "at.mobility.ui.compose.routeSummary.<anonymous>.<anonymous>.<anonymous> (RouteSummary.kt:47)");
        }
        // The RouteInfo stability value is passed as the changed mask, so comparison follows
        // RouteInfo's own stability.
        RouteSummaryKt.RouteSummary(this.routeInfo, null, composer, RouteInfo.$stable, 2);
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
