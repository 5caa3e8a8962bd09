/*
 * Declares how a model turns itself into a map Marker for a context and selection state, with a
 * helper that supplies enabled = true when a caller leaves it out.
 */
package app.model;

import android.content.Context;

import app.map.marker.Marker;

public interface MarkerProvider {
    Marker toMarker(Context context, boolean selected, boolean enabled);

    abstract class DefaultImpls {
        // Bit 4 of mask means "enabled" was left out and defaults to true.
        public static Marker toMarker$default(MarkerProvider provider, Context context, boolean selected,
                boolean enabled, int mask, Object superCall) {
            // A non-null superCall is rejected, so only direct calls get the default.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toMarker");
            } else {
                if ((mask & 4) != 0) {
                    enabled = true;
                }

                return provider.toMarker(context, selected, enabled);
            }
        }
    }
}
