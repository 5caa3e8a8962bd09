/*
 * Defines one badge kind, ORPHANED, and ties it to a drawable id that callers read through
 * getResId. A kotlinx serializer maps the constant to the serial name "orphaned". That serializer
 * is built lazily on the first call through the companion and is then shared.
 */
package app.resources;

import app.resources2.DrawableIds;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum BadgeType {
    ORPHANED(DrawableIds.blip_indicator);

    private final Integer resId;

    /**
     * Built from values() when the class initialises, so it holds the constants in declaration
     * order.
     */
    private final static EnumEntries<BadgeType> entries = EnumEntriesKt.enumEntries(values());

    /**
     * PUBLICATION mode lets racing threads each build a serializer, but they all receive the one
     * published first. The name array matches constants by position, so a new constant needs its
     * name at the same index.
     */
    private final static Lazy<KSerializer<BadgeType>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createAnnotatedEnumSerializer(
                    "at.mobility.resources.BadgeType",
                    values(),
                    new String[]{"orphaned"},
                    new Annotation[][]{null},
                    null
            )
    );
    public static final BadgeTypeCompanion Companion = new BadgeTypeCompanion(null);


    BadgeType(Integer resId) {
        this.resId = resId;
    }

    public static EnumEntries<BadgeType> getEntries() {
        return entries;
    }

    public final Integer getResId() {
        return this.resId;
    }

    public static final class BadgeTypeCompanion {
        public BadgeTypeCompanion() {
        }

        public BadgeTypeCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }


        public final KSerializer<BadgeType> getCachedSerializer() {
            KSerializer<BadgeType> ms = cachedSerializer.getValue();
            return ms;
        }

        public final KSerializer serializer() {
            return this.getCachedSerializer();
        }
    }


}
