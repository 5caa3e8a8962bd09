/*
 * Lists three user states and makes them both Parcelable and serializable. Parcels carry the
 * constant's name and are read back with valueOf. Serialization uses one enum serializer that is
 * created on first use and then cached. It maps ACTIVE to active and PENDING_DELETION to
 * pending_deletion, while UNKNOWN has no serial name given and keeps its constant name.
 */
package app.user.model;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;

@Serializable
public enum UserStatus implements Parcelable {
    ACTIVE,
    PENDING_DELETION,
    UNKNOWN;

    private static final EnumEntries<UserStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final UserStatusCompanion Companion = new UserStatusCompanion(null);
    public static final Parcelable.Creator<UserStatus> CREATOR = new UserStatusCreator();
    private static final Lazy<KSerializer> cachedSerializerDelegate;

    public static EnumEntries<UserStatus> getEntries() {
        return ENTRIES;
    }

    static {
        // In PUBLICATION mode, concurrent first calls may each build a serializer, but only one
        // result is stored and returned from then on.
        Lazy<KSerializer> lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            return cachedSerializerDelegate$lambda$0();
        });
        cachedSerializerDelegate = lazy;
    }

    private static final KSerializer cachedSerializerDelegate$lambda$0() {
        // The names array lines up with values() by ordinal, so reordering the constants requires
        // reordering these names.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.remote.user.UserStatus", values(), new String[] { "active", "pending_deletion", null }, new Annotation[][] { null, null, null }, null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only name(); flags are not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }

    public static final class UserStatusCreator implements Parcelable.Creator {
        public UserStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null string.
            return UserStatus.valueOf(name);
        }

        public UserStatus[] newArray(int size) {
            return new UserStatus[size];
        }
    }

    public static final class UserStatusCompanion {
        public UserStatusCompanion() {
        }

        public UserStatusCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Goes through the lazy holder, so the serializer is built on the first call and reused
         * afterwards.
         */
        public final KSerializer getCachedSerializer() {
            return UserStatus.cachedSerializerDelegate.getValue();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }
}
