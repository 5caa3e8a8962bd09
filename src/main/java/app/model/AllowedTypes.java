/*
 * Names the kinds of characters an input accepts and carries them both as a serializable value and
 * as a Parcelable. Serialization writes the lowercase wire value of each constant, such as
 * "letters" for LETTERS. The parcel instead writes the constant's name and reads it back with
 * valueOf, so the two forms are not interchangeable.
 */
package app.model;

import kotlinx.serialization.internal.EnumsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Annotation;

@Serializable
public enum AllowedTypes implements Parcelable {
    DIGITS("numeric"),
    LETTERS("letters"),
    DIGITS_AND_LETTERS("alphanumeric");

    private final String value;
    public static final Parcelable.Creator<AllowedTypes> CREATOR = new Creator();
    /**
     * Builds the serializer once, on first use. In PUBLICATION mode racing threads may each build
     * one, but only the first result is kept.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$lambda$0());
    private static final EnumEntries<AllowedTypes> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Creator implements Parcelable.Creator<AllowedTypes> {
        @Override // android.os.Parcelable.Creator
        public final AllowedTypes createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws for a string that names no constant, so only strings written by
            // writeToParcel round-trip.
            return AllowedTypes.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AllowedTypes[] newArray(int i) {
            return new AllowedTypes[i];
        }
    }

    private AllowedTypes(String value) {
        this.value = value;
    }

    private static final KSerializer _init_$lambda$0() {
        // The string array maps values() in order to the wire names and must follow the order of
        // the constants. The null annotation entries mean no constant carries extra annotations.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.model.AllowedTypes", values(), new String[]{"numeric", "letters", "alphanumeric"}, new Annotation[][]{null, null, null}, null);
    }

    public static EnumEntries<AllowedTypes> getEntries() {
        return entries;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) AllowedTypes.cachedSerializerDelegate.getValue();
        }

        public final KSerializer<AllowedTypes> serializer() {
            return getCachedSerializer();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
