package at.mobility.routing.multimodal.data;

import serialization.KSerializer;
import serialization.Serializable2;

import serializers.EnumSerializer;

import coroutines.Lazy;
import coroutines.LazyFactory;
import coroutines.LazyThreadSafetyMode;

import enums.EnumEntries;
import enums.EnumEntriesKt;

import runtime.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable2
public enum ServiceActionType {
    PHONE("phone"),
    WEBSITE("website");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Built at most once on first use and shared; under PUBLICATION mode concurrent first callers
     * may each build one, but only one result is kept.
     */
    private static final Lazy cachedSerializerDelegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ServiceActionType.createSerializer());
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
        // The serial names must stay in the same order as values(), so PHONE is written as "phone"
        // and WEBSITE as "website".
        return EnumSerializer.create("at.mobility.routing.multimodal.data.ServiceActionType", values(), new String[]{"phone", "website"}, new Annotation[][]{null, null}, null);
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
