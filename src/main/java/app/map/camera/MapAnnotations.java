/*
 * Builds the end-of-path marker for a route: a bubble placed on the route's last point whose icon
 * is a bitmap of a colored rounded label with a downward pointer. A route given as an encoded
 * polyline is decoded to coordinates first, and both inputs end in createFinalAnnotation, which
 * draws the bitmap with createLabelBitmap and hands it to the marker factory.
 */
package app.map.camera;

import app.ticketing.BitmapIcon;
import app.ticketing.DimensionUtils;
import app.ticketing.RentalAction;
import app.model.Coordinate;
import app.map.marker.Marker;
import app.map.marker.MarkerFactory;
import app.resources.ColorRes;
import app.resources2.StringResourceIds;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class MapAnnotations {

    public static final Marker createFromCoordinates(List<Coordinate> coordinates, Context context) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null for an empty list; otherwise the marker sits on the last coordinate, where
        // the path ends.
        return coordinates.isEmpty() ? (Marker)null : (Marker)createFinalAnnotation((Coordinate)CollectionsKt.last(coordinates), context);
    }

    public static final Marker createFromPolyline(String encodedPolyline, final Context context) {
        Intrinsics.checkNotNullParameter(encodedPolyline, "encodedPolyline");
        Intrinsics.checkNotNullParameter(context, "context");
        // Decodes the Google Maps encoded polyline format into lat/lng points in path order.
        List decodedPath = PolyUtil.decode(encodedPolyline);
        Intrinsics.checkNotNullExpressionValue(decodedPath, "decode(...)");
        Iterable points = (Iterable)decodedPath;
        List coordinates = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));

        for (Object point : points) {
            coordinates.add(MapUtils.toCoordinate((LatLng)point));
        }

        return createFromCoordinates(coordinates, context);
    }

    public static final Bitmap createLabelBitmap(RentalAction.Kind kind, String text, int color) {
        // Define padding and text size
        float textSize = DimensionUtils.dpToPx(12);
        float padding = DimensionUtils.dpToPx(8);

        // Set up text paint
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);

        // Measure text dimensions
        Rect textBounds = new Rect();
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The bitmap is twice the text width and four times the text height; text 50 px wide and
        // 10 px tall gives 100 by 40 px. Empty text measures zero, and Bitmap.createBitmap rejects
        // a zero size with an exception.
        int width = Math.round(2 * textBounds.width());
        int height = Math.round(4 * textBounds.height());

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        float leftRightRadius = 12f;
        float topRadius = 12f;
        // The label body fills the top 2.5 text heights (25 px in the example); the rest is room
        // for the pointer.
        RectF buttonRect = new RectF(0.0f, 0.0f, (float)width, 2.5f * textBounds.height());
        textPaint.setColor(color);
        canvas.drawRoundRect(buttonRect, leftRightRadius, topRadius, textPaint);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // Pointer triangle below the label
        Path trianglePath = new Path();
        // Triangle with its base on the body's bottom edge, padding pixels wide and centered, and
        // its tip at the bitmap's bottom middle; with padding 16 px in the example it spans x 42
        // to 58 and points to (50, 40).
        trianglePath.moveTo((width - padding) / 2f, (float)buttonRect.height());
        trianglePath.lineTo((float)(width / 2), (float)height);
        trianglePath.lineTo((width + padding) / 2f, (float)buttonRect.height());
        trianglePath.close();

        canvas.drawPath(trianglePath, textPaint);
        // Body and pointer use the given color; the text is drawn over them in white.
        textPaint.setColor(-1);

        // Horizontally centered, with the baseline 1.7 text heights down (x 25, y 17 in the
        // example).
        canvas.drawText(text, (float)((width - textBounds.width()) / 2), 1.7f * textBounds.height(), textPaint);
        return bitmap;
    }

    @NotNull
    public static final Marker createFinalAnnotation(final Coordinate coordinate, Context context) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        Intrinsics.checkNotNullParameter(context, "context");
        String annotationTitle = context.getResources().getString(StringResourceIds.journey_detail_final_annotation_title);
        Intrinsics.checkNotNullExpressionValue(annotationTitle, "getString(...)");

        int color = ContextCompat.getColor(context, ColorRes.colorPrimary);
        Bitmap bitmap = createLabelBitmap(RentalAction.DEFAULT,
                annotationTitle, color);

        // A random id, so each call yields a marker with a distinct id.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");

        return MarkerFactory.createBubble$default(id,
                "",
                coordinate,
                color,
                new BitmapIcon(coordinate, bitmap),
                null,
                1.0F,
                null,
                annotationTitle,
                context.getString(StringResourceIds.journey_detail_final_annotation_title),
                false, 1024, null);
    }


}
