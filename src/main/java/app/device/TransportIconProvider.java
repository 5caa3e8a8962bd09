/*
 * Resolves display colors through the application context. iconFor treats its argument as a color
 * resource. resolveIconRes picks the first travel mode in a list and asks it for the color that
 * fits a destination.
 */
package app.device;

import android.content.Context;

import app.permission.ColorUtils;
import app.resources.ColorRes;
import app.ticketing.TravelModeKt;

import assets.RouteInformation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import remotemodel.TransportAssets;

public final class TransportIconProvider implements IconProvider {

    public final Context appContext;

    public TransportIconProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
    }

    public int resolveIconRes(List list, RouteInformation destination) {
        Intrinsics.checkNotNullParameter(list, "type");
        Intrinsics.checkNotNullParameter(destination, "destination");
        TransportAssets next = TravelModeKt.findFirstMode(list);
        if (next != null) {
            return next.resolveColor(destination);
        }
        // When findFirstMode returns null, the public_transport color resource is used instead.
        return ColorUtils.getColor(this.appContext, ColorRes.public_transport);
    }

    @Override
    public int iconFor(int ticketTheme) {
        return ColorUtils.getColor(this.appContext, ticketTheme);
    }
}
