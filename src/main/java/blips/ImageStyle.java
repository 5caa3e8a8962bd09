/*
 * Enumerates two image styles and supplies a kotlinx.serialization serializer that maps each
 * constant to a custom serial name. The serializer is built lazily on first use through
 * Companion.serializer and then reused.
 */
package blips;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;
import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum ImageStyle {
    NORMAL,
    ROUND;

    /**
     * Holds the constants in declaration order, built from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * stored and returned from then on.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ImageStyle.cachedSerializerDelegate$lambda$0());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer getCachedSerializer() {
            // The first call runs cachedSerializerDelegate$lambda$0; later calls return the stored
            // serializer.
            return (KSerializer) ImageStyle.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion() {
        }
    }

    // Serial names: NORMAL -> "normal", ROUND -> "rounded"
    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        // Serial names are matched to values() by position, so reordering or inserting constants
        // would shift which name each one receives. The annotation arrays hold null for both
        // entries, and the final null means no class-level annotations.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.model.blips.ImageStyle", values(), new String[]{"normal", "rounded"}, new Annotation[][]{null, null}, null);
    }
}
