/*
 * Resolves a marker factory for a context. If the application context implements
 * MarkerFactoryProvider and returns a non-null factory, that shared one is used. Otherwise a new
 * factory is built around the given context, not the application context. Bitmap caches are
 * static, so even a new factory reuses earlier bitmaps.
 */
package app.ticketing;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public abstract class MarkerFactoryKt {
    public static final MarkerBitmapFactory factoryFor(Context ctx) {
        MarkerFactoryProvider markerFactoryProvider;
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        Context applicationContext = ctx.getApplicationContext();
        if (applicationContext instanceof MarkerFactoryProvider) {
            markerFactoryProvider = (MarkerFactoryProvider) applicationContext;
        } else {
            markerFactoryProvider = null;
        }
        MarkerBitmapFactory factory;
        if (markerFactoryProvider != null) {
            factory = markerFactoryProvider.getMarkerFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = new MarkerBitmapFactory(ctx);
        return factory;
    }
}
