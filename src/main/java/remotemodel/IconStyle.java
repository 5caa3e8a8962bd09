/*
 * Two-value enum that kotlinx.serialization reads and writes by lower-case names rather than by
 * constant names, through a serializer built once on first request and shared through the
 * companion.
 */
package remotemodel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

@Serializable
public enum IconStyle {
    OUTLINE,
    DEFAULT;
    
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets threads racing on first access each build a serializer, but only the
     * first one stored is ever returned.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<IconStyle> serializer() {
            return getSerializer();
        }

        public final KSerializer<IconStyle> getSerializer() {
            return (KSerializer) IconStyle.cachedSerializer.getValue();
        }
    }

    public static EnumEntries<IconStyle> getEntries() {
        return $ENTRIES;
    }

    private static final KSerializer _init_$_anonymous_() {
        // Serial names pair with values() by position, so OUTLINE is written as "outline" and
        // DEFAULT as "default"; reordering the constants means reordering this array too.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.resources.remote.model.IconStyle", values(), new String[]{"outline", "default"}, new Annotation[][]{null, null}, null);
    }
}
