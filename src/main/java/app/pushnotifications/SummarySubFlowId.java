/*
 * Lists the subflow identifiers together with the wire strings they stand for, and offers three
 * ways to move them around: kotlinx.serialization by wire string, Android parcels by constant
 * name, and a lookup from wire string back to constant. The static block indexes every constant by
 * its wire value and sets up a lazily built serializer, both of which the companion exposes.
 */
package app.pushnotifications;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.serialization.KSerializerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@Serializable
public enum SummarySubFlowId implements Parcelable {
    BUNDLE_PICKER("offer_picker"),
    OPTIONS_PICKER("options_picker"),
    BUNDLE_DETAILS("offer_details"),
    EMAIL("email"),
    EMAIL_FOR_VERIFY("email_for_verify"),
    VERIFY_EMAIL("verify_email"),
    SECONDARY_EMAIL("secondary_email"),
    MANUAL_CODE("manual_code"),
    PAYMENT("payment"),
    ADDRESS("address"),
    DISCOUNTS_TUTORIAL("discounts"),
    VALIDATE_DISCOUNTS("validate_discounts"),
    CREATE_PAYMENT("create_payment"),
    SELECT_PAYMENT("select_payment"),
    NAME("name"),
    SCAN_QR("scooter_scan"),
    TUTORIAL("tutorial"),
    GPS("gps"),
    BLUETOOTH("bluetooth"),
    PHONE_NUMBER("phone"),
    VERIFY_PHONE_NUMBER("verify_phone"),
    DATE_OF_BIRTH("birthday"),
    TRAVEL_REASON("travel_reason"),
    DEPARTURE("departure"),
    REDEEM_CODE("redeem_code"),
    DRIVING_LICENSE("driving_license"),
    REGISTRATION("registration"),
    PUSH_NOTIFICATIONS("push_notifications");

    /**
     * Declared before the static block so it is already set when the block calls getEntries;
     * static initializers run in textual order.
     */
    private static final EnumEntries<SummarySubFlowId> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SummarySubFlowIdCompanion Companion = new SummarySubFlowIdCompanion(null);
    public static final Parcelable.Creator<SummarySubFlowId> CREATOR = new SummarySubFlowIdCreator();
    private static final Map<String, SummarySubFlowId> map;
    private static final Lazy cachedSerializerDelegate;
    private final String value;

    private static final KSerializer createSerializer() {
        // The 28 serial names line up by position with values(), so the constants and this array
        // must be reordered together; for example index 15, SCAN_QR, serializes as "scooter_scan".
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.ticketing_flow.subflows.SummarySubFlowID", values(), new String[]{"offer_picker", "options_picker", "offer_details", "email", "email_for_verify", "verify_email", "secondary_email", "manual_code", "payment", "address", "discounts", "validate_discounts", "create_payment", "select_payment", "name", "scooter_scan", "tutorial", "gps", "bluetooth", "phone", "verify_phone", "birthday", "travel_reason", "departure", "redeem_code", "driving_license", "registration", "push_notifications"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    static {
        // Index the constants by their wire value
        Iterable<SummarySubFlowId> $this$associateBy$iv = getEntries();
        // Capacity comes from the entry count through mapCapacity and is raised to at least 16;
        // LinkedHashMap keeps constant order for iteration.
        int capacity$iv = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault($this$associateBy$iv, 10)), 16);
        Map<String, SummarySubFlowId> destination$iv$iv = new LinkedHashMap<>(capacity$iv);
        Iterator<SummarySubFlowId> it = $this$associateBy$iv.iterator();
        while (it.hasNext()) {
            SummarySubFlowId element$iv$iv = it.next();
            // Keys are the wire values; all 28 are distinct here, so no constant overwrites
            // another. Were two equal, put would let the later constant replace the earlier.
            destination$iv$iv.put(element$iv$iv.value, element$iv$iv);
        }
        map = destination$iv$iv;
        // Created after the map and run on first use of getCachedSerializer; PUBLICATION lets
        // racing threads compute it, but only one value is kept.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return SummarySubFlowId.createSerializer();
            }
        });
    }

    SummarySubFlowId(String str) {
        this.value = str;
    }

    public static EnumEntries<SummarySubFlowId> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The parcel carries name(), e.g. "BUNDLE_PICKER", not the wire value "offer_picker";
        // createFromParcel reads it back with valueOf.
        dest.writeString(name());
    }

    public static final class SummarySubFlowIdCompanion {
        public SummarySubFlowIdCompanion() {
        }

        public SummarySubFlowIdCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Looks up by wire value, so findById("offer_picker") gives BUNDLE_PICKER; an unknown id
         * returns null rather than throwing.
         */
        public final SummarySubFlowId findById(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            SummarySubFlowId it = (SummarySubFlowId) SummarySubFlowId.map.get(id);
            return it;
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) SummarySubFlowId.cachedSerializerDelegate.getValue();
        }

        public final KSerializer<SummarySubFlowId> serializer() {
            return getCachedSerializer();
        }
    }

    public static final class SummarySubFlowIdSerializer extends KSerializerAdapter {
        public static final SummarySubFlowIdSerializer INSTANCE = new SummarySubFlowIdSerializer();

        public SummarySubFlowIdSerializer() {
            // Wraps the same enum serializer that the companion's serializer() returns.
            super(SummarySubFlowId.Companion.serializer());
        }
    }

    public static final class SummarySubFlowIdCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final SummarySubFlowId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that names no constant, so the
            // parcel must hold what writeToParcel wrote.
            return SummarySubFlowId.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SummarySubFlowId[] newArray(int i) {
            return new SummarySubFlowId[i];
        }
    }
}
