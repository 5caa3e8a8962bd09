/*
 * Builds BannerData for the active-ride screen from two sources. A picked location gives a fixed
 * title resource with its address as the subtitle. An action whose payload is a PartnerBlip gives
 * an icon, title, subtitle, marker and close callback. partnerBanner returns null for any other
 * payload, and its close callback hands the original action back through invokeCloseAction.
 */
package at.mobility.ticketing_flow.steps.active_ride;

import action.Action;

import blips.PartnerBlip;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ticketing.screens.LocationData;

import app.map.marker.Marker;
import marker.MarkerList;

import app.ride.steps.BannerData;

import app.resources2.StringResourceIds;

import app.resources.ColorRes;

import app.ticketing.Text;
import ui.TextKt;
import app.ticketing.UIImage;

public abstract class ActiveQuaraVanKt {
    public static final BannerData locationBanner(LocationData location) {
        Intrinsics.checkNotNullParameter(location, "<this>");
        String address;
        BannerData banner;
        // A location without an address gets a null subtitle rather than empty text.
        banner = new BannerData(null, TextKt.resourceText(StringResourceIds.location_picker_title), (address = location.getAddress()) != null ? TextKt.plainText(address) : null, null,
                null, 25, null);
        return banner;
    }

    public static final BannerData partnerBanner(Action action, Function1 closeAction) {
        Intrinsics.checkNotNullParameter(action, "<this>");
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        Object payload = action.getPayload();
        boolean isPartnerBlip = payload instanceof PartnerBlip;
        Text missingSubtitle = null;
        BannerData banner = null;
        PartnerBlip blip;
        if (isPartnerBlip) {
            blip = (PartnerBlip) payload;
        } else {
            blip = null;
        }
        // A payload that is not a PartnerBlip leaves banner null, and that null is returned.
        if (blip != null) {
            MarkerList markers = blip.getMarkers();
            Marker marker;
            if (markers != null) {
                // Only the first marker is used. A null or empty marker list leaves marker null,
                // so the icon and title then come from the blip's own fields.
                marker = (Marker) CollectionsKt.firstOrNull(markers);
            } else {
                marker = null;
            }
            UIImage markerIcon;
            UIImage icon;
            // The preferred icon is the first marker's icon tinted with the primary colour.
            // Missing any link in that chain (the marker, its icon, or the tinted result) falls
            // through to the URL branch below, and with no URL either the icon is null.
            if (marker == null || (markerIcon = marker.getIcon()) == null || (icon = markerIcon.withColor(ColorRes.colorPrimary, UIImage.ColorMode.TINT)) == null) {
                // Without a tinted marker icon, the partner's icon URL is used
                Object currentPayload = action.getPayload();
                PartnerBlip currentBlip;
                if (currentPayload instanceof PartnerBlip) {
                    currentBlip = (PartnerBlip) currentPayload;
                } else {
                    currentBlip = null;
                }
                if (currentBlip != null) {
                    String iconUrl = currentBlip.getIconUrl();
                    if (iconUrl != null) {
                        icon = new UIImage.Remote(CollectionsKt.listOf(iconUrl), null, false, 6, null);
                    } else {
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            }
            Text title;
            // The title comes from the marker's title, else the blip's title as plain text, else
            // null. For example, a marker with no title and a blip titled "Stop A" give plain text
            // "Stop A".
            if (marker == null || (title = marker.getTitle()) == null) {
                String blipTitle = blip.getTitle();
                if (blipTitle != null) {
                    title = TextKt.plainText(blipTitle);
                } else {
                    title = null;
                }
            }
            String subtitleText = blip.getSubtitle();
            Text subtitle;
            if (subtitleText == null || (subtitle = TextKt.plainText(subtitleText)) == null) {
                String description = blip.getDescription();
                subtitle = description != null ? TextKt.plainText(description) : missingSubtitle;
            }
            // The lambda captures the action, so the close handler receives the same action the
            // banner was built from.
            Function0 onClose = () -> invokeCloseAction(closeAction, action);
            banner = new BannerData(icon, title, subtitle, marker, onClose);
        }
        return banner;
    }

    /**
     * Returns Unit so it can serve directly as the body of the Function0 close callback.
     */
    public static final Unit invokeCloseAction(Function1 closeAction, Action action) {
        closeAction.invoke(action);
        return Unit.INSTANCE;
    }
}
