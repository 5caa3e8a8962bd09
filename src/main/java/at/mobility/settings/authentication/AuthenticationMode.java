/*
 * Lists the two authentication modes, login or register, and lets either be passed through an
 * Android Parcel by writing its constant name.
 */
package at.mobility.settings.authentication;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum AuthenticationMode implements Parcelable {
    LOGIN,
    REGISTER;

    public static final Creator<AuthenticationMode> CREATOR = new ParcelCreator();
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writing name() ties parcels to constant names: renaming a constant makes
        // createFromParcel fail on a parcel written with the old name.
        dest.writeString(name());
    }

    public static final class ParcelCreator implements Creator<AuthenticationMode> {
        @Override // android.os.Parcelable.Creator
        public final AuthenticationMode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that names no constant, and
            // NullPointerException if readString returns null.
            return AuthenticationMode.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AuthenticationMode[] newArray(int size) {
            return new AuthenticationMode[size];
        }
    }
}
