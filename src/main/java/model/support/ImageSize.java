/*
 * Defines three image sizes, each carrying a fixed width fraction, plus a lazily created, cached
 * kotlinx.serialization serializer. Only the constant's serial name is serialized; the fraction is
 * never written and comes from the constant itself. The names array must match the declaration
 * order of the constants.
 */
package model.support;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;

@Serializable
public enum ImageSize {
    /**
     * The fractions rise with size, from 0.18 through 0.64 to 0.8.
     */
    VERY_SMALL(0.18f),
    SMALL(0.64f),
    LARGE(0.8f);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    /**
     * Set once per constant by the private constructor and exposed only through getWidthFraction.
     */
    private final float widthFraction;

    private ImageSize(float widthFraction2) {
        this.widthFraction = widthFraction2;
    }

    private static final KSerializer createSerializer() {
        // The names pair with values() by position: VERY_SMALL is "very_small", SMALL is "small"
        // and LARGE is "large".
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.support.ImageSize", values(), new String[]{"very_small", "small", "large"},
                new Annotation[][]{null, null, null}, null);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getWidthFraction() {
        return this.widthFraction;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) ImageSize.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }
}
