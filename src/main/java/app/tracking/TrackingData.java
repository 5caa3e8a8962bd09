package app.tracking;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Screen, category and default dimensions attached to tracked events.
 */
public final class TrackingData {
    public static final Companion Companion = new Companion(null);
    /** The companion under the name the ticket preview reads it by. */
    public static final Companion COMPANION = Companion;
    /**
     * Empty placeholder used when no tracking context exists: an unnamed screen, an empty category
     * and the default dimensions.
     */
    public static final TrackingData EMPTY = new TrackingData(new Screen("", null, null, 6, null), "", null, 4, null);
    public static final int STABLE = 8;
    public static final int $stable = STABLE;
    public final String category;
    /**
     * Never null; the constructor rejects null, and the default constructor substitutes
     * MapsKt.emptyMap().
     */
    public final Map defaultDimensions;
    public final Screen screen;

    public TrackingData(Screen screen, String category, Map defaultDimensions) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(defaultDimensions, "defaultDimensions");
        this.screen = screen;
        this.category = category;
        this.defaultDimensions = defaultDimensions;
    }

    // Default-argument constructor: bit 4 of the mask selects the default (empty) dimensions.
    public TrackingData(Screen screen, String str, Map map, int i, DefaultConstructorMarker marker) {
        this(screen, str, (i & 4) != 0 ? MapsKt.emptyMap() : map);
    }

    public static final TrackingData emptyInstance() {
        return EMPTY;
    }

    public final Screen getScreen() {
        return this.screen;
    }

    public final String getCategory() {
        return this.category;
    }

    public final Map getDefaultDimensions() {
        return this.defaultDimensions;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TrackingData getEmpty() {
            return TrackingData.emptyInstance();
        }

        public final TrackingData empty() {
            return getEmpty();
        }
    }

    /** With the default (empty) dimensions, as the Kotlin steps name their screen and category. */
    public TrackingData(Screen screen, String category) {
        this(screen, category, MapsKt.emptyMap());
    }

    /** Compose's stability flags of this class (the compiler's $stable): unstable, it holds a map. */
    public static final int STABLE_FLAGS = 8;

    /** {@link #STABLE_FLAGS} under the name the discounts overview passes them by. */
    public static final int STABILITY = STABLE_FLAGS;

    /** The tracked screen, under the name the discounts overview reads it by (its id is the feedback origin). */
    public final Screen getInfo() {
        return getScreen();
    }

    /** {@link #$stable} under the name the change-password screen passes it by. */
    public static final int stable = $stable;
}
