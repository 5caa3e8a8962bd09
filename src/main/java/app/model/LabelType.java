/*
 * Enumerates the label kinds that LabelMapper styles and supplies a kotlinx serializer that reads
 * and writes each constant under a lower-case serial name.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable
public enum LabelType {
    NEW,
    PROMOTION,
    IN_APP_PURCHASE,
    ERROR,
    UNAVAILABLE,
    PUBLIC_TRANSPORT,
    WALK,
    REGULAR,
    DISRUPTION_INFO,
    CLICK_ACTION_SECONDARY,
    CLICK_ACTION_PRIMARY,
    TEXT,
    QR,
    ARROW,
    UNKNOWN;

    /**
     * Snapshot of values() in declaration order, handed out by getEntries.
     */
    private static final EnumEntries<LabelType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built on first request. PUBLICATION mode lets concurrent first calls each run
     * createSerializer, but only one result is kept for all later calls.
     */
    private static final Lazy<KSerializer<LabelType>> cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    // Serial names differ from the constant names (e.g. IN_APP_PURCHASE is "bookable").
    private static final KSerializer<LabelType> createSerializer() {
        // Serial names and the null annotation rows are matched to values() by position, so
        // reordering or adding constants means updating both arrays in step.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.model.LabelType", values(),
                new String[]{"new", "promotion", "bookable", "error", "unavailable", "public_transport", "walk",
                "regular", "disruption_info", "click_action_secondary", "click_action_primary", "text", "qr", "arrow",
                "unknown"},
                new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null}, null);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Every call returns the same lazily built serializer instance.
         */
        public final KSerializer<LabelType> getCachedSerializer() {
            return (KSerializer) LabelType.cachedSerializer$delegate.getValue();
        }

        public final KSerializer<LabelType> serializer() {
            return getCachedSerializer();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static EnumEntries<LabelType> getEntries() {
        return ENTRIES;
    }
}
