/*
 * Defines the two action event kinds and exposes a kotlinx.serialization serializer for them. The
 * serializer is built on first request and then cached. Each constant is written under the
 * lowercase serial name at its position in the names array, so constants and names must stay in
 * the same order.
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
public enum ActionEventType {
    CONTINUE,
    URL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets several threads racing on the first call each build a serializer, but
     * only one is kept and returned afterwards.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private static final KSerializer createSerializer() {
        // The names array pairs by index with values(): CONTINUE is "continue" and URL is "url".
        // The null annotation entries mean neither constant carries extra serial annotations.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.support.ActionEventType", values(), new String[]{"continue", "url"},
                new Annotation[][]{null, null}, null);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) ActionEventType.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }
}
