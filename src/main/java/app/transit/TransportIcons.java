/*
 * Builds circled transport-mode icon bitmaps and picks transport colors from transport assets.
 * createTransportIcon and createStationIcon build a key from the asset id, destination and size
 * resource, then look that key up in the map of the AssetRepository.instance catalog. On a miss
 * they choose a drawable, a color and a filled or outlined style, and draw the circle through
 * RentalAction.Companion.circled with a drawing callback. They then store the result in that map.
 * The other public methods only choose the asset, destination and size. When the catalog or its
 * map is absent, nothing is cached and every call draws a new bitmap.
 */
package app.transit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.resources.ColorRes;
import app.resources.DimenRes;
import app.resources.DrawableResources;

import app.ticketing.DrawableExtensionsKt;
import app.ticketing.RentalAction;
import app.ticketing.TravelModeKt;

import assets.RouteInformation;
import assets.AssetRepository;
import assets.AssetCatalog;

import remotemodel.IconStyle;
import remotemodel.RenderingMode;
import remotemodel.TransportAssets;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TransportIcons {
    /**
     * A null set, or one where findLowestRankMode finds no mode, falls back to the
     * public_transport color resource. Otherwise the chosen mode's NEARBY color is used.
     */
    public static final int transportColor(Context context, Set set) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (set != null) {
            TransportAssets findLowestRankMode = TravelModeKt.findLowestRankMode(set);
            if (findLowestRankMode != null) {
                return findLowestRankMode.resolveColor(RouteInformation.NEARBY);
            }
        }
        return androidx.core.content.ContextCompat.getColor(context, ColorRes.public_transport);
    }

    // Draws a circled transport icon and caches it per slug, destination and size.
    public static final Bitmap createTransportIcon(RentalAction rentalAction, TransportAssets transportAssets, RouteInformation destination, int sizeRes) {
        // The RentalAction supplies the Context used for resources and for the fallback drawable
        // and color.
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        String slug;
        // A missing asset or asset id gives the slug "null", so every such call shares one cache
        // entry per destination and size.
        if (transportAssets == null || (slug = transportAssets.getId()) == null) {
            slug = "null";
        }
        // The size resource and destination are part of the key. For example, routingIcon and
        // routingChipIcon for the same asset get separate entries because their size resources
        // differ.
        AssetCatalog.AssetCacheKey key = new AssetCatalog.AssetCacheKey(slug, destination, sizeRes);
        AssetRepository repository = AssetRepository.instance;
        AssetCatalog cache = repository.getCatalog();
        Map map;
        Bitmap cached;
        // With no catalog or no map, the lookup is skipped and the icon is always drawn.
        if (cache != null && (map = cache.getCache()) != null) {
            cached = (Bitmap) map.get(key);
        } else {
            cached = null;
        }
        // A hit returns the stored Bitmap object itself, so every caller with the same key shares
        // one instance.
        if (cached != null) {
            return cached;
        }
        Drawable drawable;
        // The generic ic_transp_other drawable is used when there is no asset or the repository
        // has no image for this destination.
        if (transportAssets == null || (drawable = repository.getImage(transportAssets, destination)) == null) {
            drawable = androidx.core.content.ContextCompat.getDrawable(rentalAction.getContext(), DrawableResources.ic_transp_other);
        }
        int color;
        if (transportAssets != null) {
            color = transportAssets.resolveColor(destination);
        } else {
            color = androidx.core.content.ContextCompat.getColor(rentalAction.getContext(), ColorRes.public_transport);
        }
        IconStyle iconStyle = transportAssets != null ? transportAssets.getIconStyle() : null;
        int fillColor = -1;
        RentalAction.Stroke stroke;
        // OUTLINE draws only a stroke in the asset color and leaves fillColor at -1. Every other
        // style, including a null asset, fills with the color and has no stroke. A 5 px stroke
        // dimension gives a width of 2 after integer division.
        if (iconStyle == IconStyle.OUTLINE) {
            int strokeWidth = rentalAction.getContext().getResources().getDimensionPixelSize(DimenRes.routing_walk_stroke_width) / 2;
            stroke = new RentalAction.Stroke(strokeWidth, color);
        } else {
            fillColor = color;
            stroke = null;
        }
        // The radius is half the size dimension. For example, a 48 px size gives a radius of 24.
        int radius = rentalAction.getContext().getResources().getDimensionPixelSize(sizeRes) / 2;
        // Tinting happens only for the TEMPLATE rendering mode. A null asset compares null with
        // TEMPLATE and so is never tinted.
        boolean shouldTint = (transportAssets != null ? transportAssets.getRenderingMode() : null) == RenderingMode.TEMPLATE;
        // drawable is reassigned above, so it is copied into a local that is never reassigned and
        // that the lambda can capture.
        Drawable icon = drawable;
        int iconColor = color;
        Bitmap bitmap = RentalAction.Companion.circled(radius, fillColor, stroke, canvas -> drawCircledIcon(shouldTint, icon, iconColor, (Canvas) canvas));
        // The catalog is read again after drawing, and the bitmap is stored only when a catalog
        // and its map exist.
        AssetCatalog cacheAfter = repository.getCatalog();
        if (cacheAfter != null) {
            Map bitmaps = cacheAfter.getCache();
            if (bitmaps != null) {
                bitmaps.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Draws the icon into the circled canvas. The drawable is tinted with tintColor first when
     * shouldTint is set, and a null drawable stays null. Returns Unit so it can serve as the
     * circled drawing callback.
     */
    public static final Unit drawCircledIcon(boolean shouldTint, Drawable drawable, int tintColor, Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "$this$circled");
        if (shouldTint) {
            drawable = drawable != null ? DrawableExtensionsKt.tintDrawable(drawable, tintColor) : null;
        }
        DrawableExtensionsKt.drawDrawableInto$default(canvas, drawable, 0, 0, 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Picks the lowest-ranked mode of the set and draws it for NEARBY at routing_icon_size. If no
     * mode is found, the uncolored fallback icon is drawn.
     */
    public static final Bitmap nearbyIcon(RentalAction rentalAction, Set transportTypes) {
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        Intrinsics.checkNotNullParameter(transportTypes, "transportTypes");
        return createTransportIcon(rentalAction, TravelModeKt.findLowestRankMode(transportTypes), RouteInformation.NEARBY, DimenRes.routing_icon_size);
    }

    /**
     * Draws for ROUTING at the regular routing icon size.
     */
    public static final Bitmap routingIcon(RentalAction rentalAction, TransportAssets transportAssets) {
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        return createTransportIcon(rentalAction, transportAssets, RouteInformation.ROUTING, DimenRes.routing_icon_size);
    }

    /**
     * Uses the mode that findFirstMode picks from the list.
     */
    public static final Bitmap routingIconForTypes(RentalAction rentalAction, List type) {
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        return routingIcon(rentalAction, TravelModeKt.findFirstMode(type));
    }

    /**
     * Identical to routingIcon except for the chip size resource, which keeps its cache entries
     * apart.
     */
    public static final Bitmap routingChipIcon(RentalAction rentalAction, TransportAssets transportAssets) {
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        return createTransportIcon(rentalAction, transportAssets, RouteInformation.ROUTING, DimenRes.routing_icon_size_chips);
    }

    /**
     * Uses the mode that findFirstMode picks from the list, drawn at chip size.
     */
    public static final Bitmap routingChipIconForTypes(RentalAction rentalAction, List type) {
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        return routingChipIcon(rentalAction, TravelModeKt.findFirstMode(type));
    }

    // Same as createTransportIcon, but cached under a separate "station." key.
    public static final Bitmap createStationIcon(RentalAction rentalAction, TransportAssets transportAssets, RouteInformation destination, int sizeRes) {
        Intrinsics.checkNotNullParameter(rentalAction, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        String slug;
        if (transportAssets == null || (slug = transportAssets.getId()) == null) {
            slug = "null";
        }
        // The prefix separates station icons from plain icons of the same asset. An id "bus" is
        // stored as "station.bus" here and as "bus" by createTransportIcon. A missing id gives
        // "station.null".
        String stationSlug = "station." + slug;
        AssetCatalog.AssetCacheKey key = new AssetCatalog.AssetCacheKey(stationSlug, destination, sizeRes);
        AssetRepository repository = AssetRepository.instance;
        AssetCatalog cache = repository.getCatalog();
        Map map;
        Bitmap cached;
        if (cache != null && (map = cache.getCache()) != null) {
            cached = (Bitmap) map.get(key);
        } else {
            cached = null;
        }
        if (cached != null) {
            return cached;
        }
        Drawable drawable;
        // The same drawable, color, style, radius and tint rules as createTransportIcon apply from
        // here on.
        if (transportAssets == null || (drawable = repository.getImage(transportAssets, destination)) == null) {
            drawable = androidx.core.content.ContextCompat.getDrawable(rentalAction.getContext(), DrawableResources.ic_transp_other);
        }
        int color;
        if (transportAssets != null) {
            color = transportAssets.resolveColor(destination);
        } else {
            color = androidx.core.content.ContextCompat.getColor(rentalAction.getContext(), ColorRes.public_transport);
        }
        IconStyle iconStyle = transportAssets != null ? transportAssets.getIconStyle() : null;
        int fillColor = -1;
        RentalAction.Stroke stroke;
        if (iconStyle == IconStyle.OUTLINE) {
            int strokeWidth = rentalAction.getContext().getResources().getDimensionPixelSize(DimenRes.routing_walk_stroke_width) / 2;
            stroke = new RentalAction.Stroke(strokeWidth, color);
        } else {
            fillColor = color;
            stroke = null;
        }
        int radius = rentalAction.getContext().getResources().getDimensionPixelSize(sizeRes) / 2;
        boolean shouldTint = (transportAssets != null ? transportAssets.getRenderingMode() : null) == RenderingMode.TEMPLATE;
        Drawable icon = drawable;
        int iconColor = color;
        Bitmap bitmap = RentalAction.Companion.circled(radius, fillColor, stroke, canvas -> drawCircledStationIcon(shouldTint, icon, iconColor, (Canvas) canvas));
        AssetCatalog cacheAfter = repository.getCatalog();
        if (cacheAfter != null) {
            Map bitmaps = cacheAfter.getCache();
            if (bitmaps != null) {
                bitmaps.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Performs the same steps as drawCircledIcon for station icons.
     */
    public static final Unit drawCircledStationIcon(boolean shouldTint, Drawable drawable, int tintColor, Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "$this$circled");
        if (shouldTint) {
            drawable = drawable != null ? DrawableExtensionsKt.tintDrawable(drawable, tintColor) : null;
        }
        DrawableExtensionsKt.drawDrawableInto$default(canvas, drawable, 0, 0, 6, null);
        return Unit.INSTANCE;
    }

    // The chip icon of a route section for the route result chips (ChipsViewKt), which hold the
    // marker factory of their context.
    public static final Bitmap routingChipIconForTypes(app.ticketing.MarkerBitmapFactory factory, List type) {
        // A new RentalAction is wrapped around the factory's context on each call. The cache key
        // does not depend on it, so equal types still hit the same cached bitmap.
        return routingChipIconForTypes(new RentalAction(factory.context), type);
    }
}
