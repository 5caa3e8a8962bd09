/*
 * Produces a route's headline text: either a pluralised transfer count or a label, with getTitle
 * simply delegating to getTransfersText.
 */
package app.routedetails;

import android.content.Context;

import app.resources2.ResourceIds;
import app.ticketing.TravelModeKt;
import app.transit.TransportLabels;

import at.mobility.routing.data.model.RouteResult;

public abstract class RouteTexts {

    public static final String getTitle(Context context, RouteResult route) {
        return getTransfersText(context, route);
    }

    public static final String getTransfersText(Context context, RouteResult route) {
        boolean isFirstModeExclusive = TravelModeKt.isFirstModeExclusive(route.getType());
        // The count is shown only when the route shows transfers, has more than 0 of them and its
        // first mode is exclusive. For example, 2 transfers with all three conditions met gives
        // the quantity string for 2, formatted with 2. Otherwise the route's own label is used if
        // it has one, else the first label for its types.
        return (!route.showsTransfers() || route.getTransfers() <= 0 || !isFirstModeExclusive) ?
                (route.hasLabel() ? route.getLabel() : TransportLabels.firstLabel(route.getType(), context))
                : context.getResources().getQuantityString(ResourceIds.route_results_transfers,
                route.getTransfers(), route.getTransfers());
    }
}
