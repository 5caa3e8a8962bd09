/*
 * Four ride lifecycle states that can travel in a Parcel; CREATOR reads each one back by the
 * constant name that writeToParcel stored.
 */
package activeride;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum RideState implements Parcelable {
    START,
    PAUSE,
    RESUME,
    END;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public static final Creator<RideState> CREATOR = new RideStateCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the name is written, so the reading side must know the same constant names;
        // renaming a constant breaks reading of parcels that hold the old name.
        dest.writeString(this.name());
    }

    public static final class RideStateCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final RideState createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // when the string read is null.
            return (RideState)RideState.valueOf(parcel.readString());
        }

        @Override
        @NotNull
        public final RideState[] newArray(int size) {
            return new RideState[size];
        }
    }
}
