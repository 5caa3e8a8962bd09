/*
 * Lists the three booking states an item can be in and supplies a kotlinx serializer that writes
 * them as lowercase, hyphenated strings. The serializer is built once, lazily, and reached through
 * the companion.
 */
package app.ticketing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

@Serializable
public enum Availability {
    AVAILABLE,
    NOT_BOOKABLE,
    UNAVAILABLE;

    private static final EnumEntries<Availability> entries = EnumEntriesKt.enumEntries(values());
    public static final AvailabilityCompanion Companion = new AvailabilityCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * kept and returned from then on.
     */
    private static final Lazy<KSerializer> cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> buildSerializer());

    private static final KSerializer buildSerializer() {
        // The names array lines up with values() by position, so NOT_BOOKABLE is written and read
        // as "not-bookable". Reordering the constants without reordering this array would swap
        // their wire names.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.resources.util.Availability", values(), new String[]{"available", "not-bookable", "unavailable"}, new Annotation[][]{null, null, null}, null);
    }

    public static EnumEntries<Availability> getEntries() {
        return entries;
    }

    public static final class AvailabilityCompanion {
        public AvailabilityCompanion() {
        }

        public AvailabilityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Availability> serializer() {
            return cachedSerializer();
        }

        public final KSerializer cachedSerializer() {
            return (KSerializer) Availability.cachedSerializerDelegate.getValue();
        }
    }
}
