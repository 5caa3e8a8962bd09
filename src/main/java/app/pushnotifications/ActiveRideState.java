/*
 * Defines the five ride states with the lowercase strings they carry on the wire, and exposes one
 * shared kotlinx.serialization serializer for them through the companion. The serializer is built
 * on first use and maps each constant to the string at the same position in its names array.
 */
package app.pushnotifications;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

@Serializable
public enum ActiveRideState {
    ACTIVE("active"),
    PENDING_PAUSE("pending_pause"),
    PAUSED("paused"),
    WAITING("waiting"),
    PENDING("pending");

    /**
     * Snapshot of values() in declaration order, returned by getEntries.
     */
    private static final EnumEntries<ActiveRideState> entries = EnumEntriesKt.enumEntries(values());
    public static final ActiveRideStateCompanion Companion = new ActiveRideStateCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but all of them then
     * see the single value that was published first.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer$lambda());
    private final String value;

    private static final KSerializer createSerializer$lambda() {
        // The names array must stay in the same order as the constants, since position i names
        // values()[i]; for example PAUSED, third, is written as "paused".
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.ticketing_flow.subflows.ActiveRideState", values(), new String[]{"active", "pending_pause", "paused", "waiting", "pending"}, new Annotation[][]{null, null, null, null, null}, null);
    }

    private ActiveRideState(String str) {
        this.value = str;
    }

    public static EnumEntries<ActiveRideState> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class ActiveRideStateCompanion {
        public ActiveRideStateCompanion() {
        }

        public ActiveRideStateCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) ActiveRideState.cachedSerializerDelegate.getValue();
        }

        public final KSerializer<ActiveRideState> serializer() {
            return getCachedSerializer();
        }
    }
}
