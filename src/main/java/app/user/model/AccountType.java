/*
 * Models the kind of account a user holds as a four-constant enum that travels two ways: inside
 * Android parcels as the constant's name, and through kotlinx.serialization as a lowercase serial
 * name. The Companion hands out one serializer, built lazily on first request and then reused, and
 * serializer() is the entry point that the serialization runtime and callers use.
 */
package app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum AccountType implements Parcelable {
    ANONYMOUS,
    REGISTERED,
    LEGACY,
    PENDING_REGISTRATION;

    private static final EnumEntries<AccountType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    public static final Creator<AccountType> CREATOR = new ParcelCreator();
    /**
     * PUBLICATION mode lets concurrent first callers each run createSerializer, but only the first
     * result is kept, and callers then see that one instance.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AccountType> getCachedSerializer() {
            return (KSerializer) AccountType.cachedSerializer.getValue();
        }

        public final KSerializer<AccountType> serializer() {
            return getCachedSerializer();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final AccountType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the name that writeToParcel wrote; a string that matches no constant name
            // makes valueOf throw IllegalArgumentException.
            return AccountType.valueOf(parcel.readString());
        }

        @Override
        public final AccountType[] newArray(int size) {
            return new AccountType[size];
        }
    }

    private static final KSerializer createSerializer() {
        // Serial names pair with values() by position, so REGISTERED is written as "registered";
        // reordering the constants without reordering this array would swap names.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.remote.user.AccountType", values(), new String[]{"anonymous", "registered", "legacy", "pending_registration"}, new Annotation[][]{null, null, null, null}, null);
    }

    public static EnumEntries<AccountType> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }
}
