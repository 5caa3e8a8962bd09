/*
 * Static builders that wrap raw id strings in a MapItemId, construct each concrete marker type and
 * return it as Marker. Bubble and dot markers take the caller's itemType. Bitmap and indexed
 * bitmap markers use an empty itemType. Image markers get a random UUID with an empty itemType, so
 * each image marker has its own identity.
 */
package app.map.marker;

import app.model.Coordinate;
import app.model.ZoomLevelMapping;

import app.ticketing.BitmapIcon;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public abstract class MarkerFactory {

    public static final Marker createBubble(String id, String itemType, Coordinate coordinate, int color, BitmapIcon bitmap, ZoomLevelMapping zoomLevelMapping, float zIndex, Object data, String description, String accessibilityTag, boolean isClickable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Pairs id with itemType, so markers with the same id but different item types get
        // distinct identities.
        MapItemId mapItemId = new MapItemId(id, itemType);
        BubbleMarker bubbleMarker = new BubbleMarker(mapItemId, coordinate, color, bitmap, zoomLevelMapping, zIndex, data, description, accessibilityTag, isClickable);
        return (Marker)bubbleMarker;
    }

    // Bits in mask select the defaults: zIndex 0.1, clickable.
    public static Marker createBubble$default(String id, String itemType, Coordinate coordinate, int color, BitmapIcon bitmap, ZoomLevelMapping zoomLevelMapping, float zIndex, Object data, String description, String accessibilityTag, boolean isClickable, int mask, Object handler) {
        // Bit 0x40 is zIndex's position (seventh parameter) and 0x400 is isClickable's (eleventh);
        // all other parameters are taken as passed.
        if ((mask & 0x40) != 0) {
            zIndex = 0.1f;
        }
        if ((mask & 0x400) != 0) {
            isClickable = true;
        }
        return MarkerFactory.createBubble(id, itemType, coordinate, color, bitmap, zoomLevelMapping, zIndex, data, description, accessibilityTag, isClickable);
    }

    public static final Marker createDot(String id, String itemType, Coordinate coordinate, int size, int color, ZoomLevelMapping zoomLevelMapping, Object data, String description, String accessibilityTag, boolean isClickable, int circleColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        MapItemId mapItemId = new MapItemId(id, itemType);
        // Mask 256 sets only 0x100, so the dot's zIndex is forced to 0.0f while size and
        // circleColor are used as given.
        DotMarker dotMarker = new DotMarker(mapItemId, coordinate, size, color, circleColor, zoomLevelMapping, data, isClickable, 0.0f, accessibilityTag, 256, null);
        return (Marker)dotMarker;
    }

    public static final Marker createImage(Coordinate coordinate, BitmapIcon bitmap, int size, String accessibilityTag, float[] anchor) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // A new random UUID on each call means two image markers built from identical arguments
        // are unequal and get different diffing keys.
        MapItemId mapItemId = new MapItemId(UUID.randomUUID().toString(), "");
        // Only indices 0 and 1 are read, so the array needs at least two elements; a shorter one
        // throws ArrayIndexOutOfBoundsException.
        Pair<Float, Float> anchorPair = TuplesKt.to(Float.valueOf(anchor[0]), Float.valueOf(anchor[1]));
        // Mask 16 makes ImageMarker use zIndex 0.1f instead of the 0.0f given here, and keeps the
        // computed anchor.
        ImageMarker imageMarker = new ImageMarker(mapItemId, coordinate, bitmap, anchorPair, 0.0f, accessibilityTag, 16, null);
        return (Marker)imageMarker;
    }

    public static final Marker createBitmapMarker(String id, Coordinate coordinate, BitmapIcon bitmap, Object data, String accessibilityTag, ZoomLevelMapping zoomLevelMapping) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // The id is used as given with an empty itemType, so two calls with the same id produce
        // equal MapItemIds.
        MapItemId mapItemId = new MapItemId(id, "");
        PickupMarker pickupMarker = new PickupMarker(mapItemId, coordinate, bitmap, data, zoomLevelMapping, 0.0f, accessibilityTag, 32, null);
        return (Marker)pickupMarker;
    }

    public static final Marker createIndexedBitmapMarker(String id, Coordinate coordinate, BitmapIcon bitmap, int index, Object data, String accessibilityTag, ZoomLevelMapping zoomLevelMapping) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        MapItemId mapItemId = new MapItemId(id, "");
        RegionMarker regionModel = new RegionMarker(mapItemId, coordinate, bitmap, index, data, zoomLevelMapping, 0.0f, accessibilityTag, 64, null);
        return (Marker)regionModel;
    }
}
