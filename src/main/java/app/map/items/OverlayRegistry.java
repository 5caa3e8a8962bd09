/*
 * Holds one process-wide, insertion-ordered map from bitmaps to their map descriptors. All callers
 * share it through the static field or getRegistry, and clearRegistry empties it.
 */
package app.map.items;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple map object registry
 */
public abstract class OverlayRegistry {
    public static final Map<Bitmap, BitmapDescriptor> registry = new LinkedHashMap<>();

    public static final Map getRegistry() {
        return OverlayRegistry.registry;
    }

    public static final void clearRegistry() {
        OverlayRegistry.registry.clear();
    }
}
