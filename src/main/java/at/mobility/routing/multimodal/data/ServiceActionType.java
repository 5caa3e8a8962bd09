/*
 * Defines the two kinds of service action and makes them serializable with kotlinx.serialization,
 * writing each constant as its lowercase raw value. The companion hands out one serializer, built
 * lazily on first request and reused after that.
 */
package at.mobility.routing.multimodal.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable
public enum ServiceActionType {
    PHONE("phone"),
    WEBSITE("website");
    
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets racing threads each build a serializer on first access, but all
     * callers then get the same published instance.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ServiceActionType.createSerializer());
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    ServiceActionType(String rawValue) {
        this.rawValue = rawValue;
    }

    private static final KSerializer createSerializer() {
        // The name array lines up with values() by position, so PHONE maps to "phone" and WEBSITE
        // to "website"; reordering the constants needs the same order here.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.routing.multimodal.data.ServiceActionType", values(), new String[]{"phone", "website"}, new Annotation[][]{null, null}, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer getCachedSerializer() {
            return ((KSerializer) ServiceActionType.cachedSerializerDelegate.getValue());
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
