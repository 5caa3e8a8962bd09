/*
 * Lists the zone kinds and supplies a kotlinx serializer that maps each constant to its wire name.
 * The serializer is built on first request through the companion and then cached for all later
 * calls.
 */
package app.area;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable
public enum ZoneType {
    PARKING_MANDATORY,
    NO_PARKING,
    BUSINESS,
    REDUCED_SPEED,
    SLOW_SPEED,
    PARKING_OPTIONAL,
    FEATURE,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES;
    public static final ZoneType.Companion Companion;
    private static final kotlin.Lazy $cachedSerializer$delegate;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(ZoneType.values());
        Companion = new Companion(null);
        // PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
        // result is kept and returned to all of them.
        $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        // Wire names match the constants by position, so reordering the constants requires
        // reordering this array. The null entry gives UNKNOWN no custom wire name.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.mapkit.model.ZoneType", values(),
                new String[]{"parking_mandatory", "no_parking", "business", "reduced_speed", "slow_speed",
                "parking_optional", "Feature", null},
                new Annotation[][]{null, null, null, null, null, null, null, null}, null);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ZoneType.$ENTRIES;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final kotlinx.serialization.KSerializer getCachedSerializer() {
            return (kotlinx.serialization.KSerializer) ZoneType.$cachedSerializer$delegate.getValue();
        }

        public final kotlinx.serialization.KSerializer serializer() {
            return getCachedSerializer();
        }
    }
}
